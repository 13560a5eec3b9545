package com.quaneria.erp.ledger.objects;

import com.quaneria.common.data.objects.DataObjectIdentifiable;
import com.quaneria.common.data.objects.DataObjectSerializable;
import com.quaneria.common.data.objects.DataObjectVersioned;
import com.quaneria.erp.base.model.ErpBaseTransactionModel;
import com.quaneria.erp.ledger.model.LedgerVoucherPeriodical;
import com.quaneria.erp.ledger.model.LedgerAmountBearing;

/**
 * 비용센터기표 전표 관련 정보를 담고있는 클래스입니다.
 */

public class CostCenterVoucher implements 
	// - ---------------------------------------------------------------------------------------------------------------
	// ========================================================= Runtime Behavior Model
	ErpBaseTransactionModel, LedgerVoucherPeriodical,
	// - ---------------------------------------------------------------------------------------------------------------
	// ========================================================= Object Model
	DataObjectIdentifiable, DataObjectVersioned, LedgerAmountBearing, DataObjectSerializable {
}
