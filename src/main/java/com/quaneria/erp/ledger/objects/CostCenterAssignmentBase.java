/*
 * Concrete class with no members; it relies on DataObjectDated and ErpBaseObject, so every method
 * they require must be a default.
 */
package com.quaneria.erp.ledger.objects;

import com.quaneria.common.data.objects.DataObjectDated;
import com.quaneria.erp.base.objects.ErpBaseObject;

public class CostCenterAssignmentBase implements
    // - ---------------------------------------------------------------------------------------------------------------
    // ========================================================= Object Model
    DataObjectDated, ErpBaseObject {

}
