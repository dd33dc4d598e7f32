package com.ibm.ram.defaultprofile;

import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;

/**
 * A descriptor of a classification schema.
 */
public class Descriptor extends MinimalEObjectImpl.Container {
}
