/*
 * Stand-in for the platform's ErpBaseTransactionModel (com.quaneria.erp.base.model): a numbered transaction document.
 */
package com.quaneria.erp.base.model;

public interface ErpBaseTransactionModel {
	/**
	 * The document number, or null for a document that has none.
	 */
	default String getVoucherNo() {
		return null;
	}
}
