package com.quaneria.erp.ledger.objects;

/**
 * Holds the financial period the platform has made current; the ledger's listings work in it.
 */
public final class FinancialPeriodManager {
	private static final FinancialPeriodManager INSTANCE = new FinancialPeriodManager();

	/**
	 * Volatile, so a period set on one thread is seen by the others. There is one current period
	 * for the whole JVM, which the test sets back to null.
	 */
	private volatile FinancialPeriod m_CurrentPeriod;

	private FinancialPeriodManager() {
	}

	public static FinancialPeriodManager getInstance() {
		return INSTANCE;
	}

	// Null until the platform sets a period.
	public FinancialPeriod getCurrentPeriod() {
		return m_CurrentPeriod;
	}

	public void setCurrentPeriod(FinancialPeriod p_Period) {
		m_CurrentPeriod = p_Period;
	}
}
