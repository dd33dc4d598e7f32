package com.ibm.ram.internal.rest;

/**
 * A REST service answers the HTTP verbs with a Response.
 */
public interface RestService {

	public Response doDelete() throws RAMRestException;

	public Response doGet() throws RAMRestException;

	public Response doHead() throws RAMRestException;

	public Response doPost() throws RAMRestException;

	public Response doPut() throws RAMRestException;

}
