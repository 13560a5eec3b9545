/*
 * Stand-in for the platform's FormatUtil (com.quaneria.base.util): amounts as the Turkish user interface shows them.
 */
package com.quaneria.base.util;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public final class FormatUtil {
	private FormatUtil() {
	}

	/**
	 * Two decimals with Turkish separators: 1234.5 gives "1.234,50".
	 */
	public static String formatCurrency(BigDecimal p_Value) {
		return new DecimalFormat("#,##0.00", DecimalFormatSymbols.getInstance(new Locale("tr", "TR"))).format(p_Value);
	}
}
