package com.quaneria.erp.ledger.objects;

import com.quaneria.common.data.objects.DataObjectVersioned;

/**
 * Account 를 그룹핑하는 집합 개체입니다.
 * 
 */

public class LedgerAccountPlan implements 
	// - ---------------------------------------------------------------------------------------------------------------
	// ========================================================= Runtime Behavior Model
	DataObjectVersioned {

}
