/*
 * Holds an attribute's name, description, URI text and value type as plain fields, with getters
 * and setters that do no checks, so each field may be null.
 */
package com.ibm.ram.common.emf;

import com.ibm.ram.common.util.AttributeConstants;

/**
 * An attribute of the model: name, description, URI and type.
 */
public class Attribute {

	protected String name;
	protected String description;
	protected String uriString;
	/**
	 * One of the AttributeConstants.Type values, such as text or date; null until set.
	 */
	protected AttributeConstants.Type attributeType;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getUriString() {
		return uriString;
	}

	public void setUriString(String uriString) {
		this.uriString = uriString;
	}

	public AttributeConstants.Type getAttributeType() {
		return attributeType;
	}

	public void setAttributeType(AttributeConstants.Type attributeType) {
		this.attributeType = attributeType;
	}
}
