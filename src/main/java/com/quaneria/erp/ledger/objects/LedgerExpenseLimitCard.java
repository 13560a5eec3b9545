package com.quaneria.erp.ledger.objects;

import com.quaneria.common.data.objects.DataObjectIdentifiable;
import com.quaneria.common.data.objects.DataObjectVersioned;
import com.quaneria.common.data.objects.DataObjectSerializable;

/**
 * 장부계정과목에 대한 기본 한계금액의 정의를 나타냅니다.
 * 
 */


public class LedgerExpenseLimitCard implements 
	// - ---------------------------------------------------------------------------------------------------------------
	// ========================================================= Fundamental Object Model
	DataObjectIdentifiable, DataObjectVersioned, DataObjectSerializable {
}
