package com.quaneria.erp.ledger.model;

import com.quaneria.common.data.objects.ServerSaveContext;

/**
 * A ledger object that carries amounts.
 */
public interface LedgerAmountBearing {
	/**
	 * Runs on the server before the object is saved; by default there is nothing to prepare.
	 */
	default void prepareDataForServerSideSave(ServerSaveContext context) throws Exception {
	}
}
