/*
 * JPA entity for a ledger account: a code, a description, an integer type and a many-to-one link
 * to its account plan, on top of the columns TraceableDataObject maps. Voucher lines link to
 * accounts many-to-one.
 */
package com.quaneria.erp.ledger.objects;

import com.quaneria.base.interfaces.Named;
import com.quaneria.base.markers.GtEnumeratedItemList;
import com.quaneria.base.markers.GtPropertyDescriptor;
import com.quaneria.common.data.objects.DataObjectAudited;
import com.quaneria.common.data.objects.DataObjectFlagged;
import com.quaneria.common.data.objects.DataObjectVersioned;
import com.quaneria.common.data.objects.DataObjectSerializable;
import com.quaneria.erp.base.objects.ErpBaseObject;
import com.quaneria.relax.system.objects.TraceableDataObject;

import javax.persistence.Entity;
import javax.persistence.ManyToOne;

/**
 * Account 는 하나의 GL Account 를 표현합니다.
 * 
 */

@Entity
public class LedgerAccount extends TraceableDataObject implements 
	// - ---------------------------------------------------------------------------------------------------------------
	// ========================================================= Fundamental Model
	Named,
	// - ---------------------------------------------------------------------------------------------------------------
	// ========================================================= Object Model
	DataObjectAudited, DataObjectFlagged, DataObjectVersioned, DataObjectSerializable, ErpBaseObject {
	private static final long serialVersionUID = 1L;

	/**
	 * Code and description take any string; nothing in this class enforces unique codes within a
	 * plan.
	 */
	private String m_Code;
	private String m_Description;
	/**
	 * The enumerated list on the getter allows 0 to 5, each with its own label; the default 0 is
	 * the first entry, and the setter stores any int, including values outside that range.
	 */
	private int m_DcType;
	/**
	 * Many accounts may share one plan, and the setter also accepts null.
	 */
	private LedgerAccountPlan m_Plan;

	@GtPropertyDescriptor(a = "Hesap Kodu")
	public String getCode() {
		return m_Code;
	}

	public void setCode(String p_Code) {
		m_Code = p_Code;
	}

	@GtPropertyDescriptor(a = "Hesap Adı")
	public String getDescription() {
		return m_Description;
	}

	public void setDescription(String p_Description) {
		m_Description = p_Description;
	}

	@GtPropertyDescriptor(a = "Hesap Türü")
	@GtEnumeratedItemList(a = "Borç/Alacak~0|Sadece Borç~1|Sadece Alacak~2|Gruplama~3|Kebir Seçilebilir~4|Kebir Seçilemez~5")
	public int getDcType() {
		return m_DcType;
	}

	public void setDcType(int p_DcType) {
		m_DcType = p_DcType;
	}

	@GtPropertyDescriptor(a = "Hesap Planı")
	@ManyToOne
	public LedgerAccountPlan getPlan() {
		return m_Plan;
	}

	public void setPlan(LedgerAccountPlan p_Plan) {
		m_Plan = p_Plan;
	}
}
