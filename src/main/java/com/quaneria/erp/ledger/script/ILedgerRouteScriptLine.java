package com.quaneria.erp.ledger.script;

import com.quaneria.erp.ledger.objects.LedgerAccount;

import java.math.BigDecimal;

/**
 * A line an account route script hands back: the amount it routes, and the account it routes it to when the script
 * names one.
 */
public interface ILedgerRouteScriptLine {
	/**
	 * Null when the script names no account.
	 */
	LedgerAccount getAccount();

	BigDecimal getAmount();
}
