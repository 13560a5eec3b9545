/*
 * Serializable class with no members that bears ledger amounts; everything DataObjectSerializable
 * and LedgerAmountBearing require must be interface defaults.
 */
package com.quaneria.erp.ledger.objects;

import com.quaneria.common.data.objects.DataObjectSerializable;
import com.quaneria.erp.ledger.model.LedgerAmountBearing;

public class LedgerAccountAssigmentBase implements 
	// - ---------------------------------------------------------------------------------------------------------------
	// ========================================================= Object Model
	DataObjectSerializable, LedgerAmountBearing {
}
