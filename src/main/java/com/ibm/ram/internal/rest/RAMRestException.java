package com.ibm.ram.internal.rest;

/**
 * Thrown by a REST service that cannot answer a request.
 */
public class RAMRestException extends Exception {

	private static final long serialVersionUID = 1L;

	public RAMRestException(String message) {
		super(message);
	}

}
