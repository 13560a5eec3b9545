/*
 * Stand-in for the platform's MathUtil (com.quaneria.base.math): decimal helpers.
 */
package com.quaneria.base.math;

import java.math.BigDecimal;

public final class MathUtil {
	private MathUtil() {
	}

	public static double toDouble(BigDecimal p_Value) {
		return p_Value == null ? 0.0d : p_Value.doubleValue();
	}

	/**
	 * Drops trailing zeros of the fraction, so 120.500 becomes 120.5 and 100.00 becomes 100.
	 */
	public static BigDecimal normalize(BigDecimal p_Value) {
		if (p_Value == null)
			return null;
		BigDecimal value = p_Value.stripTrailingZeros();
		return value.scale() < 0 ? value.setScale(0) : value;
	}

	/**
	 * True for a zero of any scale; null is no number and so not zero.
	 */
	public static boolean isZero(BigDecimal p_Value) {
		return p_Value != null && p_Value.signum() == 0;
	}
}
