package com.ibm.ram.common.util;

import com.ibm.ram.defaultprofile.Artifact;

/**
 * Reads values from the asset model.
 */
public class ManifestAccessor {

	/**
	 * The artifact's label.
	 */
	public static String getArtifactLabel(Artifact artifact) {
		return artifact.getLabel();
	}
}
