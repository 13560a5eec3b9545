/*
 * Stand-in for the platform's Currency (com.quaneria.erp.base.objects): a currency by its ISO code.
 */
package com.quaneria.erp.base.objects;

import com.quaneria.relax.system.objects.TraceableDataObject;

import java.util.Locale;

import javax.persistence.Entity;
import javax.persistence.Transient;

@Entity
public class Currency extends TraceableDataObject {
	private static final long serialVersionUID = 1L;

	private String m_Code;

	public String getCode() {
		return m_Code;
	}

	public void setCode(String p_Code) {
		m_Code = p_Code;
	}

	/**
	 * The symbol Turkish users know the currency by ("₺", "$"), or the code when there is none.
	 */
	@Transient
	public String getDisplayCode() {
		try {
			return java.util.Currency.getInstance(m_Code).getSymbol(new Locale("tr", "TR"));
		}
		catch (IllegalArgumentException e) {
			return m_Code;
		}
	}
}
