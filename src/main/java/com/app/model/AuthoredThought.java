/*
 * Serializable pair of a thought's text and author; author "---" suppresses the signature.
 */
package com.app.model;

import java.io.Serializable;

public class AuthoredThought implements Serializable{
    public String text;
    public String author;
}
