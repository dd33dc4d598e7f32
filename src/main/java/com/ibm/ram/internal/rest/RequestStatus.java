package com.ibm.ram.internal.rest;

/**
 * Records how a request's content was handled.
 */
public interface RequestStatus {

	public enum ContentStatus {
		processed, contentNotModified
	}

	public ContentStatus getContentStatus();

	public void setContentStatus(ContentStatus contentStatus);

}
