/*
 * Stand-in for the platform's CriteriaHelper (com.quaneria.common.hibernate).
 */
package com.quaneria.common.hibernate;

import java.util.Collection;

import javax.persistence.criteria.CriteriaBuilder;
import javax.persistence.criteria.Expression;
import javax.persistence.criteria.Predicate;

import org.hibernate.Session;

public final class CriteriaHelper {
	private CriteriaHelper() {
	}

	/**
	 * The expression is one of the values.
	 */
	public static Predicate createInPredicate(Session p_Session, CriteriaBuilder p_Builder, Expression<?> p_Expression, Collection<?> p_Values) {
		CriteriaBuilder.In<Object> in = p_Builder.in(p_Expression);
		for (Object value : p_Values)
			in.value(value);
		return in;
	}
}
