/*
 * Names the asset at the other end of a relationship by an AssetID, a name and a description. The
 * id is written as a nested element whose GUID and version children use AssetID's own namespace.
 */
package com.ibm.ram.internal.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * The asset at the other end of a relationship.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RelatedAsset")
public class RelatedAsset {

	/**
	 * Null until set; when null, it is left out of the XML.
	 */
	protected AssetID assetId;
	protected java.lang.String assetName;
	protected java.lang.String description;

	public AssetID getAssetId() {
		return assetId;
	}

	public void setAssetId(AssetID value) {
		this.assetId = value;
	}

	public java.lang.String getAssetName() {
		return assetName;
	}

	public void setAssetName(java.lang.String value) {
		this.assetName = value;
	}

	public java.lang.String getDescription() {
		return description;
	}

	public void setDescription(java.lang.String value) {
		this.description = value;
	}

}
