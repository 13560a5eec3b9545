/*
 * Class with no members that implements only DataObjectSerializable; being concrete, it compiles
 * only if that interface leaves no abstract methods.
 */
package com.quaneria.erp.ledger.objects;

import com.quaneria.common.data.objects.DataObjectSerializable;

public class CostCenterLedgerAssignment implements
    // - ---------------------------------------------------------------------------------------------------------------
    // ========================================================= Object Model
    DataObjectSerializable {

}
