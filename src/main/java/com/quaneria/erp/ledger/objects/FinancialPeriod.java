package com.quaneria.erp.ledger.objects;

import com.quaneria.common.data.objects.DataObjectDated;
import com.quaneria.common.data.objects.DataObjectSerializable;
import com.quaneria.erp.base.objects.ErpBaseObject;

/**
 * 재무 회계를 위한 회계기간 정보를 제공합니다.
 */

public class FinancialPeriod implements 
	// - ---------------------------------------------------------------------------------------------------------------
	// ========================================================= Object Model
	DataObjectSerializable, DataObjectDated, ErpBaseObject {

}
