/*
 * JAXB-bound classification category. The base field is written as the xml:base attribute and href
 * as a plain attribute. The identifier, the name, the display path and a link to the category's
 * schema are written as child elements.
 */
package com.ibm.ram.internal.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * A category: a node of a classification schema.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Category")
public class Category {

	/**
	 * The namespace given here is the XML namespace, so this field appears as xml:base, which the
	 * XML Base standard uses as the base URI for resolving relative references within the element.
	 */
	@XmlAttribute(namespace = "http://www.w3.org/XML/1998/namespace")
	protected java.lang.String base;
	@XmlAttribute
	protected java.lang.String href;
	protected java.lang.String identifier;
	protected java.lang.String name;
	protected java.lang.String displayPath;
	/**
	 * Only the schema link's href and title are marshalled; the linked CategorySchema object stays
	 * in memory, because Link's value field is transient.
	 */
	protected Link<CategorySchema> categorySchema;

	public java.lang.String getBase() {
		return base;
	}

	public void setBase(java.lang.String value) {
		this.base = value;
	}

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

	public java.lang.String getDisplayPath() {
		return displayPath;
	}

	public void setDisplayPath(java.lang.String value) {
		this.displayPath = value;
	}

	public Link<CategorySchema> getCategorySchema() {
		return categorySchema;
	}

	public void setCategorySchema(Link<CategorySchema> value) {
		this.categorySchema = value;
	}

}
