package com.quaneria.erp.ledger.objects;

import com.quaneria.common.data.objects.DataObjectSerializable;
import com.quaneria.erp.ledger.model.LedgerAmountBearing;

/**
 * 회계기간(Financial Period)단위로 집계되는 amount data 에 대한 전형적인 구성형식인,
 * 특정 숨기성 정보(key information) value 와 이에 부합되는 subtotal amount value 로 일대일 binding 되는 Data Card 입니다.
 *
 */

public abstract class PeriodDataCardBase implements 
	// - ---------------------------------------------------------------------------------------------------------------
	// ========================================================= Object Model
	DataObjectSerializable,
	// - ---------------------------------------------------------------------------------------------------------------
	// ========================================================= Runtime Behavior Model
	LedgerAmountBearing {
}
