/*
 * Holds an artifact reference's kind, value and description as three strings. With field access,
 * each non-null field becomes a child element of the same name, and null fields are left out of
 * the XML.
 */
package com.ibm.ram.internal.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * A reference held by an artifact, such as a URL.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArtifactReference")
public class ArtifactReference {

	protected java.lang.String kind;
	protected java.lang.String value;
	protected java.lang.String description;

	public java.lang.String getKind() {
		return kind;
	}

	public void setKind(java.lang.String value) {
		this.kind = value;
	}

	public java.lang.String getValue() {
		return value;
	}

	public void setValue(java.lang.String value) {
		this.value = value;
	}

	public java.lang.String getDescription() {
		return description;
	}

	public void setDescription(java.lang.String value) {
		this.description = value;
	}

}
