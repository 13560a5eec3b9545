/*
 * Stand-in for the platform's CriteriaQuery2 (com.quaneria.common.data.criteria): a Hibernate criteria query built before
 * it is given the session it runs in.
 */
package com.quaneria.common.data.criteria;

import java.util.List;

import org.hibernate.Session;
import org.hibernate.criterion.Criterion;
import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Order;

public class CriteriaQuery2 {
	private final DetachedCriteria m_Criteria;
	private Session m_Session;

	public CriteriaQuery2(Class<?> p_Class) {
		m_Criteria = DetachedCriteria.forClass(p_Class);
	}

	public CriteriaQuery2 add(Criterion p_Criterion) {
		m_Criteria.add(p_Criterion);
		return this;
	}

	public CriteriaQuery2 addOrder(String p_Property, boolean p_Ascending) {
		m_Criteria.addOrder(p_Ascending ? Order.asc(p_Property) : Order.desc(p_Property));
		return this;
	}

	public void setSession(Session p_Session) {
		m_Session = p_Session;
	}

	@SuppressWarnings("rawtypes")
	public List list() {
		return m_Criteria.getExecutableCriteria(m_Session).list();
	}
}
