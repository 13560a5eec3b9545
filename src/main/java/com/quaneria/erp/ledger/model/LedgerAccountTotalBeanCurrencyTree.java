/*
 * Class with no fields or methods; it holds no state.
 */
package com.quaneria.erp.ledger.model;

public class LedgerAccountTotalBeanCurrencyTree
{
}
