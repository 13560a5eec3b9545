package com.quaneria.erp.ledger.model;

import com.quaneria.base.markers.GtPropertyDescriptor;
import com.quaneria.erp.ledger.objects.LedgerVoucherLine;

import java.math.BigDecimal;

/**
 * A voucher line of the sub-ledger listing, with the running totals over all accounts, the running totals of its own
 * account and the balance.
 */
public class LedgerVoucherLineEx extends LedgerVoucherLine {
	private static final long serialVersionUID = 1L;

	private BigDecimal m_RunDebit;
	private BigDecimal m_RunCredit;
	private BigDecimal m_AccDebit;
	private BigDecimal m_AccCredit;
	private BigDecimal m_Balance;

	/**
	 * A nonzero base debit makes a debit line; any other line is a credit line.
	 */
	public boolean isDebit() {
		// A null debit makes a credit line; a negative debit still makes a debit line.
		return getDebit() != null && getDebit().signum() != 0;
	}

	/**
	 * The balance is the running debit less the running credit, over all accounts.
	 */
	public void updateBalance() {
		// Both run totals must be set first, or this throws. Run debit 1500 and run credit 300
		// give a balance of 1200. Balance has no setter; it changes only here.
		m_Balance = m_RunDebit.subtract(m_RunCredit);
	}

	@GtPropertyDescriptor(a = "Toplam Borç")
	public BigDecimal getRunDebit() {
		return m_RunDebit;
	}

	public void setRunDebit(BigDecimal p_RunDebit) {
		m_RunDebit = p_RunDebit;
	}

	@GtPropertyDescriptor(a = "Toplam Alacak")
	public BigDecimal getRunCredit() {
		return m_RunCredit;
	}

	public void setRunCredit(BigDecimal p_RunCredit) {
		m_RunCredit = p_RunCredit;
	}

	@GtPropertyDescriptor(a = "Hesap Borç")
	public BigDecimal getAccDebit() {
		return m_AccDebit;
	}

	public void setAccDebit(BigDecimal p_AccDebit) {
		m_AccDebit = p_AccDebit;
	}

	@GtPropertyDescriptor(a = "Hesap Alacak")
	public BigDecimal getAccCredit() {
		return m_AccCredit;
	}

	public void setAccCredit(BigDecimal p_AccCredit) {
		m_AccCredit = p_AccCredit;
	}

	@GtPropertyDescriptor(a = "Bakiye")
	public BigDecimal getBalance() {
		return m_Balance;
	}
}
