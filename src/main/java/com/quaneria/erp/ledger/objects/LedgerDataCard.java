package com.quaneria.erp.ledger.objects;

/**
 * Abstract Model
 */
public abstract class LedgerDataCard {

}
