package com.quaneria.erp.ledger.objects;

import com.quaneria.common.data.objects.DataObjectSerializable;
import com.quaneria.common.data.objects.DataObjectSummarized;
import com.quaneria.erp.ledger.model.LedgerTableModel;

/**
 * 인플레이션 조정전표 중에서 "결과요약"만을 추출한 것입니다.
 */
public class InflationLedgerTableVoucher implements 
	// - ---------------------------------------------------------------------------------------------------------------
	// ========================================================= Behavior Model
	LedgerTableModel,
	// - ---------------------------------------------------------------------------------------------------------------
	// ========================================================= Object Model
	DataObjectSerializable, DataObjectSummarized {

}
