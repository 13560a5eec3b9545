/*
 * Stand-in for the platform's FieldSortData (com.quaneria.base.interfaces): fields a query sorts on, ascending.
 */
package com.quaneria.base.interfaces;

import java.io.Serializable;

public class FieldSortData implements Serializable {
	private static final long serialVersionUID = 1L;

	private final String[] m_Fields;

	public FieldSortData(String[] p_Fields) {
		m_Fields = p_Fields;
	}

	public String[] getFields() {
		return m_Fields;
	}
}
