package com.ibm.ram.defaultprofile;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;

/**
 * An artifact of a solution; a folder holds child artifacts.
 */
public class Artifact extends MinimalEObjectImpl.Container {

	protected String name;
	protected String type;
	protected String label;
	protected Description description;
	protected Reference reference;
	/**
	 * The child artifacts, each contained by this artifact.
	 */
	protected EList<Artifact> artifact = new EObjectContainmentEList<Artifact>(Artifact.class, this, 0);

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getLabel() {
		return label;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	public Description getDescription() {
		return description;
	}

	public void setDescription(Description description) {
		this.description = description;
	}

	public Reference getReference() {
		return reference;
	}

	public void setReference(Reference reference) {
		this.reference = reference;
	}

	public EList<Artifact> getArtifact() {
		return artifact;
	}

	/**
	 * Gives sep + each ancestor artifact's name from the top, then sep + this name,
	 * e.g. "/docs/a.txt".
	 */
	public String computePathInSolution(String sep) {
		String parentPath = eContainer() instanceof Artifact ? ((Artifact)eContainer()).computePathInSolution(sep) : ""; //$NON-NLS-1$
		return parentPath + sep + name;
	}
}
