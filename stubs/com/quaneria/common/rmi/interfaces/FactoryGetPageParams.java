/*
 * Stand-in for the platform's FactoryGetPageParams (com.quaneria.common.rmi.interfaces): what a page of rows is asked
 * for by: root class, page size, fields, filters and orders.
 */
package com.quaneria.common.rmi.interfaces;

import com.quaneria.base.filter.IFilterCondition;
import com.quaneria.base.interfaces.FieldSortData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FactoryGetPageParams {
	private final Class<?> m_RootClass;
	private final int m_PageSize;
	private final List<String> m_Fields = new ArrayList<>();
	private final List<IFilterCondition> m_Filters = new ArrayList<>();
	private final List<FieldSortData> m_Orders = new ArrayList<>();

	private FactoryGetPageParams(Class<?> p_RootClass, int p_PageSize) {
		m_RootClass = p_RootClass;
		m_PageSize = p_PageSize;
	}

	/**
	 * @param p_PageSize the most rows a page holds; 0 or less for all
	 */
	public static FactoryGetPageParams create(Class<?> p_RootClass, int p_PageSize) {
		return new FactoryGetPageParams(p_RootClass, p_PageSize);
	}

	public void setFields(String[] p_Fields) {
		m_Fields.clear();
		m_Fields.addAll(Arrays.asList(p_Fields));
	}

	/**
	 * A field read beside the fields set.
	 */
	public void addExtraField(String p_Field) {
		m_Fields.add(p_Field);
	}

	public void addFilter(IFilterCondition p_Filter) {
		m_Filters.add(p_Filter);
	}

	public void addFilters(IFilterCondition[] p_Filters) {
		m_Filters.addAll(Arrays.asList(p_Filters));
	}

	public void addOrder(FieldSortData p_Order) {
		m_Orders.add(p_Order);
	}

	public void clearOrders() {
		m_Orders.clear();
	}

	public Class<?> getRootClass() {
		return m_RootClass;
	}

	public int getPageSize() {
		return m_PageSize;
	}

	public List<String> getFields() {
		return m_Fields;
	}

	public List<IFilterCondition> getFilters() {
		return m_Filters;
	}

	public List<FieldSortData> getOrders() {
		return m_Orders;
	}
}
