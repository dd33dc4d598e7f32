/*
 * JAXB-bound repository user carrying only an identifier, which is written as a child element and
 * is null until set or unmarshalled.
 */
package com.ibm.ram.internal.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * A repository user.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "User")
public class User {

	protected java.lang.String identifier;

	public java.lang.String getIdentifier() {
		return identifier;
	}

	public void setIdentifier(java.lang.String value) {
		this.identifier = value;
	}

}
