package com.ibm.ram.internal.jaxb.util;

import com.ibm.ram.common.data.AssetIdentification;
import com.ibm.ram.common.util.UtilitiesCommon;
import com.ibm.ram.internal.jaxb.Action;
import com.ibm.ram.internal.jaxb.Artifact;
import com.ibm.ram.internal.jaxb.Asset;
import com.ibm.ram.internal.jaxb.AssetAttribute;
import com.ibm.ram.internal.jaxb.AssetID;
import com.ibm.ram.internal.jaxb.CategorySchema;
import com.ibm.ram.internal.jaxb.Link;
import com.ibm.ram.internal.jaxb.RelationshipLink;
import com.ibm.ram.internal.jaxb.State;
import com.ibm.ram.internal.jaxb.Workflow;

import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import org.melmezo.asset.internal.Relation;
import org.melmezo.asset.internal.ResourceRef;

/**
 * Builds the links and URLs of the REST layer. Hrefs are relative: a document's base carries the
 * server. Segments are URL encoded, and an href ends with one of the RestUrls.EXTENSION_* values.
 */
public class JAXBLinksUtil {

	private static final String[] EXTENSIONS = { RestUrls.EXTENSION_XML, RestUrls.EXTENSION_JSON, RestUrls.EXTENSION_WML, RestUrls.EXTENSION_ZIP };

	private static final String OSLC_ASSETS = RestUrls.OSLC + "/" + RestUrls.ASSETS + "/"; //$NON-NLS-1$ //$NON-NLS-2$

	private static final String INTERNAL_ASSETS = RestUrls.INTERNAL + "/" + RestUrls.ASSETS + "/"; //$NON-NLS-1$ //$NON-NLS-2$

	private static final String ARTIFACT_DETAILS = "/" + RestUrls.ARTIFACT_DETAILS + "/"; //$NON-NLS-1$ //$NON-NLS-2$

	public static <T> Link<T> getLink(String href) {
		return getLink(null, href, null);
	}

	public static <T> Link<T> getLink(String title, String href, T value) {
		Link<T> link = new Link<T>();
		link.setHref(href);
		link.setTitle(JAXButil.getSimpleLiteral(title));
		link.setValue(value);
		return link;
	}

	/**
	 * The href is the resource and the title its value.
	 */
	public static <T> Link<T> getLink(ResourceRef ref) {
		return ref == null ? null : JAXBLinksUtil.<T> getLink(ref.getValue(), ref.getResource(), null);
	}

	public static ResourceRef getResourceRef(Link<?> link) {
		if (link == null) {
			return null;
		}
		ResourceRef ref = new ResourceRef(link.getHref());
		ref.setValue(JAXButil.toString(link.getTitle()));
		return ref;
	}

	public static Link<Workflow> getLink(Workflow workflow, String extension) {
		workflow.setHref(RestUrls.REST + "/" + RestUrls.WORKFLOWS + "/" + workflow.getIdentifier() + extension); //$NON-NLS-1$ //$NON-NLS-2$
		return getLink(workflow.getName(), workflow.getHref(), workflow);
	}

	/**
	 * The state's workflow link must hold its workflow.
	 */
	public static Link<State> getLink(State state, String extension) {
		state.setHref(RestUrls.REST + "/" + RestUrls.STATES + "/" + state.getWorkflow().getValue().getIdentifier() + "/" + state.getIdentifier() + extension); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		return getLink(state.getName(), state.getHref(), state);
	}

	/**
	 * The action's workflow link must hold its workflow.
	 */
	public static Link<Action> getLink(Action action, String extension) {
		action.setHref(RestUrls.REST + "/" + RestUrls.ACTIONS + "/" + action.getWorkflow().getValue().getIdentifier() + "/" + action.getIdentifier() + extension); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		return getLink(action.getName(), action.getHref(), action);
	}

	public static Link<CategorySchema> getLink(CategorySchema schema, String extension) {
		schema.setHref(RestUrls.REST + "/" + RestUrls.CATEGORY_SCHEMAS + "/" + encode(schema.getIdentifier()) + extension); //$NON-NLS-1$ //$NON-NLS-2$
		return getLink(schema.getName(), schema.getHref(), schema);
	}

	public static Link<AssetAttribute> getLink(AssetAttribute attribute, String extension) {
		attribute.setHref(RestUrls.REST + "/" + RestUrls.ATTRIBUTES + "/" + encode(attribute.getIdentifier()) + extension); //$NON-NLS-1$ //$NON-NLS-2$
		return getLink(attribute.getName(), attribute.getHref(), attribute);
	}

	/**
	 * The OSLC URL of an asset, oslc/assets/{guid}/{version}, from its id.
	 */
	public static String getURL(org.melmezo.asset.internal.Asset asset) {
		return getOSLCAssetURL(asset.getId());
	}

	public static String getOSLCAssetURL(AssetID id) {
		return OSLC_ASSETS + encode(id.getGUID()) + "/" + encode(id.getVersion()); //$NON-NLS-1$
	}

	/**
	 * Parses the GUID and version of an OSLC asset URL, relative or absolute. Gives null for any
	 * other URL.
	 */
	public static AssetID getAssetID(String url) {
		int index = url.indexOf(OSLC_ASSETS);
		if (index < 0) {
			return null;
		}
		String[] segments = url.substring(index + OSLC_ASSETS.length()).split("/"); //$NON-NLS-1$
		AssetID id = new AssetID();
		id.setGUID(decode(segments[0]));
		if (segments.length > 1) {
			id.setVersion(decode(segments[1]));
		}
		return id;
	}

	/**
	 * The internal href of an asset, internal/assets/{guid}/{version}{extension}.
	 */
	public static String getAssetHref(Asset asset, String extension) {
		return getAssetHref(asset.getId().getGUID(), asset.getId().getVersion(), extension);
	}

	public static Link<Asset> getAssetLink(AssetIdentification id, String extension) {
		return getLink(getAssetHref(id.getGUID(), id.getVersion(), extension));
	}

	private static String getAssetHref(String guid, String version, String extension) {
		return INTERNAL_ASSETS + encode(guid) + "/" + encode(version) + extension; //$NON-NLS-1$
	}

	/**
	 * The artifact's href is the asset's href less its extension, then
	 * /artifactDetails/{path/}{name}{extension}.
	 */
	public static Link<Artifact> getArtifactDetailLink(Link<Asset> assetLink, Artifact artifact, String extension) {
		String assetHref = assetLink.getHref();
		StringBuffer href = new StringBuffer(assetHref.substring(0, assetHref.length() - extension.length()));
		href.append(ARTIFACT_DETAILS);
		if (artifact.getPath() != null && artifact.getPath().length() > 0) {
			for (String segment : artifact.getPath().split("/")) { //$NON-NLS-1$
				href.append(encode(segment)).append("/"); //$NON-NLS-1$
			}
		}
		href.append(encode(artifact.getName())).append(extension);
		return getLink(getArtifactLinkTitle(artifact), href.toString(), artifact);
	}

	/**
	 * Maps {prefix}oslc/assets/G/V/artifacts/P to {prefix}internal/assets/G/V/artifactDetails/P{extension}.
	 */
	public static String getInternalArtifactURL(String url, String extension) {
		return url.replaceFirst(OSLC_ASSETS, INTERNAL_ASSETS).replaceFirst("/" + RestUrls.ARTIFACTS + "/", ARTIFACT_DETAILS) + extension; //$NON-NLS-1$ //$NON-NLS-2$
	}

	/**
	 * Maps an internal artifact href back to {prefix}oslc/assets/G/V/artifacts/P.
	 */
	public static String getOSLCArtifactURL(String href) {
		return getOSLCArtifactURL(href, RestUrls.ARTIFACTS);
	}

	/**
	 * Maps an internal artifact href to {prefix}oslc/assets/G/V/artifactContents/P.
	 */
	public static String getOSLCArtifactContentURL(String href) {
		return getOSLCArtifactURL(href, RestUrls.ARTIFACT_CONTENTS);
	}

	private static String getOSLCArtifactURL(String href, String segment) {
		return removeExtension(href).replaceFirst(INTERNAL_ASSETS, OSLC_ASSETS).replaceFirst(ARTIFACT_DETAILS, "/" + segment + "/"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	/**
	 * The decoded last segment of an artifact href, less a known extension.
	 */
	public static String getArtifactName(String href) {
		return decode(removeExtension(href.substring(href.lastIndexOf('/') + 1)));
	}

	/**
	 * The decoded segments between artifactDetails/ and the name, or "" when there are none.
	 */
	public static String getArtifactPath(String href) {
		String path = href.substring(href.indexOf(ARTIFACT_DETAILS) + ARTIFACT_DETAILS.length());
		return path.indexOf('/') < 0 ? "" : decode(path.substring(0, path.lastIndexOf('/'))); //$NON-NLS-1$
	}

	/**
	 * path/name, or the name alone for a top-level artifact.
	 */
	public static String getArtifactLinkTitle(Artifact artifact) {
		if (artifact.getPath() == null || artifact.getPath().length() == 0) {
			return artifact.getName();
		}
		return artifact.getPath() + "/" + artifact.getName(); //$NON-NLS-1$
	}

	/**
	 * internal/relationshipTypes/{title}, the link title being the relationship type id.
	 */
	public static String getRelationshipTypesURL(RelationshipLink relLink) {
		return RestUrls.REST + "/" + RestUrls.RELATIONSHIP_TYPES + "/" + encode(JAXButil.toString(relLink.getTitle())); //$NON-NLS-1$ //$NON-NLS-2$
	}

	/**
	 * The type's value, else the decoded last segment of its resource URL.
	 */
	public static String getRelationshipTypeId(Relation relation) {
		ResourceRef type = relation.getType();
		if (type == null) {
			return null;
		}
		if (!UtilitiesCommon.isEmptyString(type.getValue())) {
			return type.getValue();
		}
		return decode(type.getResource().substring(type.getResource().lastIndexOf('/') + 1));
	}

	private static String removeExtension(String href) {
		for (String extension : EXTENSIONS) {
			if (href.endsWith(extension)) {
				return href.substring(0, href.length() - extension.length());
			}
		}
		return href;
	}

	private static String encode(String segment) {
		return URLEncoder.encode(segment, StandardCharsets.UTF_8);
	}

	private static String decode(String segment) {
		return URLDecoder.decode(segment, StandardCharsets.UTF_8);
	}

}
