package com.quaneria.erp.ledger.objects;

import com.quaneria.common.data.objects.DataObjectIdentifiable;
import com.quaneria.common.data.objects.DataObjectVersioned;
import com.quaneria.common.data.objects.DataObjectSerializable;

/**
 * ProjectAccount에 대하여 부여된 세분화가 필요한 대상에 대한 distribution 을 표현합니다.
 */


public class LedgerProjectAccountDist implements
	// - ---------------------------------------------------------------------------------------------------------------
	// ========================================================= Fundamental Object Model
	DataObjectIdentifiable, DataObjectVersioned, DataObjectSerializable {

}
