/*
 * Line item with no members; any method LineItem requires must be one of its defaults.
 */
package com.quaneria.erp.ledger.objects;

import com.quaneria.base.interfaces.LineItem;

public class LedgerTableDataLine implements
	// - ---------------------------------------------------------------------------------------------------------------
	// ========================================================= Runtime Model
	LineItem {

}
