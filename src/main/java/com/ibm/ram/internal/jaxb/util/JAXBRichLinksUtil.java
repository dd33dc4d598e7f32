package com.ibm.ram.internal.jaxb.util;

import com.ibm.ram.common.data.AssetIdentification;
import com.ibm.ram.common.emf.ArtifactDetail;
import com.ibm.ram.common.emf.Attribute;
import com.ibm.ram.common.emf.util.ArtifactAdapter;
import com.ibm.ram.common.util.AttributeConstants;
import com.ibm.ram.common.util.ManifestAccessor;
import com.ibm.ram.common.util.UtilitiesCommon;
import com.ibm.ram.defaultprofile.Asset;
import com.ibm.ram.defaultprofile.ClassificationSchema;
import com.ibm.ram.defaultprofile.Descriptor;
import com.ibm.ram.defaultprofile.NodeDescriptor;
import com.ibm.ram.defaultprofile.util.Utilities;
import com.ibm.ram.internal.jaxb.Artifact;
import com.ibm.ram.internal.jaxb.ArtifactReference;
import com.ibm.ram.internal.jaxb.ArtifactType;
import com.ibm.ram.internal.jaxb.AssetAttribute;
import com.ibm.ram.internal.jaxb.AttributeType;
import com.ibm.ram.internal.jaxb.Category;
import com.ibm.ram.internal.jaxb.CategorySchema;
import com.ibm.ram.internal.jaxb.Link;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.apache.log4j.Logger;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.resource.ResourceSet;

/**
 * Converts SDO asset model objects (artifacts, attributes, classification schemas and categories)
 * into the JAXB objects returned by the REST layer, attaching links to each.
 */
public class JAXBRichLinksUtil 
{
	protected static Logger LOGGER = Logger.getLogger(JAXBRichLinksUtil.class);
	
	/**
	 * Construct the list of Artifact Links for the specified asset, obtaining the artifact information
	 * from the <code>Asset</code> SDO object.
	 * @param asset	asset
	 * @param artifactProps	properties to include
	 * @param baseURL
	 * @param extension
	 * @return
	 */
	public static List<Link<Artifact>> getArtifactLinks(Asset asset, ArtifactPropOptions artifactProps,	String baseURL, String extension) 
	{
		// An asset without a solution has no artifacts. The empty list returned here is immutable,
		// so callers must not add to it.
		if (asset.getSolution() != null) {
			return getArtifactLinks(asset, asset.getSolution().getArtifact(), new ArrayList<Link<Artifact>>(), artifactProps, baseURL, extension);
		} else {
			return Collections.emptyList();
		}
	}
	
	/**
	 * Get the list of Artifact Links for the specified SDO asset artifacts
	 * @param asset
	 * @param artifacts
	 * @param ret
	 * @return
	 */
	private static List<Link<Artifact>> getArtifactLinks(Asset asset, List<com.ibm.ram.defaultprofile.Artifact> artifacts, List<Link<Artifact>> ret,
		ArtifactPropOptions artifactProps, String baseURL, String extension) 
	{
		// Flattens the artifact tree depth-first into ret, with each parent added before its
		// children. A null list adds nothing. The same ret is passed down through the recursion.
		if (artifacts != null) {
			ArtifactAdapter adapter = ArtifactAdapter.getAdapter(asset);
			for (com.ibm.ram.defaultprofile.Artifact artifactSDO : artifacts) {
				Artifact artifact = new Artifact();
				// The path is the parent folder with no leading "/". For example, "/docs/a.txt"
				// becomes "docs", and a top-level "/a.txt" becomes "".
				String pathIncludingName = artifactSDO.computePathInSolution("/"); //$NON-NLS-1$
				String path = pathIncludingName.substring(0, pathIncludingName.lastIndexOf("/")); //$NON-NLS-1$
				if (path.startsWith("/")) { //$NON-NLS-1$
					path = path.substring(1);
				}
				artifact.setPath(path);
				artifact.setName(adapter.getFileName(artifactSDO));

				if (artifactProps.shouldLoadSubject()) {
					String label = ManifestAccessor.getArtifactLabel(artifactSDO);
					if (!UtilitiesCommon.isEmptyString(label)) {
						artifact.setLabel(label);
					}
				}

				if (artifactProps.shouldLoadSubject()) {
					artifact.setDescription(artifactSDO.getDescription() != null ? artifactSDO.getDescription().getValue() : null);
				}

				// "url" and "url_cache" both map to URL. Any other type, null included, is a file,
				// and a non-empty type string is then reported as its MIME type.
				if ("folder".equals(artifactSDO.getType())){ //$NON-NLS-1$
					artifact.setType(ArtifactType.FOLDER);
				} else if ("url".equals(artifactSDO.getType())){ //$NON-NLS-1$
					artifact.setType(ArtifactType.URL);
				} else if ("url_cache".equals(artifactSDO.getType())){ //$NON-NLS-1$
					artifact.setType(ArtifactType.URL);
				} else {
					artifact.setType(ArtifactType.FILE);
					
					if (artifactProps.shouldLoadMimeType() && !UtilitiesCommon.isEmptyString(artifactSDO.getType())) {
						artifact.setMimeType(artifactSDO.getType());
					}
					
					ArtifactDetail artifactDetail = adapter.getArtifactDetail(artifactSDO);
					if (artifactDetail != null) {
						// A new Date is built from the detail's millisecond time before it is
						// converted to an XML calendar.
						artifact.setLastModified(JAXButil.getXMLCalendar(new Date(artifactDetail.getLastModifiedDate().getTime())));
						
						if (artifactProps.shouldLoadSize()) {
							artifact.setSize(artifactDetail.getSize());
						}
					} else {
						// Artifact record with no corresponding ArtifactDetail object: log it and use the
						// asset's information for the artifact's last modified date.
						LOGGER.debug("Artifact missing an ArtifactDetail: " + artifact.getName()); //$NON-NLS-1$
						// Fallback order for the last-modified date is the detail's date, then the
						// asset's date, then the current time.
						if (asset.getDataAsDate() != null) {
							artifact.setLastModified(JAXButil.getXMLCalendar(asset.getDataAsDate()));
						} else {
							// no choice but to use now for lastmodified
							artifact.setLastModified(JAXButil.getXMLCalendar(new Date()));
						}
						
						if (artifactProps.shouldLoadSize()) {
							// When a size is requested but no detail exists, the size is reported
							// as 0 rather than left unset.
							artifact.setSize(0L);
						}
					}
				}
				
				// fixup references
				if (artifactProps.shouldLoadReference() && artifactSDO.getReference() != null) {
					ArtifactReference ref = new ArtifactReference();
					if (artifactSDO.getReference().getDescription() != null) {
						ref.setDescription(artifactSDO.getReference().getDescription().getValue());
					}
					if (artifactSDO.getReference().getReferenceKind() != null) {
						ref.setKind(artifactSDO.getReference().getReferenceKind().getName());
					}
					ref.setValue(artifactSDO.getReference().getValue());
					artifact.setReference(ref);
				}
				
				// The asset link is built per artifact from the asset's id and version. The detail
				// link's href is then copied onto the artifact, so the artifact carries its own
				// href.
				Link<com.ibm.ram.internal.jaxb.Asset> assetRef = JAXBLinksUtil.getAssetLink(new AssetIdentification(asset.getId(), asset.getVersion()), extension);
				Link<Artifact> artifactDetail = JAXBLinksUtil.getArtifactDetailLink(assetRef, artifact, extension);
				artifact.setHref(artifactDetail.getHref());
				ret.add(artifactDetail);
				// Children are appended right after their parent, so ret stays in depth-first
				// order.
				if (artifactSDO.getArtifact() != null && !artifactSDO.getArtifact().isEmpty()) {
					getArtifactLinks(asset, artifactSDO.getArtifact(), ret, artifactProps, baseURL, extension);
				}
			}
		}
		return ret;
	}
	
	/**
	 * Builds a JAXB attribute whose identifier is the classification schema URI as resolved
	 * through rSet. Attribute types without a case below leave the JAXB type unset.
	 */
	public static AssetAttribute getAttribute(Attribute attribute, ResourceSet rSet, String extension) {
		AssetAttribute assetAttribute = new AssetAttribute();
		assetAttribute.setName(attribute.getName());
		assetAttribute.setDescription(attribute.getDescription());
		
		String localizedURI = Utilities.getClassificationSchemaURIString(attribute.getUriString(), rSet);
		assetAttribute.setIdentifier(localizedURI);
			
		AttributeConstants.Type type = attribute.getAttributeType();
		switch (type){
		case text:
			assetAttribute.setType(AttributeType.TEXT);
			break;
		case bool:
			assetAttribute.setType(AttributeType.BOOLEAN);
			break;
		case date:
			assetAttribute.setType(AttributeType.DATE);
			break;
		case link:
			assetAttribute.setType(AttributeType.LINK);
			break;
		case number:
			assetAttribute.setType(AttributeType.NUMBER);
			break;
		case user:
			assetAttribute.setType(AttributeType.USER);
			break;
		case xml:
			assetAttribute.setType(AttributeType.XML);
			break;
		default:
			break;
		}
		
		JAXBLinksUtil.getLink(assetAttribute, extension);
		
		return assetAttribute;
		
	}
	
	/**
	 * Get a JAXB CategorySchema object from a SDO ClassificationSchema object
	 * @param cs
	 * @param baseURI
	 * @return
	 */
	public static CategorySchema getCategorySchema(ClassificationSchema cs, String baseURI, String extension) {
		CategorySchema schema = new CategorySchema();
		schema.setBase(baseURI);
		
		// The trailing "/" is removed first and then "#". So "x#/" ends as "x", while "x/#" ends
		// as "x/".
		String id = getURI(cs);			
		// SDO classification schemas end with either / or #.  We don't want that on the
		// end of the identifier
		if (id.endsWith("/")) { //$NON-NLS-1$
			id = id.substring(0, id.length() - 1);
		}
		if (id.endsWith("#")) { //$NON-NLS-1$
			id = id.substring(0, id.length() - 1);
		}
		schema.setIdentifier(id);
		schema.setName(cs.getName());
		JAXBLinksUtil.getLink(schema, extension);
		return schema;
	}
	
	/**
	 * Get a JAXB Category object from a category URI and a SDO ClassificationSchema object
	 * @param cs
	 * @param uri
	 * @param baseURI
	 * @return
	 */
	public static Category getCategory(ClassificationSchema cs, String uri, String baseURI, String extension) {
		// Builds the same schema identifier as getCategorySchema so that the category can link to
		// its schema. Returns null when no node in the schema matches uri.
		CategorySchema schema = new CategorySchema();
		schema.setBase(baseURI);
		String id = getURI(cs);
		// SDO classification schemas end with either / or #.  We don't want that on the
		// end of the identifier
		if (id.endsWith("/")) { //$NON-NLS-1$
			id = id.substring(0, id.length() - 1);
		}
		if (id.endsWith("#")) { //$NON-NLS-1$
			id = id.substring(0, id.length() - 1);
		}			
		schema.setIdentifier(id);
		schema.setName(cs.getName());
		Link<CategorySchema> schemaRef = JAXBLinksUtil.getLink(schema, extension);
		
		EList<Descriptor> nodes = cs.getDescriptor();
		NodeDescriptor target = findCategory(uri, nodes);

		if (target == null) {
			return null;
		}
		
		// Create Category
		Category category = new Category();
		category.setBase(baseURI);
		category.setCategorySchema(schemaRef);
		category.setName(target.getName());
		category.setIdentifier(getURI(target));
		// The display path is built only for named, resolved (non-proxy) nodes. It runs from the
		// schema name through the ancestors, root first, to the node, for example
		// "Schema/Parent/Child". Otherwise it stays unset.
		if (target.getName() != null && !target.eIsProxy()) {
			StringBuffer path = new StringBuffer(target.getName());
			NodeDescriptor node = target.getGeneral();
			while (node != null) {
				path.insert(0, node.getName() + "/"); //$NON-NLS-1$
				node = node.getGeneral();
			}
			path.insert(0, schema.getName() + "/"); //$NON-NLS-1$
			category.setDisplayPath(path.toString());
		}
		return category;
	}
	
	/**
	 * Recursively searches the descriptor tree for the node whose URI matches the given one.
	 * @param uri
	 * @param nodes
	 * @return the matching node, or null if none matches
	 */
	private static NodeDescriptor findCategory(String uri, EList<Descriptor> nodes)
	{
		// Searches depth-first and returns the first node in list order whose URI equals uri.
		// Descriptors that are not NodeDescriptor are skipped along with their subtrees. uri must
		// not be null.
		NodeDescriptor target = null;
		if (nodes != null) {
			for (Descriptor descriptor : nodes) {
				if (descriptor instanceof NodeDescriptor) {
					NodeDescriptor node = (NodeDescriptor)descriptor;
					if (uri.equals(getURI(node))) {
						target = node;
						break;
					} else if (node.getSpecific() != null) {
						target = findCategory(uri, node.getSpecific());
						if (target != null) {
							break;
						}
					}
				}
			}
		}
		return target;
	}
	
	/**
	 * Gives the schema URI + "#" + the node's fragment in its resource. This is the form that
	 * findCategory compares against and that becomes a category identifier. Returns null when the
	 * node is not in a resource with a URI.
	 */
	private static String getURI(NodeDescriptor node) {
		String uri = null;
		if (node != null && node.eResource() != null && node.eResource().getURI() != null) {
			String fragment = node.eResource().getURIFragment(node);
			uri = Utilities.getClassificationSchemaURIString(node.eResource().getURI().toString(), node) + "#" + fragment; //$NON-NLS-1$		
		}
		return uri;
	}
	
	/**
	 * Returns null when the schema is not attached to a resource with a URI.
	 */
	private static String getURI(ClassificationSchema cs) {
		if (cs != null && cs.eResource() != null && cs.eResource().getURI() != null) {
			return Utilities.getClassificationSchemaURIString(cs.eResource().getURI().toString(), cs);		
		} else {
			return null;
		}

	}
}
