package com.quaneria.erp.ledger.objects;

import com.quaneria.common.data.objects.DataObjectIdentifiable;
import com.quaneria.common.data.objects.DataObjectSerializable;

/**
 * 계정과목에 대해 구성된 반영계정 그룹 정의를 나타냅니다.
 * 
 */
public class LedgerAccountReflection implements 
	// - ---------------------------------------------------------------------------------------------------------------
	// ========================================================= Object Model
	DataObjectIdentifiable, DataObjectSerializable {
}
