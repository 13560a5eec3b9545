/*
 * Stand-in for the platform's SubLegalEntity (com.quaneria.erp.base.objects): a sub-entity of a legal entity.
 */
package com.quaneria.erp.base.objects;

import com.quaneria.relax.system.objects.TraceableDataObject;

import javax.persistence.Entity;
import javax.persistence.ManyToOne;

@Entity
public class SubLegalEntity extends TraceableDataObject {
	private static final long serialVersionUID = 1L;

	private LegalEntity m_Entity;

	@ManyToOne
	public LegalEntity getEntity() {
		return m_Entity;
	}

	public void setEntity(LegalEntity p_Entity) {
		m_Entity = p_Entity;
	}
}
