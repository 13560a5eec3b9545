package com.quaneria.erp.ledger.objects;

import com.quaneria.common.data.objects.DataObjectSerializable;
import com.quaneria.common.data.objects.DataObjectCalculated;
import com.quaneria.erp.ledger.model.LedgerLineModel;
import com.quaneria.erp.ledger.model.LedgerVoucherRecord;

/**
 * 장부 전표에 대한 분개 라인아이템을 나타냅니다.
 *
 */

public class LedgerVoucherLine implements 
	// - ---------------------------------------------------------------------------------------------------------------
	// ========================================================= Fundamental Object Model
	DataObjectSerializable, DataObjectCalculated,
	// ========================================================= Behavior Model
	LedgerVoucherRecord,
	// ========================================================= Object Model
	LedgerLineModel{

}
