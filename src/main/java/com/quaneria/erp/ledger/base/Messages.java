package com.quaneria.erp.ledger.base;

/**
 * Ledger module texts shown by the data objects' validation.
 */
public final class Messages {
	/**
	 * The only instance; each text is read as a field of what get() returns.
	 */
	private static final Messages INSTANCE = new Messages();

	public final String LedgerNumberingTemplate_0 = "Şablon modülü ve şablon tipi seçilmelidir.";

	private Messages() {
	}

	public static Messages get() {
		return INSTANCE;
	}
}
