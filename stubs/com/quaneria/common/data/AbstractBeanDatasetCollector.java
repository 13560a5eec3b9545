/*
 * Stand-in for the platform's AbstractBeanDatasetCollector (com.quaneria.common.data): reads the parameters of a
 * dataset request (TxBeanDataset.Parameters).
 */
package com.quaneria.common.data;

import com.quaneria.base.util.CastUtil;
import com.quaneria.base.util.ConvertUtil;

import java.io.Serializable;
import java.util.Date;
import java.util.Map;

public abstract class AbstractBeanDatasetCollector {
	protected Date getDateParam(Map<String, Serializable> p_Parameters, String p_Name) {
		return p_Parameters == null ? null : CastUtil.as(p_Parameters.get(p_Name), Date.class);
	}

	protected int getIntParam(Map<String, Serializable> p_Parameters, String p_Name, int p_Default) {
		return p_Parameters == null ? p_Default : ConvertUtil.toInteger(p_Parameters.get(p_Name), p_Default);
	}

	protected String getStringParam(Map<String, Serializable> p_Parameters, String p_Name, String p_Default) {
		Object value = p_Parameters == null ? null : p_Parameters.get(p_Name);
		return value == null ? p_Default : value.toString();
	}
}
