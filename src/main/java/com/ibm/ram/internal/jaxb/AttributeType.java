/*
 * Attribute value types, marshalled as constant names, such as BOOLEAN.
 */
package com.ibm.ram.internal.jaxb;

import javax.xml.bind.annotation.XmlEnum;

@XmlEnum
public enum AttributeType {

	TEXT, BOOLEAN, DATE, LINK, NUMBER, USER, XML;

}
