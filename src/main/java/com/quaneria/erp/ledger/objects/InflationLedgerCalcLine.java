/*
 * Line item with no members that is both Calculable and DataObjectCalculated; as a concrete class
 * with no methods, it depends on defaults in LineItem, Calculable and DataObjectCalculated for all
 * behaviour.
 */
package com.quaneria.erp.ledger.objects;

import com.quaneria.base.interfaces.Calculable;
import com.quaneria.base.interfaces.LineItem;
import com.quaneria.common.data.objects.DataObjectCalculated;

public class InflationLedgerCalcLine implements 
	// - ---------------------------------------------------------------------------------------------------------------
	// ========================================================= Runtime Model
	LineItem, Calculable, 
	// - ---------------------------------------------------------------------------------------------------------------
	// ========================================================= Object Model
	DataObjectCalculated {

}
