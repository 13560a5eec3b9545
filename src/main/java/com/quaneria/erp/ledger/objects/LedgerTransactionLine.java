package com.quaneria.erp.ledger.objects;

import com.quaneria.common.data.objects.IDataObjectTraceHistory;
import com.quaneria.common.data.objects.DataObjectTraceable;
import com.quaneria.erp.ledger.model.LedgerAmountBearing;

/**
 * 장부 전표 트랜젝션에 대한 분개 라인아이템을 나타냅니다.
 *
 */

public class LedgerTransactionLine implements
	// - ---------------------------------------------------------------------------------------------------------------
	// ========================================================= Fundamental Runtime Behavior Model
	IDataObjectTraceHistory,
	// - ---------------------------------------------------------------------------------------------------------------
	// ========================================================= Behavior Model
	DataObjectTraceable,
	// - ---------------------------------------------------------------------------------------------------------------
	// ========================================================= Runtime Behavior Model
	LedgerAmountBearing {

}
