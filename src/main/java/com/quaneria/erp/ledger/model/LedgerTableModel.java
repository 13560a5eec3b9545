package com.quaneria.erp.ledger.model;

/**
 * Marks a ledger object by the part it plays; it declares no members.
 */
public interface LedgerTableModel {
}
