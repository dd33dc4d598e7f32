/*
 * Base class for REST service handlers that holds a RestContext and a Request and gives subclasses
 * helpers for reading parameters, choosing a serialization format from a resource name's suffix,
 * and answering conditional requests. Parameters are read from the request's header and parameter
 * maps, and getRequestParameter parses the raw query of the request URI into the parameter map
 * when a key is missing. The query string and the relationships flag are kept in fields after they
 * are first looked up. getEtag mixes the context user's identifier into a number and adds letters
 * for the format and the relationships flag. Each HTTP verb method throws RAMRestException unless
 * a subclass overrides it, and the context and request must be set before any helper that reads
 * them is called.
 */
package com.ibm.ram.internal.rest;

import com.ibm.ram.internal.jaxb.util.Base64;

import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URLDecoder;
import java.util.StringTokenizer;

import org.apache.log4j.Logger;

public abstract class AbstractRestService implements RestService {

	protected static final Logger logger = Logger
			.getLogger(AbstractRestService.class);

	/**
	 * Names of parameters and headers read through getParameterValue and getRequestParameter;
	 * these are instance fields, not static constants.
	 */
	public final String PARAM_QUERY = "q"; //$NON-NLS-1$
	public final String PARAM_RESOLVE_RELATIONSHIPS = "relationships"; //$NON-NLS-1$
	public final String PARAM_OSLC_QUERY = "oslc_asset.query"; //$NON-NLS-1$
	public final String PARAM_OSLC_PROPERTIES = "oslc_asset.properties"; //$NON-NLS-1$
	public final String PARAM_OSLC_PAGE_SIZE = "oslc_asset.pageSize"; //$NON-NLS-1$
	public final String PARAM_OSLC_START_INDEX = "oslc_asset.startIndex"; //$NON-NLS-1$
	public final String PARAM_OSLC_NAME = "oslc_asset.name"; //$NON-NLS-1$

	/**
	 * Relation names for paging and self links.
	 */
	public final String LINK_REL_NEXT = "next"; //$NON-NLS-1$
	public final String LINK_REL_PREVIOUS = "previous"; //$NON-NLS-1$
	public final String LINK_REL_FIRST = "first"; //$NON-NLS-1$
	public final String LINK_REL_LAST = "last"; //$NON-NLS-1$
	public final String LINK_REL_SELF = "self"; //$NON-NLS-1$

	protected static String FILE_DELIM = "/"; //$NON-NLS-1$

	/**
	 * Cached result of isResolveRelationships, where null means not yet computed; once set, the
	 * flag stays fixed for this object even if setRequest later swaps the request.
	 */
	private Boolean fResolveRelationships = null;

	/**
	 * Cached result of getQueryParam; a null result is not stored, so a missing query is looked up
	 * again on the next call.
	 */
	protected String fQueryParam = null;

	private RestContext fContext;

	private Request fRequest;

	public AbstractRestService() {
		this(null, null);
	}

	public AbstractRestService(RestContext context) {
		this(context, null);
	}

	public AbstractRestService(RestContext context, Request request) {
		fContext = context;
		fRequest = request;
	}

	public RestContext getContext() {
		return fContext;
	}

	public void setContext(RestContext context) {
		fContext = context;
	}

	/**
	 * Per java.net.URI, if baseURI is not a prefix of requestURI, requestURI is returned
	 * unchanged.
	 */
	protected URI getRelatveURI(URI baseURI, URI requestURI) {
		return baseURI.relativize(requestURI);

	}

	protected String getResponseExtension(Response response) {

		// XML is the default, so XML, ATOM, FILE and InputStreamInformation all give ".xml".
		String extension = ".xml";
		switch (response.getSerializationFormat()) {
		case JSON:
			extension = ".json";
			break;
		case WML:
			extension = ".wml";
			break;
		case ZIP:
			extension = ".zip";
			break;
		}

		return extension;
	}

	/*
	 * collect query parameters
	 */
	private void parseQueryParams() throws URISyntaxException {

		// Throws URISyntaxException when the request has no link href. Pairs with no "=" or more
		// than one (for example "a=b=c") are logged and skipped, and so is "a=", because
		// String.split drops the trailing empty part. A decoded pair overwrites any entry with the
		// same key.
		String query = getRequest().getRequestURI().getRawQuery();

		if (query != null) {
			String[] pairs = query.split("&");
			for (String pair : pairs) {
				String[] parts = pair.split("=");

				if (parts.length != 2) {
					logger.error("Invalid query pair: " + pair);
				} else {
					try {
						String key = URLDecoder.decode(parts[0], "UTF-8");
						String value = URLDecoder.decode(parts[1], "UTF-8");
						getRequest().getParameterMap().put(key, value);
					} catch (Exception e) {
						logger.error("Invalid query pair: " + pair, e);
					}
				}
			}
		}
	}

	/**
	 * Returns true only when the client's copy is current. If an If-Modified-Since time was sent,
	 * it must be at or after response.getLastModified(), and then one space-separated
	 * If-None-Match token must equal the ETag exactly. For example, if-modified-since 1000,
	 * lastModified 900, if-none-match "abc xyz" and etag "xyz" give true, but with no
	 * If-None-Match the result is false.
	 */
	protected boolean isCachedResponse(Request request, Response response) {
		boolean toCache = true;
		if (request.getIfModifiedSince() != Request.NO_MODIFIED_SINCE_TAG) {
			toCache = false;
			if (request.getIfModifiedSince() >= response.getLastModified()) {
				toCache = true;
			}
		}
		if (toCache) {
			String h = request.getIfNoneMatch();
			if (h != null) {
				StringTokenizer st = new StringTokenizer(h, " ");
				while (st.hasMoreElements()) {
					String s = st.nextToken().trim();
					if (s.equals(response.getEtag())) {
						return true;
					}
				}
			}
		}
		return false;
	}

	public String getQueryParam() throws URISyntaxException {
		// The OSLC query parameter takes precedence over the plain "q" parameter.
		if (fQueryParam == null) {
			fQueryParam = getParameterValue(PARAM_OSLC_QUERY);
			if (fQueryParam == null) {
				fQueryParam = getParameterValue(PARAM_QUERY);
			}
		}
		return fQueryParam;
	}

	public String getParameterValue(String paramName) {
		// Headers are looked up by the lower-cased name, parameters by the name as given. A
		// header wins over a query parameter of the same name.
		if (getRequest().getHeadersMap().containsKey(paramName.toLowerCase())) {
			return getRequest().getHeadersMap().get(paramName.toLowerCase());
		}
		// Returns null when neither map has the name; unlike getRequestParameter, this never
		// parses the URI query, so it sees only entries already in the map.
		if (getRequest().getParameterMap().containsKey(paramName)) {
			return getRequest().getParameterMap().get(paramName);
		}
		return null;
	}

	public boolean isResolveRelationships() throws URISyntaxException {
		if (fResolveRelationships == null) {
			String param = getRequestParameter(PARAM_RESOLVE_RELATIONSHIPS);
			// Only "true", in any letter case, turns the flag on; an absent or different value
			// caches false.
			if (param != null && param.equalsIgnoreCase("true")) {
				fResolveRelationships = true;
			} else {

				fResolveRelationships = false;
			}
		}
		return fResolveRelationships;
	}

	protected String getRequestParameter(String key)
			throws URISyntaxException {
		// The query is parsed only on a miss, and each miss parses the whole query again,
		// re-putting every pair.
		String ret = getRequest().getParameterMap().get(key);
		if (ret == null) {
			parseQueryParams();
			ret = getRequest().getParameterMap().get(key);
		}
		return ret;
	}

	/**
	 * Parses the URL to get name of the resource.
	 */
	protected String parseLeafURLPart(Response response, String token)
			throws UnsupportedEncodingException {

		// Only the first known suffix, compared case-insensitively, is stripped and sets the
		// response format; a name without one leaves the format unchanged. For example,
		// "My%20Asset.JSON" sets JSON and returns "My Asset".
		if (token.toLowerCase().endsWith(".json")) {
			response.setSerializationFormat(RestContext.SerializationFormat.JSON);
			token = token.substring(0, token.length()
					- ".json".length());
		} else if (token.toLowerCase()
				.endsWith(".wml")) {
			response.setSerializationFormat(RestContext.SerializationFormat.WML);
			token = token.substring(0, token.length()
					- ".wml".length());
		} else if (token.toLowerCase()
				.endsWith(".xml")) {
			response.setSerializationFormat(RestContext.SerializationFormat.XML);
			token = token.substring(0, token.length()
					- ".xml".length());
		} else if (token.toLowerCase().endsWith(
				".zip")) {
			response.setSerializationFormat(RestContext.SerializationFormat.ZIP);
			token = token.substring(0, token.length()
					- ".zip".length());
		}
		// URLDecoder also turns "+" into a space.
		return URLDecoder.decode(token, "UTF-8");
	}

	public Request getRequest() {
		return fRequest;
	}

	public void setRequest(Request request) {
		this.fRequest = request;
	}

	protected String getEtag(long val) throws URISyntaxException {
		String tag = "";

		// Each character adds 10*i plus its char code. For example, val 100 and identifier "ab"
		// give 100 + 97 + (10 + 98) = 305, hex "131", which is then Base64-encoded.
		char[] array = getContext().getUser().getIdentifier().toCharArray();
		for (int i = 0; i < array.length; i++) {
			val += 10 * i + array[i];
		}

		try {
			tag = Base64.stringToBase64(Long.toHexString(val));
		} catch (UnsupportedEncodingException e) {
			// If encoding fails, the tag stays empty and only the suffix letters below are
			// returned.
			logger.error(e);
		}

		// The format comes from the context, not from any response, so a suffix-chosen format is
		// not reflected here.
		if (getContext().getSerializationFormat() == RestContext.SerializationFormat.JSON) {
			tag += "j";
		} else {
			tag += "x";
		}
		if (isResolveRelationships()) {
			tag += "r";
		}

		return tag;

	}

	protected InputStream getStreamFromRequest() {

		InputStream ret = null;

		// Only an InputStreamRequest carries a body; any other request type, or no request, gives
		// null.
		if (getRequest() instanceof InputStreamRequest) {
			InputStreamRequest isr = (InputStreamRequest) getRequest();
			ret = isr.getInputStream();
		}

		return ret;
	}

	/**
	 * Each verb fails by default; a subclass overrides only the verbs it supports.
	 */
	public Response doDelete() throws RAMRestException {
		throw new RAMRestException("Method not supported");
	}

	public Response doGet() throws RAMRestException {
		throw new RAMRestException("Method not supported");
	}

	public Response doHead() throws RAMRestException {
		throw new RAMRestException("Method not supported");
	}

	public Response doPost() throws RAMRestException {
		throw new RAMRestException("Method not supported");
	}

	public Response doPut() throws RAMRestException {
		throw new RAMRestException("Method not supported");
	}

}
