package com.ibm.ram.internal.rest;

import java.util.HashMap;
import java.util.Map;

/**
 * Internal wrapper to return content from a service call. The object is
 * responsible for keeping track of any HTML headers that my need to be passed
 * back to the outgoing thread.
 */
public class Response<T> {

	private T fValue;

	private RestContext fContext;

	// header values
	public String etag = null;
	/**
	 * 0 means no last-modified time has been set.
	 */
	public long lastModified = 0;

	private RestContext.SerializationFormat fSerializationFormat;

	private String fXslStyleSheet;

	/**
	 * Stays 200 unless a service sets another status.
	 */
	private int fStatus = 200;

	// custom header to add.
	private Map<String, String> headers;

	public Response(RestContext context) {
		fContext = context;
	}

	public T getValue() {
		return fValue;
	}

	public void setValue(T value) {
		this.fValue = value;
	}

	public RestContext getContext() {
		return fContext;
	}

	public void setContext(RestContext context) {
		this.fContext = context;
	}

	public String getEtag() {
		return etag;
	}

	public void setEtag(String etag) {
		this.etag = etag;
	}

	public long getLastModified() {
		return lastModified;
	}

	public void setLastModified(long lastModified) {
		this.lastModified = lastModified;
	}

	public RestContext.SerializationFormat getSerializationFormat() {
		// A format set from the URL extension overrides the context's format. Without one, the
		// context must be non-null.
		if (fSerializationFormat == null) {
			return getContext().getSerializationFormat();
		}
		return fSerializationFormat;
	}

	public void setSerializationFormat(
			RestContext.SerializationFormat serializationFormat) {
		this.fSerializationFormat = serializationFormat;
	}

	public Map<String, String> getHeaders() {
		if (headers == null) {
			headers = new HashMap<String, String>();
		}
		return headers;
	}

	/**
	 * Becomes true once getHeaders has been called, even if no header was added, because that call
	 * creates the map.
	 */
	public boolean isCustomHeaderSet() {
		if (headers != null) {
			return true;
		}
		return false;
	}

	public String getXslStyleSheet() {
		return fXslStyleSheet;
	}

	public void setXslStyleSheet(String xslStyleSheet) {
		this.fXslStyleSheet = xslStyleSheet;
	}

	public int getStatus() {
		return fStatus;
	}

	public void setStatus(int status) {
		fStatus = status;
	}

}
