package com.quaneria.erp.ledger.objects;

import com.quaneria.common.data.objects.DataObjectIdentifiable;
import com.quaneria.common.data.objects.DataObjectSerializable;

/**
 * 장부 프로젝트 예산(budget)의 개별라인을 나타냅니다.
 */

public class LedgerProjectLedgerBudgetLine implements
	// - ---------------------------------------------------------------------------------------------------------------
	// ========================================================= Object Model
	DataObjectIdentifiable,
	// - ---------------------------------------------------------------------------------------------------------------
	// ========================================================= Runtime Behavior Model
	DataObjectSerializable {
	
}
