package com.quaneria.erp.ledger.objects;

import com.quaneria.common.data.objects.DataObjectSerializable;
import com.quaneria.erp.ledger.model.LedgerAmountBearing;

/**
 * 장부에 등록된 전표나 주요 객체들에 대하여 장부적으로 action이 일어난 History 에 대한 view 입니다.
 * 
 */
public class LedgerJournal implements
	// - ---------------------------------------------------------------------------------------------------------------
	// ========================================================= Object Model
	DataObjectSerializable,
	// - ---------------------------------------------------------------------------------------------------------------
	// ========================================================= Runtime Behavior Model
	LedgerAmountBearing {

    
}
