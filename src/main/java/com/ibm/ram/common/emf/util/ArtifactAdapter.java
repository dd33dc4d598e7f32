package com.ibm.ram.common.emf.util;

import com.ibm.ram.common.emf.ArtifactDetail;
import com.ibm.ram.defaultprofile.Artifact;
import com.ibm.ram.defaultprofile.Asset;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.impl.AdapterImpl;

/**
 * Kept in an asset's adapters; records the details of the asset's artifacts.
 */
public class ArtifactAdapter extends AdapterImpl {

	protected Map<Artifact, ArtifactDetail> details = new HashMap<Artifact, ArtifactDetail>();

	/**
	 * The asset's adapter, attached on first use.
	 */
	public static ArtifactAdapter getAdapter(Asset asset) {
		for (Adapter adapter : asset.eAdapters()) {
			if (adapter instanceof ArtifactAdapter) {
				return (ArtifactAdapter)adapter;
			}
		}
		ArtifactAdapter adapter = new ArtifactAdapter();
		asset.eAdapters().add(adapter);
		return adapter;
	}

	public String getFileName(Artifact artifact) {
		return artifact.getName();
	}

	/**
	 * The detail recorded for the artifact, or null.
	 */
	public ArtifactDetail getArtifactDetail(Artifact artifact) {
		return details.get(artifact);
	}

	public void setArtifactDetail(Artifact artifact, ArtifactDetail detail) {
		details.put(artifact, detail);
	}
}
