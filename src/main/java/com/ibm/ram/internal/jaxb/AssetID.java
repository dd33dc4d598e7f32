/*
 * JAXB-bound asset identity whose GUID and version are required child elements in the same
 * namespace as the type. The copy constructor and toOSLCAssetId both give a new object holding the
 * same two strings.
 */
package com.ibm.ram.internal.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * An asset's GUID and version.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AssetID", namespace = "http://www.omg.org/ras/v2.2")
public class AssetID {

	@XmlElement(namespace = "http://www.omg.org/ras/v2.2", required = true)
	protected java.lang.String GUID;
	@XmlElement(namespace = "http://www.omg.org/ras/v2.2", required = true)
	protected java.lang.String version;

	public AssetID() {
	}

	/**
	 * Copies both values by calling id's getters, so a null id throws NullPointerException.
	 */
	public AssetID(AssetID id) {
		setGUID(id.getGUID());
		setVersion(id.getVersion());
	}

	public java.lang.String getGUID() {
		return GUID;
	}

	public void setGUID(java.lang.String value) {
		this.GUID = value;
	}

	public java.lang.String getVersion() {
		return version;
	}

	public void setVersion(java.lang.String value) {
		this.version = value;
	}

	/**
	 * The OSLC asset uses the same type, so this gives a copy.
	 */
	public AssetID toOSLCAssetId() {
		// Strings are immutable, so later setter calls on either this id or the copy leave the
		// other unchanged.
		return new AssetID(this);
	}

}
