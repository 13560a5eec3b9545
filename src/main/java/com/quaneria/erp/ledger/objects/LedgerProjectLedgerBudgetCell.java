package com.quaneria.erp.ledger.objects;

import com.quaneria.common.data.objects.DataObjectSerializable;
import com.quaneria.common.data.objects.DataObjectCalculated;

/**
 * 예산시트상의 해당 cell 위치에 기입된 (예산금액변경이 가미된)금액 정보그 자체입니다.
 */
public class LedgerProjectLedgerBudgetCell implements 
	// - ---------------------------------------------------------------------------------------------------------------
	// ========================================================= Object Model
	DataObjectSerializable,
	// - ---------------------------------------------------------------------------------------------------------------
	// ========================================================= Runtime Behavior Model
	DataObjectCalculated {

}
