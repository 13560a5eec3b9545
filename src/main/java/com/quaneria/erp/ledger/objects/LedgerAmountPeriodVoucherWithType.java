/*
 * Abstract class with no members; only a subclass can be instantiated.
 */
package com.quaneria.erp.ledger.objects;

public abstract class LedgerAmountPeriodVoucherWithType {

    
}
