/*
 * Stand-in for the platform's SubEntityServerCriterion (com.quaneria.erp.base.model): keeps the rows whose business unit
 * belongs to the given sub-entity; with no sub-entity given it keeps every row.
 */
package com.quaneria.erp.base.model;

import com.quaneria.base.filter.IFilterCondition;
import com.quaneria.base.util.ReferenceUtil;

import java.util.function.UnaryOperator;

import org.hibernate.criterion.Criterion;
import org.hibernate.criterion.Restrictions;

public class SubEntityServerCriterion implements IFilterCondition {
	private final String m_BizUnitPath;
	private final Long m_SubEntity;

	/**
	 * @param p_BizUnitPath path of the business unit link, such as "voucher.bizUnit"
	 * @param p_Entity the legal entity the sub-entities belong to
	 * @param p_SubEntity the sub-entity, or null for all
	 * @param p_Server the criterion runs on the server
	 */
	public SubEntityServerCriterion(String p_BizUnitPath, Long p_Entity, Long p_SubEntity, boolean p_Server) {
		m_BizUnitPath = p_BizUnitPath;
		m_SubEntity = p_SubEntity;
	}

	@Override
	public Criterion toCriterion(UnaryOperator<String> p_Paths) {
		if (ReferenceUtil.checkReferenceEmpty(m_SubEntity))
			return Restrictions.conjunction();
		return Restrictions.eq(p_Paths.apply(m_BizUnitPath + ".subEntity.reference"), m_SubEntity);
	}
}
