/*
 * Class with no members that pairs LedgerVoucherPeriodical with LedgerAmountBearing, the same pair
 * LedgerVoucher implements; because it is concrete and declares nothing, any method either
 * interface requires must be a default.
 */
package com.quaneria.erp.ledger.objects;

import com.quaneria.erp.ledger.model.LedgerVoucherPeriodical;
import com.quaneria.erp.ledger.model.LedgerAmountBearing;

public class CostCenterLedgerLine implements
    // - ---------------------------------------------------------------------------------------------------------------
    // ========================================================= Runtime Behavior Model
    LedgerVoucherPeriodical,
    // - ---------------------------------------------------------------------------------------------------------------
    // ========================================================= Object Model
    LedgerAmountBearing {

}
