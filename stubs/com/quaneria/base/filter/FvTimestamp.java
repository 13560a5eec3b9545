/*
 * Stand-in for the platform's FvTimestamp (com.quaneria.base.filter): a point in time as a filter value.
 */
package com.quaneria.base.filter;

import java.io.Serializable;
import java.util.Date;

public final class FvTimestamp implements Serializable {
	private static final long serialVersionUID = 1L;

	private final Date m_Value;

	private FvTimestamp(Date p_Value) {
		m_Value = p_Value;
	}

	public static FvTimestamp of(Date p_Value) {
		return new FvTimestamp(p_Value);
	}

	public Date getValue() {
		return m_Value;
	}
}
