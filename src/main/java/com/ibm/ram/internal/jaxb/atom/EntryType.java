/*
 * Atom entry in the Atom namespace holding one content element, whose ContentType keeps text mixed
 * with any child elements in a single list.
 */
package com.ibm.ram.internal.jaxb.atom;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * An Atom entry: its content.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "entryType", namespace = "http://www.w3.org/2005/Atom")
public class EntryType {

	/**
	 * Left out of the XML when null; nothing creates it by default.
	 */
	@XmlElement(namespace = "http://www.w3.org/2005/Atom")
	protected ContentType content;

	public ContentType getContent() {
		return content;
	}

	public void setContent(ContentType value) {
		this.content = value;
	}

}
