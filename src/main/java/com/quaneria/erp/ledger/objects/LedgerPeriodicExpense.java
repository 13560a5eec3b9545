package com.quaneria.erp.ledger.objects;

import com.quaneria.common.data.objects.DataObjectSerializable;
import com.quaneria.erp.ledger.model.LedgerAmountBearing;

/**
 * 재무분개/비용분개 등의 periodic한 정산의 절사/이월의 대상에 대한 데이터 객체를 나타냅니다.
 */
public class LedgerPeriodicExpense implements
	// - ---------------------------------------------------------------------------------------------------------------
	// ========================================================= Object Model
	DataObjectSerializable,
	// - ---------------------------------------------------------------------------------------------------------------
	// ========================================================= Runtime Behavior Model
	LedgerAmountBearing {

}
