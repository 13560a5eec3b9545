/*
 * Stand-in for the platform's RxBeanDataset (com.quaneria.common.data): the rows a dataset request returns.
 */
package com.quaneria.common.data;

import java.io.Serializable;

public class RxBeanDataset implements Serializable {
	private static final long serialVersionUID = 1L;

	public java.util.List<Object> List;
}
