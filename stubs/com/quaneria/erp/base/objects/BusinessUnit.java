/*
 * Stand-in for the platform's BusinessUnit (com.quaneria.erp.base.objects): a business unit of a sub-entity.
 */
package com.quaneria.erp.base.objects;

import com.quaneria.relax.system.objects.TraceableDataObject;

import javax.persistence.Entity;
import javax.persistence.ManyToOne;

@Entity
public class BusinessUnit extends TraceableDataObject {
	private static final long serialVersionUID = 1L;

	private SubLegalEntity m_SubEntity;

	@ManyToOne
	public SubLegalEntity getSubEntity() {
		return m_SubEntity;
	}

	public void setSubEntity(SubLegalEntity p_SubEntity) {
		m_SubEntity = p_SubEntity;
	}
}
