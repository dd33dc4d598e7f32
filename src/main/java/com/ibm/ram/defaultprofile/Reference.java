/*
 * Holds an artifact reference's value text, its kind and its description as mutable fields with
 * plain accessors. The kind and description are separate objects, null until set, so they need a
 * null check before their text is read.
 */
package com.ibm.ram.defaultprofile;

/**
 * An artifact's reference: its value, kind and description.
 */
public class Reference {

	protected Description description;
	protected ReferenceKind referenceKind;
	protected String value;

	public Description getDescription() {
		return description;
	}

	public void setDescription(Description description) {
		this.description = description;
	}

	public ReferenceKind getReferenceKind() {
		return referenceKind;
	}

	public void setReferenceKind(ReferenceKind referenceKind) {
		this.referenceKind = referenceKind;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}
}
