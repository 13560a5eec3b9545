/*
 * Stand-in for the platform's TxBeanDataset (com.quaneria.common.data): a dataset request, its parameters and filters.
 */
package com.quaneria.common.data;

import com.quaneria.base.filter.IFilterCondition;

import java.io.Serializable;
import java.util.HashMap;

public class TxBeanDataset implements Serializable {
	private static final long serialVersionUID = 1L;

	public HashMap<String, Serializable> Parameters;
	public IFilterCondition[] Filters;
}
