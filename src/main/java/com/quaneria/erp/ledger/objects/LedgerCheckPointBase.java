package com.quaneria.erp.ledger.objects;

import com.quaneria.common.data.objects.DataObjectSerializable;
import com.quaneria.erp.ledger.model.LedgerAmountBearing;

/**
 * 계정과목 및 분개 단위로 검사되어지는 checkpoint에 대한 base view 입니다.
 */
public class LedgerCheckPointBase implements
	// - ---------------------------------------------------------------------------------------------------------------
	// ========================================================= Object Model
	DataObjectSerializable,
	// - ---------------------------------------------------------------------------------------------------------------
	// ========================================================= Runtime Behavior Model
	LedgerAmountBearing {

}
