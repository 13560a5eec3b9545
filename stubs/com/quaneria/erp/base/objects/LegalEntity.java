/*
 * Stand-in for the platform's LegalEntity (com.quaneria.erp.base.objects): a legal entity; a sub-entity type above zero
 * means it is split into sub-entities.
 */
package com.quaneria.erp.base.objects;

import com.quaneria.relax.system.objects.TraceableDataObject;

import javax.persistence.Entity;

@Entity
public class LegalEntity extends TraceableDataObject {
	private static final long serialVersionUID = 1L;

	private int m_SubEntityType;

	public int getSubEntityType() {
		return m_SubEntityType;
	}

	public void setSubEntityType(int p_SubEntityType) {
		m_SubEntityType = p_SubEntityType;
	}
}
