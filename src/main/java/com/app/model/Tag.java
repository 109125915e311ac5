/*
 * Plain holder for a single tag name string.
 */
package com.app.model;

public class Tag {
	
	public String name;

}
