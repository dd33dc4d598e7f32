/*
 * Holds one REST call's link, context, parameters, headers and conditional-request values, and
 * records whether content was returned or reported as not modified. Setting a link, through
 * setLink or the href and link constructors, strips any query from its href, decodes each pair
 * into the parameter map and stores the href without the query, so parameters must be read from
 * the map. shouldReturnContent checks If-Modified-Since and then If-None-Match, and on a match
 * sets the status to contentNotModified. Both maps are created empty on first access.
 */
package com.ibm.ram.internal.rest;

import com.ibm.ram.internal.jaxb.Link;
import com.ibm.ram.internal.jaxb.util.JAXBLinksUtil;

import java.net.URI;
import java.net.URISyntaxException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.sql.Timestamp;
import java.util.HashMap;
import java.util.Map;
import java.util.StringTokenizer;

public class Request implements RequestStatus {

	private Link fLink;

	private RestContext fContext = null;

	private Map<String, String> fParameterMap;
	/**
	 * AbstractRestService.getParameterValue looks headers up by lower-cased name, so entries must
	 * be stored lower-case to be found.
	 */
	private Map<String, String> fHeadersMap;

	private Class<?> fRequestingClass;

	public Request() {

	}

	public Request(String href) {
		this.setLink(JAXBLinksUtil.getLink(href));
	}

	public Request(RestContext context) {
		fContext = context;
	}

	public Request(RestContext context, Link link, Class<?> requestingClass) {
		this.setContext(context);
		setLink(link);
		fRequestingClass = requestingClass;
	}

	public Link getLink() {
		return fLink;
	}

	public void setLink(Link requestLink) {
		// Changes the given Link's href in place and fills the parameter map before the link is
		// stored.
		String href = parseURL(requestLink.getHref());
		requestLink.setHref(href);
		this.fLink = requestLink;
	}

	public RestContext getContext() {
		return fContext;
	}

	public void setContext(RestContext context) {
		this.fContext = context;
	}

	public URI getRequestURI() throws URISyntaxException {

		// When the link went through setLink, the URI has no query, so parseQueryParams in
		// AbstractRestService finds nothing to add.
		if ((getLink() != null) && (getLink().getHref() != null)) {
			return new URI(getLink().getHref());
		}
		throw new URISyntaxException("null", "Link ref cannot be null");
	}

	public Map<String, String> getParameterMap() {
		if (fParameterMap == null) {
			fParameterMap = new HashMap<String, String>();
		}
		return fParameterMap;
	}

	public void setParameterMap(Map<String, String> paramMap) {
		fParameterMap = paramMap;
	}

	public Map<String, String> getHeadersMap() {
		if (fHeadersMap == null) {
			fHeadersMap = new HashMap<String, String>();
		}
		return fHeadersMap;
	}

	public void setHeadersMap(Map<String, String> headerMap) {
		fHeadersMap = headerMap;
	}

	/**
	 * Sentinel meaning no If-Modified-Since was sent, and the default below.
	 */
	public static final long NO_MODIFIED_SINCE_TAG = -1;

	private long fIfModifiedSince = NO_MODIFIED_SINCE_TAG;

	public long getIfModifiedSince() {
		return fIfModifiedSince;
	}

	public void setIfModifiedSince(long ifModifiedSince) {
		fIfModifiedSince = ifModifiedSince;
	}

	private String fIfNoneMatch;

	public String getIfNoneMatch() {
		return fIfNoneMatch;
	}

	public void setIfNoneMatch(String ifNoneMatch) {
		fIfNoneMatch = ifNoneMatch;
	}

	public Class getRequestingClass() {
		return fRequestingClass;
	}

	public void setRequestingClass(Class requestingClass) {
		this.fRequestingClass = requestingClass;
	}

	/**
	 * Returns false and sets contentNotModified if If-Modified-Since is at or after lastmodified,
	 * or if any space-separated If-None-Match token equals etag; either test alone is enough. For
	 * example, if-modified-since 500 and lastmodified 400 return false without checking ETags.
	 */
	public boolean shouldReturnContent(Timestamp lastmodified, String etag) {

		// check for Not modified
		if (getIfModifiedSince() != Request.NO_MODIFIED_SINCE_TAG) {
			if (getIfModifiedSince() >= lastmodified.getTime()) {
				setContentStatus(ContentStatus.contentNotModified);
				return false;
			}
		}

		String h = getIfNoneMatch();

		if (h != null) {
			StringTokenizer st = new StringTokenizer(h, " ");
			while (st.hasMoreElements()) {
				String s = st.nextToken().trim();
				if (s.equals(etag)) {
					setContentStatus(ContentStatus.contentNotModified);
					return false;
				}
			}
		}

		return true;
	}

	private ContentStatus contentStatus = ContentStatus.processed;

	public ContentStatus getContentStatus() {
		return contentStatus;
	}

	public void setContentStatus(ContentStatus contentStatus) {
		this.contentStatus = contentStatus;
	}

	public boolean isHead() {
		// Always false in this class.
		return false;
	}

	private String parseURL(String href) {
		if (href.contains("?")) {

			// Splits at the first "?", so "a/b?x=1&y=2" keeps "a/b" and puts x=1 and y=2 in the
			// map.
			String url = href.substring(0, href.indexOf("?"));
			String query = href.substring(href.indexOf("?") + 1);
			parseParameters(query);
			href = url;

		}
		return href;
	}

	private void parseParameters(String query) {

		// A later duplicate name overwrites an earlier one. A pair with no "=" makes substring
		// throw StringIndexOutOfBoundsException, which propagates out of setLink.
		String[] params = query.split("&");
		for (String param : params) {
			// The value is everything after the first "=", URL-decoded (UTF-8) as the name is.
			String name = URLDecoder.decode(param.substring(0, param.indexOf("=")), StandardCharsets.UTF_8);
			String value = URLDecoder.decode(param.substring(param.indexOf("=") + 1), StandardCharsets.UTF_8);
			getParameterMap().put(name, value);
		}

	}
}
