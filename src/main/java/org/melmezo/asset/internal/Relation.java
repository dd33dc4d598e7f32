/*
 * JAXB binding of an asset relation. The target URL is an rdf:resource attribute, and the title,
 * description and type are Dublin Core elements read and written straight from the fields. The
 * type is a ResourceRef, so it can name a relationship type by URL, by text value, or both.
 */
package org.melmezo.asset.internal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A relation from an asset to another resource, with the relation's type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name="Relation", namespace="http://open-services.net/xmlns/asset/1.0/")
public class Relation
{
    @XmlAttribute(namespace = "http://www.w3.org/1999/02/22-rdf-syntax-ns#")
    protected String resource;
    @XmlElement(namespace = "http://purl.org/dc/terms/")
    protected String title;
    @XmlElement(namespace = "http://purl.org/dc/terms/")
    protected String description;
    /**
     * JAXBLinksUtil.getRelationshipTypeId prefers this ref's value. When the value is empty it
     * takes the decoded last segment of the ref's resource, so a type holding only a URL still
     * yields an id such as dependsOn.
     */
    @XmlElement(namespace = "http://purl.org/dc/terms/")
    protected ResourceRef type;

    public String getResource() {
        return resource;
    }

    public void setResource(String value) {
        this.resource = value;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String value) {
        this.title = value;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String value) {
        this.description = value;
    }

    public ResourceRef getType() {
        return type;
    }

    public void setType(ResourceRef value) {
        this.type = value;
    }
}
