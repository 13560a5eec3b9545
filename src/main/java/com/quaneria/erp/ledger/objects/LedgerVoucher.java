package com.quaneria.erp.ledger.objects;

import com.quaneria.common.data.objects.DataObjectIdentifiable;
import com.quaneria.common.data.objects.DataObjectVersioned;
import com.quaneria.common.data.objects.DataObjectSerializable;
import com.quaneria.erp.base.model.ErpBaseTransactionModel;
import com.quaneria.erp.ledger.model.LedgerVoucherPeriodical;
import com.quaneria.erp.ledger.model.LedgerVoucherRecord;
import com.quaneria.erp.ledger.model.LedgerAmountBearing;

/**
 * ledgerVoucher 는 분개전표의 header 엔터티의 역할을 제공합니다.
 *
 */

public class LedgerVoucher implements 
	// - ---------------------------------------------------------------------------------------------------------------
	// ========================================================= Fundamental Object Model
	DataObjectIdentifiable, DataObjectVersioned, DataObjectSerializable,
	// - ---------------------------------------------------------------------------------------------------------------
	// ========================================================= Object Model
	ErpBaseTransactionModel, LedgerVoucherRecord, LedgerVoucherPeriodical, LedgerAmountBearing {

}
