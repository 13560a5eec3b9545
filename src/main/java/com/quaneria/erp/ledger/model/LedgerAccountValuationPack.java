/*
 * Serializable type with no fields or methods; it holds no state.
 */
package com.quaneria.erp.ledger.model;

import java.io.Serializable;

public class LedgerAccountValuationPack implements Serializable
{
}
