package com.ibm.ram.internal.jaxb.util;

import java.util.List;

import com.ibm.ram.internal.jaxb.util.SelectivePropertiesParser.Property;

/**
 * Chooses which parts of an artifact to load. Each flag is a nullable Boolean, and null reads as
 * false.
 */
public class ArtifactPropOptions {

	Boolean fLoadSubject;
	Boolean fLoadMimeType;
	Boolean fLoadSize;
	Boolean fLoadReference;

	/**
	 * Loads every part.
	 */
	public static ArtifactPropOptions FULL = new ArtifactPropOptions(SelectivePropertiesParser.parseSelectiveProperties("*")); //$NON-NLS-1$

	/**
	 * Names are compared lower-cased; "*" turns every flag on and unknown names are ignored.
	 */
	public ArtifactPropOptions(List<Property> props) {
		for (Property prop : props) {
			String name = prop.getName().toLowerCase();
			if ("*".equals(name)) { //$NON-NLS-1$
				fLoadSubject = true;
				fLoadMimeType = true;
				fLoadSize = true;
				fLoadReference = true;
			} else if ("subject".equals(name)) { //$NON-NLS-1$
				fLoadSubject = true;
			} else if ("mimetype".equals(name)) { //$NON-NLS-1$
				fLoadMimeType = true;
			} else if ("size".equals(name)) { //$NON-NLS-1$
				fLoadSize = true;
			} else if ("reference".equals(name)) { //$NON-NLS-1$
				fLoadReference = true;
			}
		}
	}

	public boolean shouldLoadSubject() {
		return fLoadSubject != null && fLoadSubject;
	}

	public boolean shouldLoadMimeType() {
		return fLoadMimeType != null && fLoadMimeType;
	}

	public boolean shouldLoadSize() {
		return fLoadSize != null && fLoadSize;
	}

	public boolean shouldLoadReference() {
		return fLoadReference != null && fLoadReference;
	}

}
