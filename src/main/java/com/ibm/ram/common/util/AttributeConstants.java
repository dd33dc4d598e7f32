package com.ibm.ram.common.util;

/**
 * Constants for attributes.
 */
public class AttributeConstants {

	/**
	 * The type of an attribute's values.
	 */
	public enum Type {
		text, bool, date, link, number, user, xml
	}
}
