/*
 * Holds the request body stream as given, never reading or closing it here.
 */
package com.ibm.ram.internal.rest;

import java.io.InputStream;

/**
 * A request that carries a body.
 */
public class InputStreamRequest extends Request {

	private InputStream fInputStream;

	public InputStreamRequest(InputStream inputStream) {
		fInputStream = inputStream;
	}

	public InputStream getInputStream() {
		return fInputStream;
	}

}
