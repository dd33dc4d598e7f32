package com.ibm.ram.common.util;

import java.util.UUID;

/**
 * Generates unique identifiers.
 */
public class UniqueIDGenerator {

	/**
	 * Gives a new unique id on each call.
	 */
	public static String getUniqueID() {
		return UUID.randomUUID().toString();
	}

}
