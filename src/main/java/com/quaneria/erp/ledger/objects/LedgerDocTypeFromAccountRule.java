package com.quaneria.erp.ledger.objects;

import com.quaneria.common.data.objects.DataObjectIdentifiable;
import com.quaneria.common.data.objects.DataObjectVersioned;
import com.quaneria.common.data.objects.DataObjectSerializable;

/**
 * 지정계정으로부터 실행되는 개시전표에 대한 DocType 추출 정책에 대한 정의입니다.
 * 
 */
public class LedgerDocTypeFromAccountRule implements 
	// - ---------------------------------------------------------------------------------------------------------------
	// ========================================================= Fundamental Object Model
	DataObjectIdentifiable, DataObjectVersioned, DataObjectSerializable {
}
