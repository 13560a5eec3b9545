package com.quaneria.erp.ledger.objects;

import com.quaneria.common.data.objects.DataObjectCoded;
import com.quaneria.erp.base.objects.ErpBaseObject;

/**
 * 분개전표의 document 구분은 별도의 master data 로서 설정되어진다.
 * 
 */

public class LedgerDocType implements 
	// - ---------------------------------------------------------------------------------------------------------------
	// ========================================================= Fundamental Object Model
	DataObjectCoded,
	// - ---------------------------------------------------------------------------------------------------------------
	// ========================================================= Object Model
	ErpBaseObject {

}
