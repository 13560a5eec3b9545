/*
 * Stand-in for the platform's ApplicationConfiguration (com.quaneria.base.acl): the switches the platform sets at start.
 */
package com.quaneria.base.acl;

public final class ApplicationConfiguration {
	/**
	 * Business intelligence features (sub-entity numbering checks among them) are on.
	 */
	public static boolean biEnabled;

	private ApplicationConfiguration() {
	}
}
