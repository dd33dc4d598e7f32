package com.ibm.ram.defaultprofile;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;

/**
 * The artifacts of an asset.
 */
public class Solution extends MinimalEObjectImpl.Container {

	/**
	 * The top-level artifacts, each contained by this solution.
	 */
	protected EList<Artifact> artifact = new EObjectContainmentEList<Artifact>(Artifact.class, this, 0);

	public EList<Artifact> getArtifact() {
		return artifact;
	}
}
