/*
 * JPA entity for a project account with only a code and a description beyond the inherited
 * columns; voucher lines reference it through their project account link.
 */
package com.quaneria.erp.ledger.objects;

import com.quaneria.base.interfaces.Named;
import com.quaneria.base.markers.GtPropertyDescriptor;
import com.quaneria.common.data.objects.DataObjectCoded;
import com.quaneria.common.data.objects.DataObjectVersioned;
import com.quaneria.common.data.objects.DataObjectSerializable;
import com.quaneria.erp.base.objects.ErpBaseObject;
import com.quaneria.relax.system.objects.TraceableDataObject;

import javax.persistence.Entity;

/**
 * 프로젝트와 관계를 가질 Account 입니다.
 *
 */

@Entity
public class LedgerProjectAccount extends TraceableDataObject implements 
	// - ---------------------------------------------------------------------------------------------------------------
	// ========================================================= Fundamental Model
	Named,
	// - ---------------------------------------------------------------------------------------------------------------
	// ========================================================= Object Model
	DataObjectCoded, DataObjectVersioned, DataObjectSerializable, ErpBaseObject {
	/**
	 * Fixed version so serialized project accounts stay compatible across harmless class changes.
	 */
	private static final long serialVersionUID = 1L;

	private String m_Code;
	private String m_Description;

	/**
	 * The setter accepts any string, so null, empty or repeated codes are possible and callers
	 * that rely on codes must handle them.
	 */
	@GtPropertyDescriptor(a = "Proje Hesap Kodu")
	public String getCode() {
		return m_Code;
	}

	public void setCode(String p_Code) {
		m_Code = p_Code;
	}

	/**
	 * The description is stored as given, with no length or null check.
	 */
	@GtPropertyDescriptor(a = "Proje Hesap Adı")
	public String getDescription() {
		return m_Description;
	}

	public void setDescription(String p_Description) {
		m_Description = p_Description;
	}
}
