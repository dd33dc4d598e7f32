/*
 * JAXB bean for the fields shared by OSLC resources. With field access, each protected field is
 * bound directly by its annotation, and the getters and setters only read and write those fields
 * with no checks or conversions.
 */
package org.melmezo.asset.internal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Base of the OSLC resources: the resource URL (rdf:about), the document base (xml:base), the
 * etag and the title.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name="Resource", namespace="http://open-services.net/xmlns/asset/1.0/")
public class Resource
{
    @XmlAttribute(namespace = "http://www.w3.org/1999/02/22-rdf-syntax-ns#")
    protected String about;
    @XmlAttribute(namespace = "http://www.w3.org/XML/1998/namespace")
    protected String base;
    /**
     * Unlike the rdf and xml attributes above, etag has no namespace, so it is written as a plain
     * unprefixed attribute.
     */
    @XmlAttribute
    protected String etag;
    @XmlElement(namespace = "http://purl.org/dc/terms/")
    protected String title;

    public String getAbout() {
        return about;
    }

    public void setAbout(String value) {
        this.about = value;
    }

    public String getBase() {
        return base;
    }

    public void setBase(String value) {
        this.base = value;
    }

    public String getEtag() {
        return etag;
    }

    public void setEtag(String value) {
        this.etag = value;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String value) {
        this.title = value;
    }
}
