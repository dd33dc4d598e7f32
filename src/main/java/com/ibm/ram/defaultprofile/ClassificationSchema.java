package com.ibm.ram.defaultprofile;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;

/**
 * A classification schema: a name and its top-level descriptors.
 */
public class ClassificationSchema extends MinimalEObjectImpl.Container {

	protected String name;
	/**
	 * The top-level descriptors, each contained by this schema.
	 */
	protected EList<Descriptor> descriptor = new EObjectContainmentEList<Descriptor>(Descriptor.class, this, 0);

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public EList<Descriptor> getDescriptor() {
		return descriptor;
	}

	/**
	 * There is no EClass feature, so a descriptor's segment is its index in the list.
	 */
	@Override
	public String eURIFragmentSegment(EStructuralFeature eStructuralFeature, EObject eObject) {
		return "@descriptor." + descriptor.indexOf(eObject); //$NON-NLS-1$
	}
}
