package com.quaneria.erp.ledger.service;

import com.quaneria.base.util.DateUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Expense limits per accounting code and period month, each holding from one date through another (whole days; an
 * open end holds for ever).
 */
public class LedgerExpenseLimitCache
{
	/**
	 * Keys join code and month, as "770|1".
	 */
	private final Map<String, List<Limit>>	m_Limits	= new HashMap<String, List<Limit>>();

	private static final class Limit
	{
		final Date			m_FromDate;
		final Date			m_ThruDate;
		final BigDecimal	m_Amount;

		Limit(Date p_FromDate, Date p_ThruDate, BigDecimal p_Amount)
		{
			m_FromDate = p_FromDate;
			m_ThruDate = p_ThruDate;
			m_Amount = p_Amount;
		}

		boolean holdsOn(Date p_Date)
		{
			// A limit with a from date never holds on a null date. Only a limit open at both ends
			// does.
			if (m_FromDate != null && (p_Date == null || p_Date.before(DateUtil.startOfDay(m_FromDate))))
				return false;
			// The thru day counts whole, through its end.
			return m_ThruDate == null || (p_Date != null && !p_Date.after(DateUtil.endOfDay(m_ThruDate)));
		}
	}

	/**
	 * Used by the loader of the limits.
	 */
	public void addLimit(String p_AccountingCode, int p_PeriodMonth, Date p_FromDate, Date p_ThruDate, BigDecimal p_Amount)
	{
		// Limits stay in the order added. Where several hold on one date, the first one added
		// wins.
		m_Limits.computeIfAbsent(p_AccountingCode + '|' + p_PeriodMonth, k -> new ArrayList<Limit>()).add(new Limit(p_FromDate, p_ThruDate, p_Amount));
	}

	/**
	 * The limit that holds on the date, or null when there is none.
	 */
	public BigDecimal findLimit(String p_AccountingCode, int p_PeriodMonth, Date p_Date)
	{
		List<Limit> limits = m_Limits.get(p_AccountingCode + '|' + p_PeriodMonth);
		if (limits != null)
			for (Limit limit : limits)
				if (limit.holdsOn(p_Date))
					return limit.m_Amount;
		return null;
	}

	/**
	 * The limit that holds on the date, or zero when there is none.
	 */
	public BigDecimal getLimit(String p_AccountingCode, int p_PeriodMonth, Date p_Date)
	{
		BigDecimal limit = findLimit(p_AccountingCode, p_PeriodMonth, p_Date);
		// Zero cannot be told from a limit of zero; use findLimit for that.
		return limit != null ? limit : BigDecimal.ZERO;
	}
}
