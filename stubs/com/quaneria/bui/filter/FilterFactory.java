/*
 * Stand-in for the platform's FilterFactory (com.quaneria.bui.filter): builds filter conditions on property paths; a
 * FvTimestamp value compares as its date.
 */
package com.quaneria.bui.filter;

import com.quaneria.base.filter.FvTimestamp;
import com.quaneria.base.filter.IFilterCondition;

import java.util.Arrays;
import java.util.Collection;

import org.hibernate.criterion.Criterion;
import org.hibernate.criterion.Restrictions;

public final class FilterFactory {
	private FilterFactory() {
	}

	public static IFilterCondition equal(String p_Path, Object p_Value) {
		return paths -> Restrictions.eq(paths.apply(p_Path), value(p_Value));
	}

	public static IFilterCondition in(String p_Path, Collection<?> p_Values) {
		return paths -> Restrictions.in(paths.apply(p_Path), p_Values);
	}

	public static IFilterCondition or(IFilterCondition[] p_Conditions) {
		return paths -> Restrictions.or(Arrays.stream(p_Conditions).map(c -> c.toCriterion(paths)).toArray(Criterion[]::new));
	}

	public static IFilterCondition isNull(String p_Path) {
		return paths -> Restrictions.isNull(paths.apply(p_Path));
	}

	public static IFilterCondition greaterOrEqual(String p_Path, Object p_Value) {
		return paths -> Restrictions.ge(paths.apply(p_Path), value(p_Value));
	}

	public static IFilterCondition lessOrEqual(String p_Path, Object p_Value) {
		return paths -> Restrictions.le(paths.apply(p_Path), value(p_Value));
	}

	public static IFilterCondition lessThan(String p_Path, Object p_Value) {
		return paths -> Restrictions.lt(paths.apply(p_Path), value(p_Value));
	}

	private static Object value(Object p_Value) {
		return p_Value instanceof FvTimestamp ? ((FvTimestamp) p_Value).getValue() : p_Value;
	}
}
