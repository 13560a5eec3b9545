/*
 * Versioned, serializable class with no members; because it is concrete and declares nothing,
 * those interfaces must supply everything as defaults.
 */
package com.quaneria.erp.ledger.objects;

import com.quaneria.common.data.objects.DataObjectVersioned;
import com.quaneria.common.data.objects.DataObjectSerializable;

public class LedgerTableData implements
	// - ---------------------------------------------------------------------------------------------------------------
	// ========================================================= Object Model
	DataObjectVersioned, DataObjectSerializable {

}
