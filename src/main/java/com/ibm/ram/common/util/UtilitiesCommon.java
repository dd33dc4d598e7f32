package com.ibm.ram.common.util;

/**
 * Common string helpers.
 */
public class UtilitiesCommon {

	/**
	 * True for null or the empty string.
	 */
	public static boolean isEmptyString(String value) {
		return value == null || value.length() == 0;
	}

}
