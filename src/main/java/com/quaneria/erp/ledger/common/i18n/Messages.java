package com.quaneria.erp.ledger.common.i18n;

/**
 * Ledger module texts shared by the data objects and the scripts; a {0} is filled in by NLS.bind.
 */
public final class Messages {
	private static final Messages INSTANCE = new Messages();

	public final String LedgerNumberingTemplate_0 = "İş birimi ve bağlı kurum birlikte seçilemez.";
	/**
	 * {0} names the other template, whose codes this template's format may collide with.
	 */
	public final String LedgerNumberingTemplate_1 = "Şablon metni, \"{0}\" şablonunun ürettiği kodlarla çakışabilir.";
	public final String LedgerAccountRouteMethodsScriptlet_0 = "Gider limitleri yüklenmeden gider limiti okunamaz.";

	private Messages() {
	}

	public static Messages get() {
		return INSTANCE;
	}
}
