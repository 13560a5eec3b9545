/*
 * JPA entity that adds two plain string properties to the columns inherited from
 * TraceableDataObject; LedgerVoucherLine's many-to-one cost center link points to it.
 */
package com.quaneria.erp.ledger.objects;

import com.quaneria.base.interfaces.Named;
import com.quaneria.base.markers.GtPropertyDescriptor;
import com.quaneria.common.data.objects.DataObjectIdentifiable;
import com.quaneria.common.data.objects.DataObjectSerializable;
import com.quaneria.common.data.objects.DataObjectVersioned;
import com.quaneria.relax.system.objects.TraceableDataObject;

import javax.persistence.Entity;

/**
 * A cost center a voucher line can be booked to, by code and description.
 */
@Entity
public class CostCenterAccount extends TraceableDataObject implements
    // - ---------------------------------------------------------------------------------------------------------------
    // ========================================================= Object Model
    Named, DataObjectIdentifiable, DataObjectVersioned, DataObjectSerializable {
	/**
	 * Kept fixed so serialized cost centers stay readable after compatible class changes; change
	 * it only when the serialized form really breaks.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Code and description are free strings: the setters accept null, empty or repeated values
	 * without any check.
	 */
	private String m_Code;
	private String m_Description;

	@GtPropertyDescriptor(a = "Masraf Merkezi Kodu")
	public String getCode() {
		return m_Code;
	}

	public void setCode(String p_Code) {
		m_Code = p_Code;
	}

	@GtPropertyDescriptor(a = "Masraf Merkezi Adı")
	public String getDescription() {
		return m_Description;
	}

	public void setDescription(String p_Description) {
		m_Description = p_Description;
	}
}
