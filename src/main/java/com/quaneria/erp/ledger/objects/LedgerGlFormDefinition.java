package com.quaneria.erp.ledger.objects;

import com.quaneria.common.data.objects.DataObjectSerializable;
import com.quaneria.erp.ledger.model.LedgerAmountBearing;

/**
 * 과목포맷정의
 */

public class LedgerGlFormDefinition implements
	// - ---------------------------------------------------------------------------------------------------------------
	// ========================================================= Object Model
	DataObjectSerializable,
	// - ---------------------------------------------------------------------------------------------------------------
	// ========================================================= Runtime Behavior Model
	LedgerAmountBearing {

}
