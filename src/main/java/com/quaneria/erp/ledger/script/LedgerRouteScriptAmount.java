package com.quaneria.erp.ledger.script;

import com.quaneria.erp.ledger.objects.LedgerAccount;

import java.math.BigDecimal;

/**
 * One amount of a route script (line base, VAT or additional tax), which other amounts can be merged into.
 */
public class LedgerRouteScriptAmount implements ILedgerRouteScriptLine
{
	/**
	 * The account is fixed; only merge changes the amount.
	 */
	private final LedgerAccount	m_Account;
	private BigDecimal			m_Amount;

	public LedgerRouteScriptAmount(LedgerAccount p_Account, BigDecimal p_Amount)
	{
		m_Account = p_Account;
		m_Amount = p_Amount;
	}

	@Override
	public LedgerAccount getAccount()
	{
		return m_Account;
	}

	@Override
	public BigDecimal getAmount()
	{
		return m_Amount;
	}

	/**
	 * Adds the other amount into this one and leaves the other at zero; returns this, so merges chain.
	 */
	public LedgerRouteScriptAmount merge(LedgerRouteScriptAmount p_Other)
	{
		// Merging an amount into itself leaves it at zero, since the doubled sum is then cleared.
		// The sum over both amounts is kept, and a null amount throws.
		m_Amount = m_Amount.add(p_Other.m_Amount);
		p_Other.m_Amount = BigDecimal.ZERO;
		return this;
	}

	/**
	 * The line while its amount is not zero, else null.
	 */
	public ILedgerRouteScriptLine collectLine()
	{
		// A merged-away amount is zero, so it is never collected. Negative amounts are kept.
		return m_Amount.signum() != 0 ? this : null;
	}
}
