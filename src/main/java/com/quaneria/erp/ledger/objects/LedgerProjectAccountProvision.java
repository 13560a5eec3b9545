package com.quaneria.erp.ledger.objects;

import com.quaneria.common.data.objects.DataObjectIdentifiable;
import com.quaneria.common.data.objects.DataObjectVersioned;
import com.quaneria.common.data.objects.DataObjectSerializable;
import com.quaneria.erp.base.model.ErpBaseTransactionModel;
import com.quaneria.erp.ledger.model.LedgerVoucherPeriodical;
import com.quaneria.erp.ledger.model.LedgerAmountBearing;

/**
 * 사업부별 노무비 충당금 설정을 관리하는 Entity 입니다.
 */

public class LedgerProjectAccountProvision implements
	// - ---------------------------------------------------------------------------------------------------------------
	// ========================================================= Fundamental Object Model
	DataObjectIdentifiable, DataObjectVersioned, DataObjectSerializable, 
	// - ---------------------------------------------------------------------------------------------------------------
	// ========================================================= Object Model
	ErpBaseTransactionModel, 
	// - ---------------------------------------------------------------------------------------------------------------
	// ========================================================= Runtime Behavior Model
	LedgerVoucherPeriodical, LedgerAmountBearing {

}
