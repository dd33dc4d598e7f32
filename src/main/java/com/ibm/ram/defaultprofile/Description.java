/*
 * Holds one description text as a mutable field, null until set.
 */
package com.ibm.ram.defaultprofile;

/**
 * A description text.
 */
public class Description {

	protected String value;

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}
}
