/*
 * Stand-in for the platform's ContentEqualsBuilder (com.quaneria.base.model): like EqualsBuilder, but amounts are equal by
 * value, whatever their scale (120.0 and 120.00).
 */
package com.quaneria.base.model;

import java.math.BigDecimal;

public class ContentEqualsBuilder extends EqualsBuilder {
	@Override
	protected boolean same(Object p_Left, Object p_Right) {
		if (p_Left instanceof BigDecimal && p_Right instanceof BigDecimal)
			return ((BigDecimal) p_Left).compareTo((BigDecimal) p_Right) == 0;
		return super.same(p_Left, p_Right);
	}
}
