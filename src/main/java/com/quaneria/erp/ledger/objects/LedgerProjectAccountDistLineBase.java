/*
 * Line item with no members that is also a LedgerLineModel, the model LedgerVoucherLine
 * implements; its methods must come from interface defaults.
 */
package com.quaneria.erp.ledger.objects;

import com.quaneria.base.interfaces.LineItem;
import com.quaneria.erp.ledger.model.LedgerLineModel;

public class LedgerProjectAccountDistLineBase implements
	// - ---------------------------------------------------------------------------------------------------------------
	// ========================================================= Runtime Model
	LineItem, LedgerLineModel {

}
