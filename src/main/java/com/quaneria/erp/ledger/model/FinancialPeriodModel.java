package com.quaneria.erp.ledger.model;

import com.quaneria.erp.ledger.objects.FinancialPeriod;

import org.hibernate.Session;

/**
 * Loads financial periods.
 */
public class FinancialPeriodModel {
	public static final FinancialPeriodModel instance = new FinancialPeriodModel();

	/**
	 * The stored period the given one refers to, or null.
	 */
	public FinancialPeriod find(Session p_Session, FinancialPeriod p_Period) {
		// Looks up by reference alone. A period never stored, or since deleted, gives null.
		return p_Session.get(FinancialPeriod.class, p_Period.getReference());
	}
}
