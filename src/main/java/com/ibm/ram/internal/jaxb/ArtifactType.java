/*
 * Artifact kinds, marshalled as their constant names FILE, FOLDER and URL.
 */
package com.ibm.ram.internal.jaxb;

import javax.xml.bind.annotation.XmlEnum;

@XmlEnum
public enum ArtifactType {

	FILE, FOLDER, URL;

}
