/*
 * Stand-in for the platform's DecimalUtil (com.quaneria.base.math): null rules for amounts and quantities.
 */
package com.quaneria.base.math;

import java.math.BigDecimal;

public final class DecimalUtil {
	private DecimalUtil() {
	}

	public static BigDecimal nullToZero(BigDecimal p_Value) {
		return p_Value == null ? BigDecimal.ZERO : p_Value;
	}

	public static BigDecimal nonNull(BigDecimal p_Value) {
		return nullToZero(p_Value);
	}

	/**
	 * A missing quantity is zero; a given one loses the trailing zeros of its fraction.
	 */
	public static BigDecimal normalizeQuantity(BigDecimal p_Value) {
		return MathUtil.normalize(nullToZero(p_Value));
	}

	/**
	 * True for a zero amount; a null amount is not zero (see isEmpty).
	 */
	public static boolean isZero(BigDecimal p_Value) {
		return MathUtil.isZero(p_Value);
	}

	/**
	 * True for a null or zero amount.
	 */
	public static boolean isEmpty(BigDecimal p_Value) {
		return p_Value == null || p_Value.signum() == 0;
	}
}
