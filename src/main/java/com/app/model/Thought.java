/*
 * Serializable holder for one thought's text, shown and filtered.
 */
package com.app.model;

import java.io.Serializable;

public class Thought implements Serializable{
    public String text;
}
