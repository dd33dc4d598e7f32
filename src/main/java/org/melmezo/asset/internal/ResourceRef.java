/*
 * JAXB bean for a reference in which one element carries two things: the target URL as an
 * rdf:resource attribute, and the text value as the element body.
 */
package org.melmezo.asset.internal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * A reference to a resource (rdf:resource) with an optional text value.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name="ResourceRef", namespace="http://open-services.net/xmlns/asset/1.0/")
public class ResourceRef
{
    @XmlAttribute(namespace = "http://www.w3.org/1999/02/22-rdf-syntax-ns#")
    protected String resource;
    @XmlValue
    protected String value;

    /**
     * JAXB needs this no-argument constructor to unmarshal. The other constructor only presets the
     * resource and leaves the value null.
     */
    public ResourceRef() {}

    public ResourceRef(String resource) {
        this.resource = resource;
    }

    public String getResource() {
        return resource;
    }

    public void setResource(String value) {
        this.resource = value;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
