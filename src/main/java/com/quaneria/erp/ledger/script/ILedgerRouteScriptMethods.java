package com.quaneria.erp.ledger.script;

import java.math.BigDecimal;
import java.util.Date;

/**
 * What an account route script can call: the runtime type, the line amounts and how to merge them, and the expense
 * limits.
 */
public interface ILedgerRouteScriptMethods {
	int runtimeType();

	void mergeVat();

	void mergeAddTax();

	void collapseAll();

	ILedgerRouteScriptLine getLineBase();

	ILedgerRouteScriptLine getLineVat();

	ILedgerRouteScriptLine getLineAddTax();

	/**
	 * periodMonthNumber counts months of the financial period, which need not match calendar
	 * months.
	 */
	BigDecimal expenseLimit(String accountingCode, int periodMonthNumber, Date pDate);

	/**
	 * The same lookup as expenseLimit, with the caller choosing the value for a missing limit.
	 */
	BigDecimal expenseLimitOr(String accountingCode, int periodMonthNumber, Date pDate, BigDecimal defaultValue);
}
