/*
 * Class with no members, marked only as DataObjectDated; whatever that interface requires must
 * come from its default methods.
 */
package com.quaneria.erp.ledger.objects;

import com.quaneria.common.data.objects.DataObjectDated;

public class CostCenterAttributeValue implements
    // - ---------------------------------------------------------------------------------------------------------------
    // ========================================================= Object Model
    DataObjectDated {

}
