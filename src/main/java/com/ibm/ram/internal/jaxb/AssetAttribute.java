/*
 * JAXB-bound definition of an attribute that assets can hold values for. The href and type fields
 * are written as XML attributes, and identifier, name and description as child elements. No field
 * is checked, so any of them may be null.
 */
package com.ibm.ram.internal.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * An attribute that assets may carry values of.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AssetAttribute")
public class AssetAttribute {

	@XmlAttribute
	protected java.lang.String href;
	/**
	 * Child element text, separate from href, which is written as an attribute.
	 */
	protected java.lang.String identifier;
	protected java.lang.String name;
	protected java.lang.String description;
	/**
	 * Written as an attribute whose text is the AttributeType constant name, such as TEXT or DATE;
	 * left out when null.
	 */
	@XmlAttribute
	protected AttributeType type;

	public java.lang.String getHref() {
		return href;
	}

	public void setHref(java.lang.String value) {
		this.href = value;
	}

	public java.lang.String getIdentifier() {
		return identifier;
	}

	public void setIdentifier(java.lang.String value) {
		this.identifier = value;
	}

	public java.lang.String getName() {
		return name;
	}

	public void setName(java.lang.String value) {
		this.name = value;
	}

	public java.lang.String getDescription() {
		return description;
	}

	public void setDescription(java.lang.String value) {
		this.description = value;
	}

	public AttributeType getType() {
		return type;
	}

	public void setType(AttributeType value) {
		this.type = value;
	}

}
