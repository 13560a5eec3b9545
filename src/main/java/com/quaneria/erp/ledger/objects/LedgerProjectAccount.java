package com.quaneria.erp.ledger.objects;

import com.quaneria.base.interfaces.Named;
import com.quaneria.common.data.objects.DataObjectCoded;
import com.quaneria.common.data.objects.DataObjectVersioned;
import com.quaneria.common.data.objects.DataObjectSerializable;
import com.quaneria.erp.base.objects.ErpBaseObject;

/**
 * 프로젝트와 관계를 가질 Account 입니다.
 *
 */

public class LedgerProjectAccount implements 
	// - ---------------------------------------------------------------------------------------------------------------
	// ========================================================= Fundamental Model
	Named,
	// - ---------------------------------------------------------------------------------------------------------------
	// ========================================================= Object Model
	DataObjectCoded, DataObjectVersioned, DataObjectSerializable, ErpBaseObject {

}
