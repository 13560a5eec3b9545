/*
 * Serializable type whose compareTo ranks every two instances as equal.
 */
package com.quaneria.erp.ledger.model;

import java.io.Serializable;

public class LedgerAccountValuationData implements Serializable, Comparable
{
	@Override
	public int compareTo(Object p_Other)
	{
		return 0;
	}
}
