package org.melmezo.asset.internal;

import com.ibm.ram.internal.jaxb.AssetID;
import com.ibm.ram.internal.jaxb.AttributeValue;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This class represents an Asset. 
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name="Asset", namespace="http://open-services.net/xmlns/asset/1.0/")
public class Asset extends Resource
{
	/**
	 * The id lives in the RAS namespace, not the OSLC asset namespace. It is required in the
	 * schema only.
	 */
	@XmlElement(namespace = "http://www.omg.org/ras/v2.2", required = true, type = AssetID.class)
	protected AssetID id;
	@XmlElement(namespace = "http://purl.org/dc/terms/")
	protected ResourceRef type;
	/**
	 * Written as element "community" in the RAM internal namespace. The accessors are named
	 * getRAMCommunity and setRAMCommunity.
	 */
	@XmlElement(namespace = "http://jazz.net/xmlns/ecalm/ram/internal/v7.2", required = true, name="community")
	protected ResourceRef community;
	@XmlElement(namespace = "http://purl.org/dc/terms/")
	protected String subject;
	@XmlElement(namespace = "http://open-services.net/xmlns/asset/1.0/")
	protected ResourceRef state;
	/**
	 * The field name differs from the XML name. Documents carry "artifactContentFactory", so
	 * changing this name breaks round-tripping.
	 */
	@XmlElement(namespace = "http://open-services.net/xmlns/asset/1.0/", name = "artifactContentFactory")
	protected ResourceRef artifactFactory;

	/**
	 * Each entry becomes a repeated "artifact" element with no wrapper element around the list.
	 */
	@XmlElement(namespace = "http://open-services.net/xmlns/asset/1.0/", name = "artifact")
	protected List<Artifact> artifacts;

	/**
	 * The element is singular "contributor" while the getter is getContributors. Each entry is one
	 * repeated element.
	 */
	@XmlElement(namespace = "http://purl.org/dc/terms/", name = "contributor")
	protected List<ResourceRef> contributor;

	@XmlElement(namespace = "http://purl.org/dc/terms/", name="description")
	protected String description;
	@XmlElement(namespace = "http://purl.org/dc/terms/")
	protected Date modified;
	@XmlElement(namespace = "http://open-services.net/xmlns/asset/1.0/", name = "relation")
	protected List<Relation> relationships;

	/**
	 * Both RAM lists use the RAM internal namespace, with singular repeated element names.
	 */
	@XmlElement(namespace = "http://jazz.net/xmlns/ecalm/ram/internal/v7.2", name="category")
	protected List<ResourceRef> ramCategories;
	@XmlElement(namespace = "http://jazz.net/xmlns/ecalm/ram/internal/v7.2", name="attributeValue")
	protected List<AttributeValue> ramAttributeValues;

	/**
	 * Get the asset id
	 * @return
	 */
	public AssetID getId() {
		return id;
	}

	/**
	 * Set an asset id 
	 */
	public void setId(AssetID value) {
		this.id = value;
	}

	/**
	 * Get the asset type link
	 * @return
	 */
	public ResourceRef getType() {
		return this.type;
	}

	/**
	 * Set the asset type link
	 * @param value
	 */
	public void setType(ResourceRef value) {
		this.type = value;
	}

	/**
	 * Get the RAM community link
	 * @return
	 */
	public ResourceRef getRAMCommunity() {
		return this.community;
	}

	/**
	 * Set the RAM community link
	 * @param value
	 */
	public void setRAMCommunity(ResourceRef value) {
		this.community = value;
	}

	/**
	 * Get the asset name
	 * @return
	 */
	public String getSubject() {
		return subject;
	}

	/**
	 * Set an asset name
	 */
	public void setSubject(String value) {
		this.subject = value;
	}

	/**
	 * Get the asset state link
	 * @return
	 */
	public ResourceRef getState() {
		return state;
	}

	/**
	 * Set the asset state link
	 */
	public void setState(ResourceRef value) {
		this.state = value;
	}

	/**
	 * Get the artifact factory link
	 * @return
	 */
    public ResourceRef getArtifactFactory() {
		return this.artifactFactory;
	}

	/**
	 * Set the artifact factory link
	 */
	public void setArtifactFactory(ResourceRef resource) {
		this.artifactFactory = resource;
	}
	
	/**
	 * get the resource links for artifacts
	 * @return
	 */
	public List<Artifact> getArtifacts() {
		// The list is created on first access so callers can add to it directly. The live field is
		// returned, so changes to it are marshalled.
		if ( this.artifacts == null) {
			this.artifacts = new ArrayList<Artifact>();
		}
		return this.artifacts;
	}

	/**
	 * Get resource links for all the asset contributers
	 * @return
	 */
	public List<ResourceRef> getContributors() {
		if (this.contributor == null) {
			this.contributor = new ArrayList<ResourceRef>();
		}
		return this.contributor; 
	}

	/**
	 * Get resource links for all attached RAM categories 
	 * @return
	 */
	public List<ResourceRef> getRAMCategories() {
		if (this.ramCategories == null) {
			this.ramCategories = new ArrayList<ResourceRef>();
		}
		return this.ramCategories; 
	}

	/**
	 * Get a list of resources for RAM attribute values which wrap the referenced value
	 * @return
	 */
	public List<AttributeValue> getRAMAttributeValues() {
		if (this.ramAttributeValues == null) {
			this.ramAttributeValues = new ArrayList<AttributeValue>();
		}
		return this.ramAttributeValues; 
	}

	/**
	 * Get the asset description
	 * @return
	 */
	public String getDescription() {
		return this.description;
	}

	/**
	 * Set an asset description value
	 */
	public void setDescription(String value) {
		this.description = value;
	}

	/**
	 * Get the asset last modified value
	 * @return
	 */
	public Date getModified() {
		return modified;
	}

	/**
	 * set the last modified value for the asset
	 * @param value
	 */
	public void setModified(Date value) {
		this.modified = value;
	}

	/**
	 * This contains the list relations from the registered asset to other assets or external artifacts
	 * @return
	 */
	public List<Relation> getRelationships() {
		if ( this.relationships == null ) {
			this.relationships = new ArrayList<Relation>();
		}
		return this.relationships;
	}

    /**
     * title, inherited from Resource, wins over subject. "unknown" appears only when both are
     * null.
     */
    @Override
    public String toString() {
        return title != null ? title : subject == null ? "unknown" : subject;
    }
}
