/*
 * Stand-in for the platform's EqualsBuilder (com.quaneria.base.model): chains field comparisons with equals().
 */
package com.quaneria.base.model;

import java.util.Objects;

public class EqualsBuilder {
	private boolean m_Equals = true;

	public EqualsBuilder append(Object p_Left, Object p_Right) {
		if (m_Equals)
			m_Equals = same(p_Left, p_Right);
		return this;
	}

	protected boolean same(Object p_Left, Object p_Right) {
		return Objects.equals(p_Left, p_Right);
	}

	public boolean isEquals() {
		return m_Equals;
	}
}
