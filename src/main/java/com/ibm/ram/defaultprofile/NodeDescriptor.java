package com.ibm.ram.defaultprofile;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;

/**
 * A named node of a classification schema, holding more specific descriptors.
 */
public class NodeDescriptor extends Descriptor {

	protected String name;
	/**
	 * The child descriptors, each contained by this node.
	 */
	protected EList<Descriptor> specific = new EObjectContainmentEList<Descriptor>(Descriptor.class, this, 0);

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public EList<Descriptor> getSpecific() {
		return specific;
	}

	/**
	 * The parent node, or null at the top of the schema.
	 */
	public NodeDescriptor getGeneral() {
		return eContainer() instanceof NodeDescriptor ? (NodeDescriptor)eContainer() : null;
	}

	/**
	 * There is no EClass feature, so a child's segment is its index in the list.
	 */
	@Override
	public String eURIFragmentSegment(EStructuralFeature eStructuralFeature, EObject eObject) {
		return "@specific." + specific.indexOf(eObject); //$NON-NLS-1$
	}
}
