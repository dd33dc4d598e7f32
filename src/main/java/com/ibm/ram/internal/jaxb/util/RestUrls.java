package com.ibm.ram.internal.jaxb.util;

/**
 * Shared constants for REST path segments, response extensions, MIME types and HTTP header names
 * used when building and serving URLs.
 */
public class RestUrls extends org.melmezo.asset.internal.util.RestUrls {
	/**
	 * These are the first path segments that isRestPrefix accepts. "internal" here is the same
	 * value as REST and INTERNAL.
	 */
	public static final String[] REST_URIS =
		new String[]{"internal", "rootservices", "oslc"};
	
	public static final String ACTIONS = "actions"; //$NON-NLS-1$
	public static final String ARTIFACT_DETAILS = "artifactDetails"; //$NON-NLS-1$
	public static final String ATTRIBUTES = "attributes"; //$NON-NLS-1$
	public static final String AVAILABLE_ACTIONS = "availableActions"; //$NON-NLS-1$
	public static final String CATEGORY_SCHEMAS = "categorySchemas"; //$NON-NLS-1$
	public static final String CATEGORIES = "categories"; //$NON-NLS-1$
	public static final String COMMUNITIES = "communities"; //$NON-NLS-1$
	public static final String COMMUNITY_ASSET_FACTORY = "communityAssetFactory"; //$NON-NLS-1$
	public static final String CURRENT = "current"; //$NON-NLS-1$
	public static final String DRAFTS = "drafts"; //$NON-NLS-1$
    public static final String GOVERNORS = "governors"; //$NON-NLS-1$
	public static final String ICONS = "icons";	//NON-NLS-1$
	public static final String INTERNAL = "internal"; //NON-NLS-1$
	public static final String LIFECYCLES = "lifecycles"; //$NON-NLS-1$
    public static final String LIFECYCLE = "lifecycle"; //$NON-NLS-1$
	public static final String POLICIES = "policies"; //$NON-NLS-1$
	public static final String POLICY_CONFIGURATIONS = "policyConfigurations"; //$NON-NLS-1$
	public static final String COMMENTS = "comments"; //$NON-NLS-1$
	public static final String RELATED_ASSETS = "relationshipURI"; //$NON-NLS-1$
	public static final String RELATIONSHIP_TYPES = "relationshipTypes"; //$NON-NLS-1$
	public static final String REPOSITORY = "repository"; //$NON-NLS-1$
	/**
	 * REST and INTERNAL hold the same segment. The hrefs in RetireWorkflow begin with REST.
	 */
	public static final String REST = "internal"; //$NON-NLS-1$
	public static final String SEARCH = "search"; //$NON-NLS-1$
	public static final String STATE_CONFIGURATION = "stateConfiguration"; //$NON-NLS-1$
	public static final String STATE_CONFIGURATIONS = "stateConfigurations"; //$NON-NLS-1$
	public static final String STATE_HISTORIES = "stateHistories"; //$NON-NLS-1$
	public static final String STATES = "states"; //$NON-NLS-1$
	public static final String TYPES = "types"; //$NON-NLS-1$
	public static final String USERS = "users"; //$NON-NLS-1$
	public static final String USER_GROUPS = "userGroups"; //$NON-NLS-1$
	public static final String WORKFLOWS = "workflows"; //$NON-NLS-1$

	public static final String DEBUG_LOG = "ramDebug.log"; //$NON-NLS-1$
	
	public static final String EXTENSION_XML = ".xml"; //$NON-NLS-1$
	public static final String EXTENSION_JSON = ".json"; //$NON-NLS-1$
	public static final String EXTENSION_WML = ".wml"; //$NON-NLS-1$
	public static final String EXTENSION_ZIP = ".zip"; //$NON-NLS-1$
	public static final String EXTENSION_NEUTRAL = ""; //$NON-NLS-1$
	public static final String SEPERATOR = "/"; //$NON-NLS-1$
	
	public static final String MIME_TYPE_HTML = "text/html"; //$NON-NLS-1$
	public static final String MIME_TYPE_XML = "text/xml"; //$NON-NLS-1$
	public static final String MIME_TYPE_ATOM = "application/atom+xml"; //$NON-NLS-1$
	public static final String MIME_TYPE_JSON = "application/json"; //$NON-NLS-1$
	public static final String MIME_TYPE_WML = "application/xhtml+xml"; //$NON-NLS-1$
	
	public static final String MIME_TYPE_OSLC_XML = "application/oslc+xml"; //$NON-NLS-1$
	public static final String MIME_TYPE_OSLC_JSON = "application/oslc+json"; //$NON-NLS-1$
	public static final String MIME_TYPE_APP_XML = "application/xml"; //$NON-NLS-1$
	public static final String MIME_TYPE_ZIP = "application/zip"; //$NON-NLS-1$
	
	public static final String HEADER_ACCEPT = "Accept"; //$NON-NLS-1$
	public static final String HEADER_CACHE_CONTROL = "Cache-Control"; //$NON-NLS-1$
	public static final String HEADER_CONTENT_TYPE = "Content-Type"; //$NON-NLS-1$
	public static final String HEADER_VARY = "vary"; //$NON-NLS-1$
	/**
	 * A space-separated list of the request headers the response varies on, sent as the value of
	 * HEADER_VARY.
	 */
	public static final String HEADER_VARY_ON = "Accept accept-language accept-charset"; //$NON-NLS-1$	 
	public static final String HEADER_START_TRANS = "startTransaction"; //$NON-NLS-1$
	public static final String HEADER_TRANS_ID = "transactionId"; //$NON-NLS-1$
	public static final String HEADER_COMMIT_TRANS = "commitTransaction"; //$NON-NLS-1$
	public static final String HEADER_LOCATION = "Location"; //$NON-NLS-1$
	
	/**
	 * Checks whether the given prefix is one of the known REST_URIS
	 * 
	 * @param prefix The request URI prefix to check
	 * @return boolean true if the prefix is one of the known REST_URIS or false
	 *         otherwise
	 */
	public static boolean isRestPrefix(String prefix) {

		// Matching is exact and case-sensitive. A null prefix makes compareTo throw
		// NullPointerException.
		for (int i = 0; i < REST_URIS.length; i++) {

			if (REST_URIS[i].compareTo(prefix) == 0)
				return true;

		}

		return false;
	}
}
