/*
 * Abstract base with no members implementing ErpBaseObject; subclasses still owe any abstract
 * methods that interface declares.
 */
package com.quaneria.erp.ledger.objects;

import com.quaneria.erp.base.objects.ErpBaseObject;

public abstract class LedgerDataCardBase implements
	// - ---------------------------------------------------------------------------------------------------------------
	// ========================================================= Object Model
	ErpBaseObject {

}
