/*
 * Dublin Core text literal whose content string is written as the element's own text through
 * XmlValue, with no child element. Link uses this type for a link's title.
 */
package com.ibm.ram.internal.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * A Dublin Core text literal.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SimpleLiteral", namespace = "http://purl.org/dc/elements/1.1/")
public class SimpleLiteral {

	@XmlValue
	protected java.lang.String content;

	public java.lang.String getContent() {
		return content;
	}

	public void setContent(java.lang.String value) {
		this.content = value;
	}

}
