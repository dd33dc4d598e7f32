package com.ibm.ram.internal.jaxb;

import com.ibm.ram.common.data.exception.RAMRuntimeException;
import com.ibm.ram.internal.jaxb.util.JAXBLinksUtil;
import com.ibm.ram.internal.jaxb.util.JAXButil;

import java.net.URL;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.melmezo.asset.internal.ResourceRef;

/**
 * <p>
 * Description: an artifact.
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Artifact", namespace = "http://jazz.net/xmlns/ecalm/ram/internal/v7.2")
public class Artifact {

	/**
	 * The required flags on these elements are schema metadata only. Nothing in this class checks
	 * them, and the OSLC constructor never sets description.
	 */
	@XmlElement(required = true)
	protected java.lang.String name;
	@XmlElement(required = true)
	protected java.lang.String description;
	@XmlElement(required = true)
	protected java.lang.String path;
	@XmlElement(required = true)
	protected java.lang.String label;
	/**
	 * Optional element. Neither the OSLC constructor nor toOSLCArtifact reads or writes it.
	 */
	protected java.lang.String content;
	@XmlElement(required = true)
	protected java.lang.String mimeType;
	@XmlElement(required = true)
	protected javax.xml.datatype.XMLGregorianCalendar lastModified;
	protected ArtifactReference reference;
	@XmlAttribute
	protected Long size;
	@XmlAttribute
	protected ArtifactType type;
	@XmlAttribute
	protected java.lang.String etag;
	@XmlAttribute
	protected java.lang.String href;
	/**
	 * The last three attributes are in the XML namespace, so they marshal as xml:base, xml:lang
	 * and xml:space. The whitespace of lang and space is collapsed when read.
	 */
	@XmlAttribute(namespace = "http://www.w3.org/XML/1998/namespace")
	protected java.lang.String base;
	@XmlAttribute(namespace = "http://www.w3.org/XML/1998/namespace")
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	protected java.lang.String lang;
	@XmlAttribute(namespace = "http://www.w3.org/XML/1998/namespace")
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	protected java.lang.String space;

	public Artifact() {
	}

	/**
	 * Builds the JAXB form from an OSLC artifact. The extension is used only to build the href.
	 * Type is set only in the URL case; otherwise it stays null.
	 */
	public Artifact(org.melmezo.asset.internal.Artifact oslcArtifact, String extension) {

		setBase(oslcArtifact.getBase());
		setEtag(oslcArtifact.getEtag());
		setMimeType(oslcArtifact.getMimeType());
		setLastModified(JAXButil.getXMLCalendar(oslcArtifact.getModified()));
		setSize(oslcArtifact.getSize());
		setLabel(oslcArtifact.getSubject());

		// Href must be set before name and path, because both are derived from it.
		String href = JAXBLinksUtil.getInternalArtifactURL(oslcArtifact.getAbout(), extension);
		setHref(href);
		setName(JAXBLinksUtil.getArtifactName(href));
		setPath(JAXBLinksUtil.getArtifactPath(href));
		// When the content resource parses as a URL, a new reference of kind url holding that
		// resource is attached. In that case the source's own reference is ignored.
		if (oslcArtifact.getContent() != null && oslcArtifact.getContent().getResource() != null && isRemote(oslcArtifact.getContent().getResource())) {
			// process URL artifact

			setType(ArtifactType.URL);

			ArtifactReference ref = new ArtifactReference();
			setReference(ref);
			ref.setKind("url");
			ref.setValue(oslcArtifact.getContent().getResource());

		} else {

			// Otherwise the source's reference object itself is attached, not a copy, and type
			// stays null.
			if (oslcArtifact.getReference() != null) {
				// process reference artifact
				setReference(oslcArtifact.getReference());
			}

		}

	}

	/**
	 * Returns false for anything new URL rejects, such as an unknown protocol or a malformed
	 * string. Every exception is swallowed, so callers never see an error.
	 */
	private boolean isRemote(String url) {
		boolean ret = false;
		try {
			URL test = new URL(url);
			ret = (test.getHost() != null);
		} catch (Exception e) {

		}

		return ret;
	}

	/**
	 * Gets the value of the name property.
	 * 
	 * @return possible object is {@link java.lang.String }
	 * 
	 */
	public java.lang.String getName() {
		return name;
	}

	/**
	 * Sets the value of the name property.
	 * 
	 * @param value
	 *            allowed object is {@link java.lang.String }
	 * 
	 */
	public void setName(java.lang.String value) {
		this.name = value;
	}

	/**
	 * Gets the value of the description property.
	 * 
	 * @return possible object is {@link java.lang.String }
	 * 
	 */
	public java.lang.String getDescription() {
		return description;
	}

	/**
	 * Sets the value of the description property.
	 * 
	 * @param value
	 *            allowed object is {@link java.lang.String }
	 * 
	 */
	public void setDescription(java.lang.String value) {
		this.description = value;
	}

	/**
	 * Gets the value of the path property.
	 * 
	 * @return possible object is {@link java.lang.String }
	 * 
	 */
	public java.lang.String getPath() {
		return path;
	}

	/**
	 * Sets the value of the path property.
	 * 
	 * @param value
	 *            allowed object is {@link java.lang.String }
	 * 
	 */
	public void setPath(java.lang.String value) {
		this.path = value;
	}

	/**
	 * Gets the value of the label property.
	 * 
	 * @return possible object is {@link java.lang.String }
	 * 
	 */
	public java.lang.String getLabel() {
		return label;
	}

	/**
	 * Sets the value of the label property.
	 * 
	 * @param value
	 *            allowed object is {@link java.lang.String }
	 * 
	 */
	public void setLabel(java.lang.String value) {
		this.label = value;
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
	 * Gets the value of the mimeType property.
	 * 
	 * @return possible object is {@link java.lang.String }
	 * 
	 */
	public java.lang.String getMimeType() {
		return mimeType;
	}

	/**
	 * Sets the value of the mimeType property.
	 * 
	 * @param value
	 *            allowed object is {@link java.lang.String }
	 * 
	 */
	public void setMimeType(java.lang.String value) {
		this.mimeType = value;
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
	 * Gets the value of the reference property.
	 * 
	 * @return possible object is {@link ArtifactReference }
	 * 
	 */
	public ArtifactReference getReference() {
		return reference;
	}

	/**
	 * Sets the value of the reference property.
	 * 
	 * @param value
	 *            allowed object is {@link ArtifactReference }
	 * 
	 */
	public void setReference(ArtifactReference value) {
		this.reference = value;
	}

	/**
	 * Gets the value of the size property.
	 * 
	 * @return possible object is {@link Long }
	 * 
	 */
	public Long getSize() {
		return size;
	}

	/**
	 * Sets the value of the size property.
	 * 
	 * @param value
	 *            allowed object is {@link Long }
	 * 
	 */
	public void setSize(Long value) {
		this.size = value;
	}

	/**
	 * Gets the value of the type property.
	 * 
	 * @return possible object is {@link ArtifactType }
	 * 
	 */
	public ArtifactType getType() {
		return type;
	}

	/**
	 * Sets the value of the type property.
	 * 
	 * @param value
	 *            allowed object is {@link ArtifactType }
	 * 
	 */
	public void setType(ArtifactType value) {
		this.type = value;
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
		// An unset space reads as preserve, so this getter never returns null. Calling
		// setSpace(null) brings the default back.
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
		// Falls back to the bare href when there is no name.
		return (name == null ? href : name + "[" + href + "]");
	}

	/**
	 * Name is mandatory. A null name throws RAMRuntimeException before anything is built.
	 */
	public org.melmezo.asset.internal.Artifact toOSLCArtifact() {
		if (getName() == null) {
			throw new RAMRuntimeException("Could not copy the artifact pojo : name is null");
		}
		org.melmezo.asset.internal.Artifact to = new org.melmezo.asset.internal.Artifact();

		// Base and etag are copied even when null. The optional fields below are copied only when
		// set, so the target keeps whatever it starts with.
		to.setBase(getBase());
		to.setEtag(getEtag());

		if (getMimeType() != null) {
			to.setMimeType(getMimeType());
		}
		if (getLastModified() != null) {
			to.setModified(JAXButil.getDate(getLastModified()));
		}
		if (getSize() != null) {
			to.setSize(getSize());
		}
		if (getLabel() != null) {
			to.setSubject(getLabel());
		}
		// About and content are both derived from href. Asset.toOSLCAsset later replaces both with
		// URLs under the asset's about.
		to.setTitle(JAXBLinksUtil.getArtifactLinkTitle(this));
		to.setAbout(JAXBLinksUtil.getOSLCArtifactURL(getHref()));
		ResourceRef content = new ResourceRef();
		content.setResource(JAXBLinksUtil.getOSLCArtifactContentURL(getHref()));
		to.setContent(content);
		if (getReference() != null) {
			to.setReference(getReference());
		}

		return to;
	}

}
