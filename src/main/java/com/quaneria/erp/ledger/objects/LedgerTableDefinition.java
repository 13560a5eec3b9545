/*
 * Declares a table definition type that is identifiable, versioned, serializable and resolvable as
 * a formula; it has no fields or methods of its own, so every method these interfaces require must
 * be a default.
 */
package com.quaneria.erp.ledger.objects;

import com.quaneria.common.data.objects.DataObjectIdentifiable;
import com.quaneria.common.data.objects.DataObjectVersioned;
import com.quaneria.common.data.objects.DataObjectSerializable;
import com.quaneria.formula.FormulaResolvable;

public class LedgerTableDefinition implements
	// - ---------------------------------------------------------------------------------------------------------------
	// ========================================================= Object Model
	DataObjectIdentifiable, DataObjectVersioned, DataObjectSerializable,
	// - ---------------------------------------------------------------------------------------------------------------
	// ========================================================= Runtime Behavior Model
	FormulaResolvable
{


}
