package com.quaneria.erp.ledger.objects;

import com.quaneria.common.data.objects.DataObjectDated;
import com.quaneria.common.data.objects.DataObjectSerializable;
import com.quaneria.erp.ledger.model.LedgerAmountBearing;

/**
 * 일반계정과목에 대한 Binding 정의 정보
 * 
 * 
 */

public class LedgerAccountBinding implements 
	// - ---------------------------------------------------------------------------------------------------------------
	// ========================================================= Object Model
	DataObjectSerializable,
	// - ---------------------------------------------------------------------------------------------------------------
	// ========================================================= Object Model
	DataObjectDated,
	// - ---------------------------------------------------------------------------------------------------------------
	// ========================================================= Runtime Model
	LedgerAmountBearing {

}
