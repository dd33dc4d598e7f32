/*
 * Atom feed holding its entries as repeated entry elements in the Atom namespace. The getEntry
 * method creates the list on the first call and returns the live list, so callers add entries
 * through it.
 */
package com.ibm.ram.internal.jaxb.atom;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * An Atom feed: its entries.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "feedType", namespace = "http://www.w3.org/2005/Atom")
public class FeedType {

	@XmlElement(namespace = "http://www.w3.org/2005/Atom")
	protected java.util.List<EntryType> entry;

	public java.util.List<EntryType> getEntry() {
		if (entry == null) {
			entry = new java.util.ArrayList<EntryType>();
		}
		return this.entry;
	}

}
