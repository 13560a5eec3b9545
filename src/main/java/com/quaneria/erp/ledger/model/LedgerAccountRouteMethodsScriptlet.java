/*
 * Supplies amounts and parameters to ledger route scripts. initialize stores the runtime type, the
 * quantity, the voucher date, and three amounts (line base, VAT and additional tax), each wrapped
 * as a script amount. Scripts then look up parameters and expense limits, and fold tax amounts
 * into the line base through the merge methods. collectScriptLines gathers the resulting lines.
 * The amount fields are null until initialize runs, so it must be called before any other method.
 */
package com.quaneria.erp.ledger.model;

import com.quaneria.base.math.DecimalUtil;
import com.quaneria.base.util.CollectionUtil;
import com.quaneria.erp.base.model.ServerSideScriptlet;
import com.quaneria.erp.ledger.common.i18n.Messages;
import com.quaneria.erp.ledger.script.ILedgerRouteScriptLine;
import com.quaneria.erp.ledger.script.ILedgerRouteScriptMethods;
import com.quaneria.erp.ledger.script.LedgerRouteScriptAmount;
import com.quaneria.erp.ledger.service.LedgerExpenseLimitCache;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMemberNames;
import proguard.annotation.KeepClassMembers;

@Keep
@KeepClassMembers
@KeepClassMemberNames
public class LedgerAccountRouteMethodsScriptlet extends ServerSideScriptlet implements ILedgerRouteScriptMethods
{
	private int						m_RuntimeType;

	private LedgerRouteScriptAmount	m_LineBaseAmount;
	private LedgerRouteScriptAmount	m_VatAmount;
	private LedgerRouteScriptAmount	m_AddTaxAmount;
	private BigDecimal				m_Quantity;

	/**
	 * Belge Tarihi
	 */
	private Date					m_VoucherDate;

	private LedgerExpenseLimitCache	m_LimitCache;

	/**
	 * With this overload the voucher date is null: date parameters resolve to null, and expense
	 * limit lookups given no date pass a null date.
	 */
	public void initialize(int p_RuntimeType, BigDecimal p_Quantity, BigDecimal p_LineBaseAmount, BigDecimal p_VatAmount,
			BigDecimal p_AddTaxAmount)
	{
		initialize(p_RuntimeType, p_Quantity, p_LineBaseAmount, p_VatAmount, p_AddTaxAmount, null);
	}

	public void initialize(int p_RuntimeType, BigDecimal p_Quantity, BigDecimal p_LineBaseAmount, BigDecimal p_VatAmount,
			BigDecimal p_AddTaxAmount, Date pVoucherDate)
	{
		m_VoucherDate = pVoucherDate;
		m_RuntimeType = p_RuntimeType;
		m_Quantity = DecimalUtil.normalizeQuantity(p_Quantity);
		// Null amounts become zero, so every wrapper holds a number.
		m_LineBaseAmount = new LedgerRouteScriptAmount(null, DecimalUtil.nullToZero(p_LineBaseAmount));
		m_VatAmount = new LedgerRouteScriptAmount(null, DecimalUtil.nullToZero(p_VatAmount));
		m_AddTaxAmount = new LedgerRouteScriptAmount(null, DecimalUtil.nullToZero(p_AddTaxAmount));
	}

	public ILedgerRouteScriptLine[] collectScriptLines()
	{
		ArrayList<ILedgerRouteScriptLine> list = new ArrayList<ILedgerRouteScriptLine>(4);
		CollectionUtil.addToList(list, m_LineBaseAmount.collectLine());
		CollectionUtil.addToList(list, m_VatAmount.collectLine());
		CollectionUtil.addToList(list, m_AddTaxAmount.collectLine());

		// Returns null rather than an empty array when no line was added.
		if (list.size() > 0)
		{
			return list.toArray(new ILedgerRouteScriptLine[list.size()]);
		}
		else
		{
			return null;
		}
	}

	protected BigDecimal apiParamVariable(String scriptCode)
	{
		// Lowercasing with a fixed locale keeps the match independent of the default locale.
		// Either name is accepted, and unknown names give zero rather than an error.
		String param = scriptCode.toLowerCase(Locale.US);
		if ("miktar".equals(param) || "p1".equals(param))
		{
			return m_Quantity;
		}

		return BigDecimal.ZERO;
	}

	protected Date apiParamDate(String scriptCode)
	{
		String param = scriptCode.toLowerCase(Locale.US);
		// Either name is accepted; unknown names give null.
		if ("belgetarihi".equals(param) || "p2".equals(param))
		{
			return m_VoucherDate;
		}

		return null;
	}

	public void setExpenseLimitCache(LedgerExpenseLimitCache cache)
	{
		m_LimitCache = cache;
	}

	@Override
	public BigDecimal expenseLimit(String accountingCode, int periodMonthNumber, Date pDate)
	{
		// Without a cache this reports an error through throwException. A null pDate falls back to
		// the voucher date.
		if (m_LimitCache == null)
		{
			throwException("scriptCode", Messages.get().LedgerAccountRouteMethodsScriptlet_0);
		}
		return m_LimitCache.getLimit(accountingCode, periodMonthNumber, pDate != null ? pDate : m_VoucherDate);
	}

	@Override
	public BigDecimal expenseLimitOr(String accountingCode, int periodMonthNumber, Date pDate, BigDecimal defaultValue)
	{
		// Lenient variant: returns defaultValue when there is no cache or when findLimit finds no
		// limit.
		if (m_LimitCache == null)
		{
			return defaultValue;
		}
		BigDecimal res = m_LimitCache.findLimit(accountingCode, periodMonthNumber, pDate != null ? pDate : m_VoucherDate);
		return res != null ? res : defaultValue;
	}

	public boolean doCalculate() throws Exception
	{
		// Always returns false.
		return false;
	}

	@Override
	public int runtimeType()
	{
		return m_RuntimeType;
	}

	@Override
	public void mergeVat()
	{
		m_LineBaseAmount.merge(m_VatAmount);
	}

	@Override
	public void mergeAddTax()
	{
		m_LineBaseAmount.merge(m_AddTaxAmount);
	}

	@Override
	public void collapseAll()
	{
		// Chains both merges into the line base, VAT first, using the value merge returns.
		m_LineBaseAmount.merge(m_VatAmount).merge(m_AddTaxAmount);
	}

	@Override
	public ILedgerRouteScriptLine getLineBase()
	{
		return m_LineBaseAmount;
	}

	@Override
	public ILedgerRouteScriptLine getLineVat()
	{
		return m_VatAmount;
	}

	@Override
	public ILedgerRouteScriptLine getLineAddTax()
	{
		return m_AddTaxAmount;
	}

}
