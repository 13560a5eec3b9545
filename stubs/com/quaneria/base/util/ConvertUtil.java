/*
 * Stand-in for the platform's ConvertUtil (com.quaneria.base.util): converts query columns without throwing.
 */
package com.quaneria.base.util;

import java.math.BigDecimal;
import java.util.Date;

public final class ConvertUtil {
	private ConvertUtil() {
	}

	/**
	 * A date column as a plain Date, or null when the value is none.
	 */
	public static Date toDateSafe(Object p_Value) {
		return p_Value instanceof Date ? new Date(((Date) p_Value).getTime()) : null;
	}

	public static int toInteger(Object p_Value, int p_Default) {
		if (p_Value instanceof Number)
			return ((Number) p_Value).intValue();
		if (p_Value instanceof String)
			return StringUtil.str2IntDef((String) p_Value, p_Default);
		return p_Default;
	}

	public static double toDouble(Object p_Value, double p_Default) {
		return p_Value instanceof Number ? ((Number) p_Value).doubleValue() : p_Default;
	}

	/**
	 * A number column as BigDecimal; null or a value that is no number gives zero.
	 */
	public static BigDecimal toBigDecimalSafe(Object p_Value) {
		if (p_Value instanceof BigDecimal)
			return (BigDecimal) p_Value;
		if (p_Value instanceof Number)
			return new BigDecimal(p_Value.toString());
		return BigDecimal.ZERO;
	}
}
