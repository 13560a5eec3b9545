package com.quaneria.erp.ledger.objects;

import com.quaneria.base.interfaces.LineItem;

/**
 * 계정과목 반영계정 그룹 정의별 라인아이템을 나타냅니다.
 * 
 */
public class LedgerAccountReflectionLine implements 
	// - ---------------------------------------------------------------------------------------------------------------
	// ========================================================= Runtime Model
	LineItem {

}
