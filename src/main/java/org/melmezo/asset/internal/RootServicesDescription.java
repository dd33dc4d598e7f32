/*
 * Binds a single catalog reference, stored in the RAM internal namespace, on top of whatever
 * Resource carries; JAXB reads and writes the field directly through field access.
 */
package org.melmezo.asset.internal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;

@XmlAccessorType(XmlAccessType.FIELD)
public class RootServicesDescription extends Resource {

    /**
     * The element name and namespace here must match the incoming XML or the catalog stays null.
     */
    @XmlElement(name = "catalog", namespace = "http://jazz.net/xmlns/ecalm/ram/internal/v7.2")
    private ResourceRef catalog;

    /**
     * Get the catalog reference.
     */
    public ResourceRef getCatalog() {
        return catalog;
    }

    public void setCatalog(ResourceRef catalog) {
        this.catalog = catalog;
    }
}
