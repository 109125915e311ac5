/*
 * Pair of integer bounds, shown as "Thought from to to".
 */
package com.app.model;

public class Range {
    public int from,to;
}
