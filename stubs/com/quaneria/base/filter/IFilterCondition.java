/*
 * Stand-in for the platform's IFilterCondition (com.quaneria.base.filter): a filter that the query factory turns into a
 * Hibernate criterion.
 */
package com.quaneria.base.filter;

import java.util.function.UnaryOperator;

import org.hibernate.criterion.Criterion;

public interface IFilterCondition {
	/**
	 * @param p_Paths turns a property path into the one the query reads it under (its join alias)
	 */
	Criterion toCriterion(UnaryOperator<String> p_Paths);
}
