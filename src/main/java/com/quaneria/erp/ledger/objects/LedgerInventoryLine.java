package com.quaneria.erp.ledger.objects;

import com.quaneria.erp.base.model.ErpBaseLineModel;

/**
 * Inventory 전표의 품목라인입니다.
 */


public class LedgerInventoryLine implements
	// - ---------------------------------------------------------------------------------------------------------------
	// ========================================================= Runtime Behavior Model
	ErpBaseLineModel {

    
}
