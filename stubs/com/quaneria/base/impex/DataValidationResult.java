/*
 * Stand-in for the platform's DataValidationResult (com.quaneria.base.impex): a validation error on one field.
 */
package com.quaneria.base.impex;

import java.io.Serializable;

public final class DataValidationResult implements Serializable {
	private static final long serialVersionUID = 1L;

	private final String m_Field;
	private final String m_Message;

	private DataValidationResult(String p_Field, String p_Message) {
		m_Field = p_Field;
		m_Message = p_Message;
	}

	public static DataValidationResult of(String p_Field, String p_Message) {
		return new DataValidationResult(p_Field, p_Message);
	}

	public String getField() {
		return m_Field;
	}

	public String getMessage() {
		return m_Message;
	}

	@Override
	public String toString() {
		return m_Field + ": " + m_Message;
	}
}
