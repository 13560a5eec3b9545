/*
 * Declares an empty public class with no fields, constructors or methods of its own.
 */
package com.quaneria.erp.ledger.wps;

public class WpsLedger {

}
