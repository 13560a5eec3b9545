package com.quaneria.erp.ledger.objects;

import com.quaneria.bui.model.UiModelEntity;
import com.quaneria.common.data.objects.DataObjectVersioned;
import com.quaneria.common.data.objects.DataObjectSerializable;
import com.quaneria.common.data.objects.DataObjectDated;
import com.quaneria.common.data.objects.DataObjectSummarized;

/**
 * 재고회계기간(Inventory Period) 객체는 각 item 별로 재고주 회계기간을 가지는 대상인 재고회계단위를 decorate하고 있습니다.
 * 
 */
public class LedgerInventoryPeriod implements
	// - ---------------------------------------------------------------------------------------------------------------
	// ========================================================= BUI Model
	UiModelEntity,
	// - ---------------------------------------------------------------------------------------------------------------
	// ========================================================= Object Model
	DataObjectVersioned, DataObjectSerializable, DataObjectDated, DataObjectSummarized {

}
