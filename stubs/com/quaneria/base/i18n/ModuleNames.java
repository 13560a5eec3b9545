/*
 * Stand-in for the platform's ModuleNames (com.quaneria.base.i18n): captions of the platform's module categories.
 */
package com.quaneria.base.i18n;

public final class ModuleNames {
	private static final ModuleNames INSTANCE = new ModuleNames();

	public final String GlobalModule_CompanyDefinitions = "Şirket Tanımları";

	public static ModuleNames get() {
		return INSTANCE;
	}
}
