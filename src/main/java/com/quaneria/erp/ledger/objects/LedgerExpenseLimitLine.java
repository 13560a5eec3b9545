package com.quaneria.erp.ledger.objects;

import com.quaneria.base.interfaces.LineItem;
import com.quaneria.common.data.objects.DataObjectDated;

/**
 * 한계금액의 정의 card 의 기간별(= 실질적으로는 월별)의 정의 정보를 나타냅니다.
 * 
 */


public class LedgerExpenseLimitLine implements
	// - ---------------------------------------------------------------------------------------------------------------
	// ========================================================= Runtime Model
	LineItem,
	// - ---------------------------------------------------------------------------------------------------------------
	// ========================================================= Object Model
	DataObjectDated {
}
