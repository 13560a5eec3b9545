/*
 * Stand-in for the platform's ModuleObject (com.quaneria.erp.base.objects): an object that belongs to a legal entity and
 * holds for a range of dates.
 */
package com.quaneria.erp.base.objects;

import java.util.Date;

public interface ModuleObject {
	LegalEntity getEntity();

	Date getFromDate();

	Date getThruDate();

	/**
	 * Validation asks for the legal entity unless the object says it is optional.
	 */
	default boolean requireNonEmptyEntity() {
		return true;
	}
}
