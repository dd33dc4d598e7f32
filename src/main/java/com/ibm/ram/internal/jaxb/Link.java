package com.ibm.ram.internal.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.XmlType;

/**
 * A link to a resource: its href and title. The linked value is kept in memory only and is not
 * marshalled.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Link")
public class Link<T> {

	@XmlAttribute
	protected java.lang.String href;
	protected SimpleLiteral title;
	@XmlTransient
	protected T value;

	public java.lang.String getHref() {
		return href;
	}

	public void setHref(java.lang.String value) {
		this.href = value;
	}

	public SimpleLiteral getTitle() {
		return title;
	}

	public void setTitle(SimpleLiteral value) {
		this.title = value;
	}

	public T getValue() {
		return value;
	}

	public void setValue(T value) {
		this.value = value;
	}

	public boolean isValueSet() {
		return value != null;
	}

}
