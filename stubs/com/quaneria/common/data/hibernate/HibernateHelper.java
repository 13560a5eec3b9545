/*
 * Stand-in for the platform's HibernateHelper (com.quaneria.common.data.hibernate).
 */
package com.quaneria.common.data.hibernate;

import com.quaneria.common.data.criteria.CriteriaQuery2;

import org.hibernate.Session;

public final class HibernateHelper {
	private HibernateHelper() {
	}

	/**
	 * Inserts a new object, updates a stored one.
	 */
	public static void saveObject(Session p_Session, Object p_Object) {
		p_Session.saveOrUpdate(p_Object);
	}

	public static CriteriaQuery2 createCriteria(Session p_Session, Class<?> p_Class) {
		CriteriaQuery2 query = new CriteriaQuery2(p_Class);
		query.setSession(p_Session);
		return query;
	}
}
