/*
 * Lists the configuration detail kinds that JAXB maps to and from XML, each written as its
 * constant name.
 */
package com.ibm.ram.internal.jaxb;

import javax.xml.bind.annotation.XmlEnum;

@XmlEnum
public enum ConfigurationDetailType {

	CHECKBOX, COMBOBOX, LISTBOX, RELATIONSHIP, TEXT, CATEGORY;

	public String value() {
		return name();
	}

	/**
	 * Unknown names throw IllegalArgumentException and null throws NullPointerException, as
	 * Enum.valueOf does.
	 */
	public static ConfigurationDetailType fromValue(String v) {
		return valueOf(v);
	}

}
