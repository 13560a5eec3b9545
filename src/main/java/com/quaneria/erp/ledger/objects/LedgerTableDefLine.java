/*
 * Line item with no members that can also be resolved as a formula, relying on LineItem and
 * FormulaResolvable defaults.
 */
package com.quaneria.erp.ledger.objects;

import com.quaneria.base.interfaces.LineItem;
import com.quaneria.formula.FormulaResolvable;

public class LedgerTableDefLine implements 
	// - ---------------------------------------------------------------------------------------------------------------
	// ========================================================= Runtime Model
	LineItem, FormulaResolvable {

}
