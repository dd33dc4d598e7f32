package org.melmezo.asset.internal;

import com.ibm.ram.internal.jaxb.ArtifactReference;

import java.util.Date;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This class represents an Asset's Artifact.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name="Artifact", namespace="http://open-services.net/xmlns/asset/1.0/")
public class Artifact extends Resource
{
    /**
     * Required in the schema, but nothing here enforces it when marshalling. toString falls back
     * to "unknown" when this is null.
     */
    @XmlElement(namespace = "http://purl.org/dc/terms/", required=true)
    protected String subject;
    /**
     * Boxed so an absent size stays null instead of reading as 0.
     */
    @XmlElement(namespace = "http://open-services.net/xmlns/asset/1.0/", type = Long.class)
    protected Long size;
    @XmlElement(namespace = "http://open-services.net/xmlns/asset/1.0/", name="reference")
    protected ArtifactReference reference;
    @XmlElement(namespace = "http://open-services.net/xmlns/asset/1.0/")
    protected String mimeType;
    @XmlElement(namespace = "http://open-services.net/xmlns/asset/1.0/")
    protected ResourceRef content;
    /**
     * JAXB writes a Date as an xsd:dateTime value. It is null when the element is missing.
     */
    @XmlElement(namespace = "http://purl.org/dc/terms/")
    protected Date modified;

    /**
     * Gets the value of the subject property.
     * 
     */
    public String getSubject() {
        return subject;
    }

    /**
     * Sets the value of the subject property.
     * 
     */
    public void setSubject(String value) {
        this.subject = value;
    }

    /**
     * Gets the value of the size property.
     * 
     */
    public Long getSize() {
        return size;
    }

    /**
     * Sets the value of the size property.
     * 
     */
    public void setSize(Long value) {
        this.size = value;
    }

    /**
     * Gets the value of the reference property.
     * 
     */
    public ArtifactReference getReference() {
        return reference;
    }

    /**
     * Sets the value of the reference property.
     * 
     */
    public void setReference(ArtifactReference value) {
        this.reference = value;
    }

    /**
     * Gets the value of the mimeType property.
     * 
     */
    public String getMimeType() {
        return mimeType;
    }

    /**
     * Sets the value of the mimeType property.
     * 
     */
    public void setMimeType(String value) {
        this.mimeType = value;
    }

    /**
     * Gets the value of the content property.
     * 
     */
    public ResourceRef getContent() {
        return content;
    }

    /**
     * Sets the value of the content property.
     * 
     */
    public void setContent(ResourceRef value) {
        this.content = value;
    }

    /**
     * Gets the value of the modified property.
     * 
     */
    public Date getModified() {
        return modified;
    }

    /**
     * Sets the value of the modified property.
     * 
     */
    public void setModified(Date value) {
        this.modified = value;
    }

    /**
     * Used as the display label, so it never returns null.
     */
    @Override
    public String toString() {
        // The "unknown" text appears only when subject is null; an empty subject is returned as
        // is.
        return subject == null ? "unknown" : subject;
    }
}
