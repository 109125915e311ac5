/*
 * Plain holder for a single category name string.
 */
package com.app.model;

public class Category {

	public String name;
	
}
