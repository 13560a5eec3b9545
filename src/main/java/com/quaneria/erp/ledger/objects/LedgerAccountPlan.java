/*
 * JPA entity with no mapped fields of its own, so all its columns come from TraceableDataObject;
 * accounts and financial periods link to it many-to-one.
 */
package com.quaneria.erp.ledger.objects;

import com.quaneria.common.data.objects.DataObjectVersioned;
import com.quaneria.relax.system.objects.TraceableDataObject;

import javax.persistence.Entity;

/**
 * Account 를 그룹핑하는 집합 개체입니다.
 * 
 */

@Entity
public class LedgerAccountPlan extends TraceableDataObject implements 
	// - ---------------------------------------------------------------------------------------------------------------
	// ========================================================= Runtime Behavior Model
	DataObjectVersioned {
	private static final long serialVersionUID = 1L;
}
