package com.quaneria.erp.ledger.objects;

import com.quaneria.base.interfaces.Named;
import com.quaneria.common.data.objects.DataObjectAudited;
import com.quaneria.common.data.objects.DataObjectFlagged;
import com.quaneria.common.data.objects.DataObjectVersioned;
import com.quaneria.common.data.objects.DataObjectSerializable;
import com.quaneria.erp.base.objects.ErpBaseObject;

/**
 * Account 는 하나의 GL Account 를 표현합니다.
 * 
 */

public class LedgerAccount implements 
	// - ---------------------------------------------------------------------------------------------------------------
	// ========================================================= Fundamental Model
	Named,
	// - ---------------------------------------------------------------------------------------------------------------
	// ========================================================= Object Model
	DataObjectAudited, DataObjectFlagged, DataObjectVersioned, DataObjectSerializable, ErpBaseObject {

}
