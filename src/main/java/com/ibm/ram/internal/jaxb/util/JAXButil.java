/*
 * Converts Dates to and from XML calendars and strings to and from SimpleLiteral wrappers. These
 * are static helpers whose only shared state is the logger, and the link builders in this package
 * use the literal pair for link titles.
 */
package com.ibm.ram.internal.jaxb.util;

import com.ibm.ram.internal.jaxb.SimpleLiteral;

import java.util.Date;
import java.util.GregorianCalendar;

import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.XMLGregorianCalendar;

import org.apache.log4j.Logger;

/**
 * Conversions between plain Java values and their JAXB forms. Each gives null for null.
 */
public class JAXButil {

	protected static Logger LOGGER = Logger.getLogger(JAXButil.class);

	public static XMLGregorianCalendar getXMLCalendar(Date date) {
		if (date == null) {
			return null;
		}
		// The calendar takes the JVM's default time zone, so the XML value carries that offset,
		// and getDate reads it back as the same instant.
		GregorianCalendar calendar = new GregorianCalendar();
		calendar.setTime(date);
		try {
			// A new DatatypeFactory is made on each call. If the platform cannot supply one, the
			// error is logged and null is returned, just as for a null date.
			return DatatypeFactory.newInstance().newXMLGregorianCalendar(calendar);
		} catch (DatatypeConfigurationException e) {
			LOGGER.error(e);
			return null;
		}
	}

	public static Date getDate(XMLGregorianCalendar calendar) {
		return calendar == null ? null : calendar.toGregorianCalendar().getTime();
	}

	public static SimpleLiteral getSimpleLiteral(String value) {
		if (value == null) {
			return null;
		}
		SimpleLiteral literal = new SimpleLiteral();
		literal.setContent(value);
		return literal;
	}

	public static String toString(SimpleLiteral literal) {
		return literal == null ? null : literal.getContent();
	}

}
