/*
 * Serializable data class with no members that bears ledger amounts, implementing the same two
 * interfaces as LedgerGlFormDefinition; being concrete, it needs every method of
 * DataObjectSerializable and LedgerAmountBearing to be a default.
 */
package com.quaneria.erp.ledger.objects;

import com.quaneria.common.data.objects.DataObjectSerializable;
import com.quaneria.erp.ledger.model.LedgerAmountBearing;

public class LedgerGlFormData implements 
		// - ---------------------------------------------------------------------------------------------------------------
		// ========================================================= Object Model
		DataObjectSerializable,
		// - ---------------------------------------------------------------------------------------------------------------
		// ========================================================= Runtime Behavior Model
		LedgerAmountBearing {

}
