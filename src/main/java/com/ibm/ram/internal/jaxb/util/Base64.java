package com.ibm.ram.internal.jaxb.util;

import java.io.UnsupportedEncodingException;

/**
 * Base64 encoding of text.
 */
public class Base64 {

	/**
	 * Gives the Base64 form of the string's UTF-8 bytes.
	 */
	public static String stringToBase64(String value) throws UnsupportedEncodingException {
		return java.util.Base64.getEncoder().encodeToString(value.getBytes("UTF-8")); //$NON-NLS-1$
	}

}
