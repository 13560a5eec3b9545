/*
 * Stand-in for the platform's query factory behind IUserSession.getFactory(): builds a Hibernate Criteria from
 * FactoryGetPageParams. Every association on a path that the fields, filters or orders name is joined (left) under an
 * alias named as its path with '_' for '.', so "txCurr.txCurrency.code" is read as "txCurr_txCurrency.code".
 */
package com.quaneria.common.data.criteria;

import com.quaneria.base.filter.IFilterCondition;
import com.quaneria.base.interfaces.FieldSortData;
import com.quaneria.common.rmi.interfaces.FactoryGetPageParams;
import com.quaneria.common.server.interfaces.IUserSession;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.function.UnaryOperator;

import javax.persistence.metamodel.Attribute;
import javax.persistence.metamodel.ManagedType;
import javax.persistence.metamodel.Metamodel;

import org.hibernate.Criteria;
import org.hibernate.Session;
import org.hibernate.criterion.Order;
import org.hibernate.sql.JoinType;

public class QueryFactory {
	@SuppressWarnings("deprecation")
	public Criteria createCriteria(IUserSession p_UserSession, Session p_Session, FactoryGetPageParams p_Params, boolean p_Cacheable, boolean p_ReadOnly) {
		Criteria criteria = p_Session.createCriteria(p_Params.getRootClass());
		Metamodel metamodel = p_Session.getMetamodel();
		Set<String> aliases = new HashSet<>();
		UnaryOperator<String> paths = path -> resolve(criteria, metamodel, p_Params.getRootClass(), aliases, path);

		p_Params.getFields().forEach(paths::apply);
		for (IFilterCondition filter : p_Params.getFilters())
			criteria.add(filter.toCriterion(paths));
		for (FieldSortData order : p_Params.getOrders())
			for (String field : order.getFields())
				criteria.addOrder(Order.asc(paths.apply(field)));
		if (p_Params.getPageSize() > 0)
			criteria.setMaxResults(p_Params.getPageSize());
		criteria.setCacheable(p_Cacheable);
		criteria.setReadOnly(p_ReadOnly);
		return criteria;
	}

	/**
	 * Joins the associations on the path that are not joined yet and gives the path as the criteria reads it.
	 */
	private static String resolve(Criteria p_Criteria, Metamodel p_Metamodel, Class<?> p_Root, Set<String> p_Aliases, String p_Path) {
		String[] parts = p_Path.split("\\.");
		ManagedType<?> type = p_Metamodel.managedType(p_Root);
		String alias = null;
		int start = 0;
		for (int i = 0; i < parts.length - 1; i++) {
			Attribute<?, ?> attribute = type.getAttribute(parts[i]);
			if (attribute.isAssociation()) {
				String name = String.join("_", Arrays.copyOfRange(parts, 0, i + 1));
				String joined = String.join(".", Arrays.copyOfRange(parts, start, i + 1));
				if (p_Aliases.add(name))
					p_Criteria.createAlias(alias == null ? joined : alias + "." + joined, name, JoinType.LEFT_OUTER_JOIN);
				alias = name;
				start = i + 1;
			}
			else if (attribute.getPersistentAttributeType() != Attribute.PersistentAttributeType.EMBEDDED)
				break;
			type = p_Metamodel.managedType(attribute.getJavaType());
		}
		String rest = String.join(".", Arrays.copyOfRange(parts, start, parts.length));
		return alias == null ? rest : alias + "." + rest;
	}
}
