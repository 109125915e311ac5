/*
 * Plain holder for a note's title and body text.
 */
package com.app.model;

public class Note {
	
	public String title;
	public String body;

}
