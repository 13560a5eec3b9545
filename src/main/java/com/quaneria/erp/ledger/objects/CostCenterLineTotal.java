/*
 * Serializable amount-bearing total with no members; it declares no serialVersionUID, so Java
 * derives one from the class structure.
 */
package com.quaneria.erp.ledger.objects;

import com.quaneria.erp.ledger.model.LedgerAmountBearing;

import java.io.Serializable;

public class CostCenterLineTotal implements
    // - ---------------------------------------------------------------------------------------------------------------
    // ========================================================= Object Model
    LedgerAmountBearing, Serializable {

}
