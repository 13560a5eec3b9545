package com.quaneria.erp.ledger.objects;

import com.quaneria.common.data.DataObjectScoped;
import com.quaneria.common.data.objects.DataObjectCoded;
import com.quaneria.common.data.objects.DataObjectVersioned;
import com.quaneria.common.data.objects.DataObjectSerializable;

/**
 * DataObjectScoped comes from com.quaneria.common.data, not the objects subpackage the other
 * interfaces use. The class declares no members, so coding, versioning and scoping all depend on
 * interface defaults.
 */
public class LedgerProjectPlan implements 
	// - ---------------------------------------------------------------------------------------------------------------
	// ========================================================= Fundamental Object Model
	DataObjectCoded, DataObjectVersioned, DataObjectSerializable, 
	// - ---------------------------------------------------------------------------------------------------------------
	// ========================================================= Behavior Model
	DataObjectScoped {

}
