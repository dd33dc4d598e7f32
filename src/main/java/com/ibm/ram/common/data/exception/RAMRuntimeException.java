package com.ibm.ram.common.data.exception;

/**
 * Unchecked exception for data that cannot be converted.
 */
public class RAMRuntimeException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	public RAMRuntimeException(String message) {
		super(message);
	}

}
