package com.quaneria.erp.ledger.objects;

import java.util.Objects;

/**
 * 전표의 찾을 index key 구성요소 중 하나입니다.
 *
 */
public final class NumberingTemplateEntry {
	// One of LedgerNumberingTemplate's FMT_TOKEN_ kinds.
	public final int kind;
	// The literal character, or the upper-cased variable name.
	public final String text;
	// The variable's format, or null.
	public final String format;

	public NumberingTemplateEntry(int kind, String text, String format) {
		this.kind = kind;
		this.text = text;
		this.format = format;
	}

	/**
	 * True for a literal digit: a character that a numeric slot could also produce.
	 */
	public boolean isFixed() {
		return kind == LedgerNumberingTemplate.FMT_TOKEN_CHAR && text.length() == 1 && text.charAt(0) >= '0' && text.charAt(0) <= '9';
	}

	@Override
	public boolean equals(Object other) {
		if (!(other instanceof NumberingTemplateEntry))
			return false;
		NumberingTemplateEntry entry = (NumberingTemplateEntry) other;
		return kind == entry.kind && Objects.equals(text, entry.text) && Objects.equals(format, entry.format);
	}

	@Override
	public int hashCode() {
		return Objects.hash(kind, text, format);
	}
}
