/*
 * Collects shared string constants for REST requests: path segment names, link relation names, and
 * query parameter names.
 */
package org.melmezo.asset.internal.util;

public class RestUrls {

    public static final String ARTIFACTS = "artifacts";
    public static final String ARTIFACT = "artifact";
    public static final String ARTIFACT_CONTENTS = "artifactContents";
    public static final String ASSET_SERVICES = "assetServices";
    public static final String SERVICES_CATALOG = "servicesCatalog";
    public static final String ASSETS = "assets";
    public static final String OSLC = "oslc";
    public static final String ROOT_SERVICES = "rootservices";
    public static final String SIMPLE_QUERY = "simpleQuery";
    
    /**
     * Relation names used to pick out paging links and a resource's own link.
     */
    public static final String LINK_REL_FIRST = "first";
    public static final String LINK_REL_LAST = "last";
    public static final String LINK_REL_NEXT = "next";
    public static final String LINK_REL_PREVIOUS = "previous";
    public static final String LINK_REL_SELF = "self";
    
    /**
     * Query parameter names that share the oslc_asset prefix.
     */
    public static final String PARAM_OSLC_NAME = "oslc_asset.name";
    public static final String PARAM_OSLC_PAGE_SIZE = "oslc_asset.pageSize";
    public static final String PARAM_OSLC_PROPERTIES = "oslc_asset.properties";
    public static final String PARAM_OSLC_QUERY = "oslc_asset.query";
    public static final String PARAM_OSLC_START_INDEX = "oslc_asset.startIndex";
    
    /**
     * Parameter names without that prefix: a plain query string and a relationships option.
     */
    public static final String PARAM_QUERY = "q";
    public static final String PARAM_RESOLVE_RELATIONSHIPS = "relationships";
}
