package com.ibm.ram.internal.jaxb.atom;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyElement;
import javax.xml.bind.annotation.XmlMixed;
import javax.xml.bind.annotation.XmlType;

/**
 * The content of an Atom entry: text mixed with elements, which may be JAXBElements.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "contentType", namespace = "http://www.w3.org/2005/Atom")
public class ContentType {

	@XmlMixed
	@XmlAnyElement(lax = true)
	protected java.util.List<Object> content;

	public java.util.List<Object> getContent() {
		if (content == null) {
			content = new java.util.ArrayList<Object>();
		}
		return this.content;
	}

}
