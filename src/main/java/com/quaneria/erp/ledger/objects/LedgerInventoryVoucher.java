package com.quaneria.erp.ledger.objects;

import com.quaneria.common.data.objects.DataObjectVersioned;
import com.quaneria.common.data.objects.DataObjectSerializable;

/**
 * 재고전표(Inventory Voucher)를 나타냅니다.
 * 
 */

public class LedgerInventoryVoucher implements 
	// - ---------------------------------------------------------------------------------------------------------------
	// ========================================================= Object Model
	DataObjectVersioned, DataObjectSerializable {

    
}
