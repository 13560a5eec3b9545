/*
 * Declares an empty public class; it holds no state or behaviour.
 */
package com.quaneria.erp.ledger.objects;

public class LedgerAccountGroup {

}
