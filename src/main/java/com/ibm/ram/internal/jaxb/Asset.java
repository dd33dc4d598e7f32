package com.ibm.ram.internal.jaxb;

import com.ibm.ram.common.data.exception.RAMRuntimeException;
import com.ibm.ram.common.util.UniqueIDGenerator;
import com.ibm.ram.internal.jaxb.util.JAXBLinksUtil;
import com.ibm.ram.internal.jaxb.util.JAXButil;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.melmezo.asset.internal.Relation;
import org.melmezo.asset.internal.ResourceRef;

/**
 * <p>
 * Description:
 * 
 * an asset
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Asset", propOrder = { "id", "title", "type", "state", "action", "owners", "community", "subject", "description", "avgRating", "ratings", "relationships", "artifacts", "forums", "categories", "tags", "htmlRef", "stateHistories", "lifecycle", "content", "attributeValues", "lastModified" })
public class Asset {

	// The propOrder above fixes the element order. Any new element field must be listed there as
	// well, or JAXB rejects the class when building its context.
	@XmlElement(namespace = "http://www.omg.org/ras/v2.2", required = true, type = AssetID.class)
	protected AssetID id;
	@XmlElement(namespace = "http://purl.org/dc/elements/1.1/", required = true)
	protected SimpleLiteral title;
	@XmlElement(required = true, type = Link.class)
	protected Link<AssetType> type;
	@XmlElement(required = true, type = Link.class)
	protected Link<State> state;
	@XmlElement(type = Link.class)
	protected Link<Action> action;
	// List fields use singular element names, so each entry marshals as its own owner,
	// relationship, artifact, category, tag, stateHistory or attributeValue element.
	@XmlElement(name = "owner", required = true, type = Link.class)
	protected java.util.List<Link<User>> owners;
	@XmlElement(required = true, type = Link.class)
	protected Link<Community> community;
	@XmlElement(namespace = "http://purl.org/dc/elements/1.1/", required = true)
	protected SimpleLiteral subject;
	@XmlElement(namespace = "http://purl.org/dc/elements/1.1/")
	protected SimpleLiteral description;
	// -1 is only the declared default of the element. The field itself stays null until set.
	@XmlElement(defaultValue = "-1")
	protected java.lang.Double avgRating;
	protected Link ratings;
	@XmlElement(name = "relationship", required = true)
	protected java.util.List<RelationshipLink> relationships;
	@XmlElement(name = "artifact", required = true, type = Link.class)
	protected java.util.List<Link<Artifact>> artifacts;
	protected Link forums;
	@XmlElement(name = "category", required = true, type = Link.class)
	protected java.util.List<Link<Category>> categories;
	@XmlElement(name = "tag", required = true)
	protected java.util.List<Link> tags;
	protected java.lang.String htmlRef;
	@XmlElement(name = "stateHistory", required = true, type = Link.class)
	protected java.util.List<Link<StateHistory>> stateHistories;
	@XmlElement(type = Link.class)
	protected Link<Lifecycle> lifecycle;
	@XmlElement(required = true)
	protected java.lang.String content;
	@XmlElement(name = "attributeValue", required = true)
	protected java.util.List<AttributeValue> attributeValues;
	@XmlElement(required = true)
	protected javax.xml.datatype.XMLGregorianCalendar lastModified;
	// dbid, managementStyle and revisionCount are stored as nullable attributes, but their getters
	// substitute -1, 0 and 0 when unset.
	@XmlAttribute
	protected java.lang.Integer dbid;
	@XmlAttribute
	protected java.lang.Integer managementStyle;
	@XmlAttribute
	protected java.lang.Integer revisionCount;
	@XmlAttribute
	protected java.lang.String etag;
	@XmlAttribute
	protected java.lang.String href;
	@XmlAttribute(namespace = "http://www.w3.org/XML/1998/namespace")
	protected java.lang.String base;
	@XmlAttribute(namespace = "http://www.w3.org/XML/1998/namespace")
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	protected java.lang.String lang;
	@XmlAttribute(namespace = "http://www.w3.org/XML/1998/namespace")
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	protected java.lang.String space;

	public Asset() {

	}

	// Builds the JAXB asset from an OSLC asset. It also writes back into the source: a missing
	// GUID and missing artifact about URLs are filled in on the OSLC object itself.
	public Asset(org.melmezo.asset.internal.Asset oslcAsset, String extension) {

		// ID is mandatory; without it nothing is copied.
		if (oslcAsset.getId() == null) {
			throw new RAMRuntimeException("Could not copy the asset pojo : ID is null");
		}
		String guid = oslcAsset.getId().getGUID();

		// The generated GUID is stored on the source ID before AssetID is built from it, so the
		// new AssetID sees it.
		if (guid == null) {
			oslcAsset.getId().setGUID(UniqueIDGenerator.getUniqueID());
		}
		setId(new AssetID(oslcAsset.getId()));

		setBase(oslcAsset.getBase());
		setEtag(oslcAsset.getEtag());

		setCommunity(JAXBLinksUtil.getLink(oslcAsset.getRAMCommunity()));
		setDescription(JAXButil.getSimpleLiteral(oslcAsset.getDescription()));

		setLastModified(JAXButil.getXMLCalendar(oslcAsset.getModified()));
		setState(JAXBLinksUtil.getLink(oslcAsset.getState()));
		setSubject(JAXButil.getSimpleLiteral(oslcAsset.getSubject()));
		setTitle(JAXButil.getSimpleLiteral(oslcAsset.getTitle()));

		setType(JAXBLinksUtil.getLink(oslcAsset.getType()));

		// getAssetHref receives this partially built asset. It runs after id, type and the other
		// single-valued fields are set, while the lists are still empty.
		setHref(JAXBLinksUtil.getAssetHref(this, extension));
		// A numeric etag doubles as the revision count, e.g. "3" gives 3. A non-numeric etag
		// leaves the count unset, which reads as 0, so toOSLCAsset writes the etag back as "0".
		if (oslcAsset.getEtag() != null) {
			try {
				setRevisionCount(Integer.parseInt(oslcAsset.getEtag()));

			} catch (NumberFormatException nfe) {

			}
		}

		for (org.melmezo.asset.internal.Artifact oslcArtifact : oslcAsset.getArtifacts()) {
			// An artifact without an about URL gets one built from the asset's about and the
			// artifact's title, e.g. about A and title a.txt give A/artifacts/a.txt. The Artifact
			// constructor then derives href, name and path from that URL.
			if (oslcArtifact.getAbout() == null) {
				oslcArtifact.setAbout(oslcAsset.getAbout() + "/" + "artifacts" + "/" + oslcArtifact.getTitle());
			}

			Artifact artifact = new Artifact(oslcArtifact, extension);

			// The link carries the full Artifact as its value, which toOSLCAsset needs in order to
			// convert it back.
			getArtifacts().add(JAXBLinksUtil.getLink(JAXBLinksUtil.getArtifactLinkTitle(artifact), artifact.getHref(), artifact));

		}

		// Contributors become owners, one link per entry, in source order.
		for (ResourceRef ownerRef : oslcAsset.getContributors()) {
			getOwners().add(JAXBLinksUtil.getLink(ownerRef));

		}

		for (ResourceRef categoryRef : oslcAsset.getRAMCategories()) {
			getCategories().add(JAXBLinksUtil.getLink(categoryRef));

		}
		// Attribute values are shared, not copied: the same instances end up in both objects.
		for (AttributeValue attributeValue : oslcAsset.getRAMAttributeValues()) {
			getAttributeValues().add(attributeValue);
		}

		for (Relation rel : oslcAsset.getRelationships()) {
			RelationshipLink relLink = new RelationshipLink();
			// The relationship type id is kept as the link title. toOSLCAsset turns that title
			// back into the type value.
			relLink.setTitle(JAXButil.getSimpleLiteral(JAXBLinksUtil.getRelationshipTypeId(rel)));
			relLink.setRelationship(new RelatedAsset());
			relLink.getRelationship().setAssetId(JAXBLinksUtil.getAssetID(rel.getResource()));
			relLink.getRelationship().setAssetName(rel.getTitle());
			relLink.getRelationship().setDescription(rel.getDescription());
			getRelationships().add(relLink);
		}

	}

	/**
	 * Gets the value of the id property.
	 * 
	 * @return possible object is {@link AssetID }
	 * 
	 */
	public AssetID getId() {
		return id;
	}

	/**
	 * Sets the value of the id property.
	 * 
	 * @param value
	 *            allowed object is {@link AssetID }
	 * 
	 */
	public void setId(AssetID value) {
		this.id = value;
	}

	/**
	 * Gets the value of the title property.
	 * 
	 * @return possible object is {@link SimpleLiteral }
	 * 
	 */
	public SimpleLiteral getTitle() {
		return title;
	}

	/**
	 * Sets the value of the title property.
	 * 
	 * @param value
	 *            allowed object is {@link SimpleLiteral }
	 * 
	 */
	public void setTitle(SimpleLiteral value) {
		this.title = value;
	}

	/**
	 * Gets the value of the type property.
	 * 
	 * @return possible object is {@link Link<AssetType> }
	 * 
	 */
	public Link<AssetType> getType() {
		return type;
	}

	/**
	 * Sets the value of the type property.
	 * 
	 * @param value
	 *            allowed object is {@link Link<AssetType> }
	 * 
	 */
	public void setType(Link<AssetType> value) {
		this.type = value;
	}

	/**
	 * Gets the value of the state property.
	 * 
	 * @return possible object is {@link Link<State> }
	 * 
	 */
	public Link<State> getState() {
		return state;
	}

	/**
	 * Sets the value of the state property.
	 * 
	 * @param value
	 *            allowed object is {@link Link<State> }
	 * 
	 */
	public void setState(Link<State> value) {
		this.state = value;
	}

	/**
	 * Gets the value of the action property.
	 * 
	 * @return possible object is {@link Link<Action> }
	 * 
	 */
	public Link<Action> getAction() {
		return action;
	}

	/**
	 * Sets the value of the action property.
	 * 
	 * @param value
	 *            allowed object is {@link Link<Action> }
	 * 
	 */
	public void setAction(Link<Action> value) {
		this.action = value;
	}

	/**
	 * Gets the value of the owners property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the owners property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getOwners().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link Link<User> }
	 * 
	 * 
	 */
	public java.util.List<Link<User>> getOwners() {
		// Lists are created lazily on first access, so list getters never return null and callers
		// may add to them directly.
		if (owners == null) {
			owners = new java.util.ArrayList<Link<User>>();
		}
		return this.owners;
	}

	/**
	 * Gets the value of the community property.
	 * 
	 * @return possible object is {@link Link<Community> }
	 * 
	 */
	public Link<Community> getCommunity() {
		return community;
	}

	/**
	 * Sets the value of the community property.
	 * 
	 * @param value
	 *            allowed object is {@link Link<Community> }
	 * 
	 */
	public void setCommunity(Link<Community> value) {
		this.community = value;
	}

	/**
	 * Gets the value of the subject property.
	 * 
	 * @return possible object is {@link SimpleLiteral }
	 * 
	 */
	public SimpleLiteral getSubject() {
		return subject;
	}

	/**
	 * Sets the value of the subject property.
	 * 
	 * @param value
	 *            allowed object is {@link SimpleLiteral }
	 * 
	 */
	public void setSubject(SimpleLiteral value) {
		this.subject = value;
	}

	/**
	 * Gets the value of the description property.
	 * 
	 * @return possible object is {@link SimpleLiteral }
	 * 
	 */
	public SimpleLiteral getDescription() {
		return description;
	}

	/**
	 * Sets the value of the description property.
	 * 
	 * @param value
	 *            allowed object is {@link SimpleLiteral }
	 * 
	 */
	public void setDescription(SimpleLiteral value) {
		this.description = value;
	}

	/**
	 * Gets the value of the avgRating property.
	 * 
	 * @return possible object is {@link java.lang.Double }
	 * 
	 */
	public java.lang.Double getAvgRating() {
		return avgRating;
	}

	/**
	 * Sets the value of the avgRating property.
	 * 
	 * @param value
	 *            allowed object is {@link java.lang.Double }
	 * 
	 */
	public void setAvgRating(java.lang.Double value) {
		this.avgRating = value;
	}

	/**
	 * Gets the value of the ratings property.
	 * 
	 * @return possible object is {@link Link }
	 * 
	 */
	public Link getRatings() {
		return ratings;
	}

	/**
	 * Sets the value of the ratings property.
	 * 
	 * @param value
	 *            allowed object is {@link Link }
	 * 
	 */
	public void setRatings(Link value) {
		this.ratings = value;
	}

	/**
	 * Gets the value of the relationships property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the relationships property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getRelationships().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link RelationshipLink }
	 * 
	 * 
	 */
	public java.util.List<RelationshipLink> getRelationships() {
		if (relationships == null) {
			relationships = new java.util.ArrayList<RelationshipLink>();
		}
		return this.relationships;
	}

	/**
	 * Gets the value of the artifacts property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the artifacts property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getArtifacts().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link Link<Artifact> }
	 * 
	 * 
	 */
	public java.util.List<Link<Artifact>> getArtifacts() {
		if (artifacts == null) {
			artifacts = new java.util.ArrayList<Link<Artifact>>();
		}
		return this.artifacts;
	}

	/**
	 * Gets the value of the forums property.
	 * 
	 * @return possible object is {@link Link }
	 * 
	 */
	public Link getForums() {
		return forums;
	}

	/**
	 * Sets the value of the forums property.
	 * 
	 * @param value
	 *            allowed object is {@link Link }
	 * 
	 */
	public void setForums(Link value) {
		this.forums = value;
	}

	/**
	 * Gets the value of the categories property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the categories property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getCategories().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link Link<Category> }
	 * 
	 * 
	 */
	public java.util.List<Link<Category>> getCategories() {
		if (categories == null) {
			categories = new java.util.ArrayList<Link<Category>>();
		}
		return this.categories;
	}

	/**
	 * Gets the value of the tags property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the tags property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getTags().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link Link }
	 * 
	 * 
	 */
	public java.util.List<Link> getTags() {
		if (tags == null) {
			tags = new java.util.ArrayList<Link>();
		}
		return this.tags;
	}

	/**
	 * Gets the value of the htmlRef property.
	 * 
	 * @return possible object is {@link java.lang.String }
	 * 
	 */
	public java.lang.String getHtmlRef() {
		return htmlRef;
	}

	/**
	 * Sets the value of the htmlRef property.
	 * 
	 * @param value
	 *            allowed object is {@link java.lang.String }
	 * 
	 */
	public void setHtmlRef(java.lang.String value) {
		this.htmlRef = value;
	}

	/**
	 * Gets the value of the stateHistories property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the stateHistories property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getStateHistories().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link Link<StateHistory> }
	 * 
	 * 
	 */
	public java.util.List<Link<StateHistory>> getStateHistories() {
		if (stateHistories == null) {
			stateHistories = new java.util.ArrayList<Link<StateHistory>>();
		}
		return this.stateHistories;
	}

	/**
	 * Gets the value of the lifecycle property.
	 * 
	 * @return possible object is {@link Link<Lifecycle> }
	 * 
	 */
	public Link<Lifecycle> getLifecycle() {
		return lifecycle;
	}

	/**
	 * Sets the value of the lifecycle property.
	 * 
	 * @param value
	 *            allowed object is {@link Link<Lifecycle> }
	 * 
	 */
	public void setLifecycle(Link<Lifecycle> value) {
		this.lifecycle = value;
	}

	/**
	 * Gets the value of the content property.
	 * 
	 * @return possible object is {@link java.lang.String }
	 * 
	 */
	public java.lang.String getContent() {
		return content;
	}

	/**
	 * Sets the value of the content property.
	 * 
	 * @param value
	 *            allowed object is {@link java.lang.String }
	 * 
	 */
	public void setContent(java.lang.String value) {
		this.content = value;
	}

	/**
	 * Gets the value of the attributeValues property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the attributeValues property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getAttributeValues().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link AttributeValue }
	 * 
	 * 
	 */
	public java.util.List<AttributeValue> getAttributeValues() {
		if (attributeValues == null) {
			attributeValues = new java.util.ArrayList<AttributeValue>();
		}
		return this.attributeValues;
	}

	/**
	 * Gets the value of the lastModified property.
	 * 
	 * @return possible object is {@link javax.xml.datatype.XMLGregorianCalendar }
	 * 
	 */
	public javax.xml.datatype.XMLGregorianCalendar getLastModified() {
		return lastModified;
	}

	/**
	 * Sets the value of the lastModified property.
	 * 
	 * @param value
	 *            allowed object is {@link javax.xml.datatype.XMLGregorianCalendar }
	 * 
	 */
	public void setLastModified(javax.xml.datatype.XMLGregorianCalendar value) {
		this.lastModified = value;
	}

	/**
	 * Gets the value of the dbid property.
	 * 
	 * @return possible object is {@link java.lang.Integer }
	 * 
	 */
	public java.lang.Integer getDbid() {
		// An unset dbid reads as -1, so this never returns null despite the Integer return type.
		if (dbid == null) {
			return -1;
		} else {
			return dbid;
		}
	}

	/**
	 * Sets the value of the dbid property.
	 * 
	 * @param value
	 *            allowed object is {@link java.lang.Integer }
	 * 
	 */
	public void setDbid(java.lang.Integer value) {
		this.dbid = value;
	}

	/**
	 * Gets the value of the managementStyle property.
	 * 
	 * @return possible object is {@link java.lang.Integer }
	 * 
	 */
	public int getManagementStyle() {
		// An unset value reads as 0.
		if (managementStyle == null) {
			return 0;
		} else {
			return managementStyle;
		}
	}

	/**
	 * Sets the value of the managementStyle property.
	 * 
	 * @param value
	 *            allowed object is {@link java.lang.Integer }
	 * 
	 */
	public void setManagementStyle(java.lang.Integer value) {
		this.managementStyle = value;
	}

	/**
	 * Gets the value of the revisionCount property.
	 * 
	 * @return possible object is {@link java.lang.Integer }
	 * 
	 */
	public int getRevisionCount() {
		// An unset count reads as 0, so toOSLCAsset can always produce an etag from it.
		if (revisionCount == null) {
			return 0;
		} else {
			return revisionCount;
		}
	}

	/**
	 * Sets the value of the revisionCount property.
	 * 
	 * @param value
	 *            allowed object is {@link java.lang.Integer }
	 * 
	 */
	public void setRevisionCount(java.lang.Integer value) {
		this.revisionCount = value;
	}

	/**
	 * Gets the value of the etag property.
	 * 
	 * @return possible object is {@link java.lang.String }
	 * 
	 */
	public java.lang.String getEtag() {
		return etag;
	}

	/**
	 * Sets the value of the etag property.
	 * 
	 * @param value
	 *            allowed object is {@link java.lang.String }
	 * 
	 */
	public void setEtag(java.lang.String value) {
		this.etag = value;
	}

	/**
	 * Gets the value of the href property.
	 * 
	 * @return possible object is {@link java.lang.String }
	 * 
	 */
	public java.lang.String getHref() {
		return href;
	}

	/**
	 * Sets the value of the href property.
	 * 
	 * @param value
	 *            allowed object is {@link java.lang.String }
	 * 
	 */
	public void setHref(java.lang.String value) {
		this.href = value;
	}

	/**
	 * Gets the value of the base property.
	 * 
	 * @return possible object is {@link java.lang.String }
	 * 
	 */
	public java.lang.String getBase() {
		return base;
	}

	/**
	 * Sets the value of the base property.
	 * 
	 * @param value
	 *            allowed object is {@link java.lang.String }
	 * 
	 */
	public void setBase(java.lang.String value) {
		this.base = value;
	}

	/**
	 * Gets the value of the lang property.
	 * 
	 * @return possible object is {@link java.lang.String }
	 * 
	 */
	public java.lang.String getLang() {
		return lang;
	}

	/**
	 * Sets the value of the lang property.
	 * 
	 * @param value
	 *            allowed object is {@link java.lang.String }
	 * 
	 */
	public void setLang(java.lang.String value) {
		this.lang = value;
	}

	/**
	 * Gets the value of the space property.
	 * 
	 * @return possible object is {@link java.lang.String }
	 * 
	 */
	public java.lang.String getSpace() {
		// An unset space reads as preserve. Calling setSpace(null) restores that default.
		if (space == null) {
			return "preserve";
		} else {
			return space;
		}
	}

	/**
	 * Sets the value of the space property.
	 * 
	 * @param value
	 *            allowed object is {@link java.lang.String }
	 * 
	 */
	public void setSpace(java.lang.String value) {
		this.space = value;
	}

	@Override
	public String toString() {
		// Falls back to the bare href when there is no title.
		return (title == null ? href : JAXButil.toString(title) + "[" + href + "]");
	}

	// Converts back to the OSLC form. Artifact URLs are rebuilt under the asset's about rather
	// than taken from each artifact's own href.
	public org.melmezo.asset.internal.Asset toOSLCAsset() {

		org.melmezo.asset.internal.Asset to = new org.melmezo.asset.internal.Asset();
		// ID is mandatory. The new target is discarded when it is missing.
		if (getId() == null) {
			throw new RAMRuntimeException("Could not copy the asset pojo : ID is null");
		}
		to.setId(getId().toOSLCAssetId());
		to.setBase(getBase());
		to.setEtag(getEtag());

		to.setRAMCommunity(JAXBLinksUtil.getResourceRef(getCommunity()));
		if (getDescription() != null) {
			to.setDescription(JAXButil.toString(getDescription()));
		}
		to.setModified(JAXButil.getDate(getLastModified()));
		to.setState(JAXBLinksUtil.getResourceRef(getState()));
		if (getSubject() != null) {
			to.setSubject(JAXButil.toString(getSubject()));
		}
		if (getTitle() != null) {
			to.setTitle(JAXButil.toString(getTitle()));
		}
		to.setType(JAXBLinksUtil.getResourceRef(getType()));
		// About is computed from the target after id, type and the other fields are set. Every
		// artifact URL below is built from it, so it must stay ahead of the artifact loop.
		to.setAbout(JAXBLinksUtil.getURL(to));

		// Replaces the etag copied above with the revision count. An unset count gives "0".
		to.setEtag(Integer.toString(getRevisionCount()));
		ResourceRef artifactFactory = new ResourceRef();
		// The artifact factory sits under the about URL, e.g. about A gives A/artifacts.
		artifactFactory.setResource(to.getAbout() + "/" + "artifacts");
		to.setArtifactFactory(artifactFactory);

		for (Link<Artifact> artifactRef : getArtifacts()) {
			// Links holding a value are fully converted. The value's name must not be null, or
			// toOSLCArtifact throws.
			if (artifactRef.isValueSet()) {
				Artifact internalArt = artifactRef.getValue();

				// Every artifact but a FOLDER is converted, including those whose type is unset:
				// the OSLC-based Artifact constructor sets a type only for URL artifacts.
				if (ArtifactType.FOLDER != internalArt.getType()) {
					org.melmezo.asset.internal.Artifact toArtifact = internalArt.toOSLCArtifact();

					// These overwrite the about and content URLs that toOSLCArtifact derived from
					// href, e.g. about A and title t give A/artifacts/t and A/artifactContents/t.
					toArtifact.setAbout(to.getAbout() + "/" + "artifacts" + "/" + toArtifact.getTitle());
					toArtifact.setContent(new ResourceRef(to.getAbout() + "/" + "artifactContents" + "/" + toArtifact.getTitle()));
					to.getArtifacts().add(toArtifact);
				}
			} else {
				// A link without a value yields a stub that carries only a title and an about URL,
				// with no content reference.
				org.melmezo.asset.internal.Artifact toArtifact = new org.melmezo.asset.internal.Artifact();
				toArtifact.setTitle(JAXButil.toString(artifactRef.getTitle()));

				toArtifact.setAbout(to.getAbout() + "/" + "artifacts" + "/" + toArtifact.getTitle());
				to.getArtifacts().add(toArtifact);
			}
		}

		// Owners go back out as contributors, mirroring the constructor.
		for (Link<User> ownerRef : getOwners()) {
			to.getContributors().add(JAXBLinksUtil.getResourceRef(ownerRef));

		}
		for (Link<Category> categoryRef : getCategories()) {
			to.getRAMCategories().add(JAXBLinksUtil.getResourceRef(categoryRef));
		}
		for (AttributeValue attributeValue : getAttributeValues()) {
			to.getRAMAttributeValues().add(attributeValue);
		}

		// Each relationship's asset id becomes the resource URL and its link title becomes the
		// type value, the reverse of the constructor's mapping.
		for (RelationshipLink relLink : getRelationships()) {
			Relation newRel = new Relation();
			newRel.setResource(JAXBLinksUtil.getOSLCAssetURL(relLink.getRelationship().getAssetId()));
			newRel.setTitle(relLink.getRelationship().getAssetName());
			newRel.setDescription(relLink.getRelationship().getDescription());

			ResourceRef typeRes = new ResourceRef();
			typeRes.setResource(JAXBLinksUtil.getRelationshipTypesURL(relLink));
			typeRes.setValue(JAXButil.toString(relLink.getTitle()));
			newRel.setType(typeRes);
			to.getRelationships().add(newRel);

		}
		return to;

	}

}
