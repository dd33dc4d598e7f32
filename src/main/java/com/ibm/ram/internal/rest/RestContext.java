/*
 * Holds per-call settings shared by services, requests and responses: base URI, serialization
 * format, locale and user. The fields start null until set, with no defaults. Response falls back
 * to this format when it has none of its own, and AbstractRestService.getEtag reads both the user
 * and the format.
 */
package com.ibm.ram.internal.rest;

import com.ibm.ram.internal.jaxb.User;

import java.net.URI;
import java.util.Locale;

public class RestContext {

	private URI fBaseURI;

	private SerializationFormat fSerializationFormat;

	private Locale fLocale;

	private User fUser;

	public enum SerializationFormat {
		XML, JSON, ATOM, FILE, WML, ZIP, InputStreamInformation
	}

	public URI getBaseURI() {
		return fBaseURI;
	}

	public void setBaseURI(URI baseURI) {
		this.fBaseURI = baseURI;
	}

	public SerializationFormat getSerializationFormat() {
		return fSerializationFormat;
	}

	public void setSerializationFormat(SerializationFormat format) {
		fSerializationFormat = format;
	}

	public Locale getLocale() {
		return fLocale;
	}

	public void setLocale(Locale locale) {
		fLocale = locale;
	}

	public User getUser() {
		return fUser;
	}

	public void setUser(User user) {
		this.fUser = user;
	}

}
