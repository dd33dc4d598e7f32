package org.melmezo.asset.internal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Descriptor with assets.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name="ServiceDescriptor", namespace="http://open-services.net/xmlns/asset/1.0/")
public class ServiceDescriptor extends Resource
{
    /**
     * description and contributor use Dublin Core terms. assets uses the OSLC asset namespace.
     */
    @XmlElement(name="description", namespace = "http://purl.org/dc/terms/")
    protected String description;

    /**
     * This is a single Contributor, unlike Asset, which holds a list of ResourceRef links.
     */
    @XmlElement(name="contributor", namespace = "http://purl.org/dc/terms/")
    protected Contributor contributor;

    /**
     * A single "assets" element. The getter returns null when it is absent; it does not create it
     * lazily the way Asset's lists do.
     */
    @XmlElement(name="assets", namespace="http://open-services.net/xmlns/asset/1.0/")
    protected Assets assets;

    /**
     * Gets the value of the description property.
     * 
     */
    public String getDescription() {
        return description;
    }

    /**
     * Sets the value of the description property.
     * 
     */
    public void setDescription(String value) {
        this.description = value;
    }

    /**
     * Gets the value of the contributor property.
     * 
     * @return
     *     possible object is
     *     {@link Contributor }
     *     
     */
    public Contributor getContributor() {
        return contributor;
    }

    /**
     * Sets the value of the contributor property.
     * 
     * @param value
     *     allowed object is
     *     {@link Contributor }
     *     
     */
    public void setContributor(Contributor value) {
        this.contributor = value;
    }

    /**
     * Gets the value of the assets property.
     * 
     */
    public Assets getAssets() {
        return assets;
    }

    /**
     * Sets the value of the assets property.
     * 
     */
    public void setAssets(Assets value) {
        this.assets = value;
    }
}
