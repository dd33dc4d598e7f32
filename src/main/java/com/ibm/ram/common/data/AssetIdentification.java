package com.ibm.ram.common.data;

/**
 * Identifies an asset by its GUID and version.
 */
public class AssetIdentification {

	private String fGUID;

	private String fVersion;

	public AssetIdentification(String guid, String version) {
		fGUID = guid;
		fVersion = version;
	}

	public String getGUID() {
		return fGUID;
	}

	public String getVersion() {
		return fVersion;
	}

}
