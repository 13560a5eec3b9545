package com.quaneria.erp.ledger.objects;

import com.quaneria.erp.ledger.model.LedgerVoucherPeriodical;
import com.quaneria.erp.ledger.model.LedgerAmountBearing;

/**
 * PROVISION VOUCHER 의 LINE ITEM ENTITY 입니다.
 */


public class LedgerProjectAccountProvisionLine implements
	// - ---------------------------------------------------------------------------------------------------------------
	// ========================================================= Object Model
	LedgerVoucherPeriodical, 
	// - ---------------------------------------------------------------------------------------------------------------
	// ========================================================= Runtime Behavior Model
	LedgerAmountBearing {

}
