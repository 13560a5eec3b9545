package com.quaneria.erp.ledger.model;

import com.quaneria.erp.ledger.objects.FinancialPeriod;

/**
 * Sub-entity rules of the ledger.
 */
public final class SubEntityHelper {
	private SubEntityHelper() {
	}

	/**
	 * True when the period's legal entity is split into sub-entities (has a sub-entity type).
	 */
	public static boolean isSubEntityEnabled(FinancialPeriod p_Period) {
		// A null period or entity gives false. A type of 0 or below means the entity is not split.
		return p_Period != null && p_Period.getEntity() != null && p_Period.getEntity().getSubEntityType() > 0;
	}
}
