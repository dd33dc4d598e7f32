package com.ibm.ram.defaultprofile.util;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;

/**
 * Helpers for the asset model.
 */
public class Utilities {

	/**
	 * The URI normalized through the resource set's URI converter, or as it is with no set.
	 */
	public static String getClassificationSchemaURIString(String uri, ResourceSet rSet) {
		if (rSet == null) {
			return uri;
		}
		return rSet.getURIConverter().normalize(URI.createURI(uri)).toString();
	}

	/**
	 * As above, with the resource set of the object's resource.
	 */
	public static String getClassificationSchemaURIString(String uri, EObject context) {
		Resource resource = context.eResource();
		return getClassificationSchemaURIString(uri, resource != null ? resource.getResourceSet() : null);
	}
}
