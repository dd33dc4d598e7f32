package com.ibm.ram.defaultprofile;

/**
 * The kind of an artifact reference.
 */
public class ReferenceKind {

	protected String name;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
}
