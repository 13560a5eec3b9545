/*
 * JPA entity for a voucher header: voucher time, integer type, number, description, business unit
 * and financial period, on top of the inherited columns. Lines point back to it through their
 * many-to-one voucher link.
 */
package com.quaneria.erp.ledger.objects;

import com.quaneria.base.markers.GtPropertyDescriptor;
import com.quaneria.common.data.objects.DataObjectIdentifiable;
import com.quaneria.common.data.objects.DataObjectVersioned;
import com.quaneria.common.data.objects.DataObjectSerializable;
import com.quaneria.erp.base.model.ErpBaseTransactionModel;
import com.quaneria.erp.base.objects.BusinessUnit;
import com.quaneria.erp.ledger.model.LedgerVoucherPeriodical;
import com.quaneria.erp.ledger.model.LedgerVoucherRecord;
import com.quaneria.erp.ledger.model.LedgerAmountBearing;
import com.quaneria.relax.system.objects.TraceableDataObject;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.ManyToOne;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * ledgerVoucher 는 분개전표의 header 엔터티의 역할을 제공합니다.
 *
 */

@Entity
public class LedgerVoucher extends TraceableDataObject implements 
	// - ---------------------------------------------------------------------------------------------------------------
	// ========================================================= Fundamental Object Model
	DataObjectIdentifiable, DataObjectVersioned, DataObjectSerializable,
	// - ---------------------------------------------------------------------------------------------------------------
	// ========================================================= Object Model
	ErpBaseTransactionModel, LedgerVoucherRecord, LedgerVoucherPeriodical, LedgerAmountBearing {
	private static final long serialVersionUID = 1L;

	/**
	 * Kept as a TIMESTAMP, so unlike the period's DATE bounds the time of day is stored.
	 */
	private Date m_VoucherTime;
	/**
	 * Any int is accepted; this class defines no set of valid types.
	 */
	private int m_VoucherType;
	/**
	 * Voucher number as text; its getter overrides a method from one of the implemented
	 * interfaces, so renaming it or changing its return type breaks that contract.
	 */
	private String m_VoucherNo;
	private String m_Description;
	private BusinessUnit m_BizUnit;
	/**
	 * Set separately from the voucher time; nothing in this class checks that the time lies inside
	 * the period, though the period's findFiscalPeriod can find its month slice.
	 */
	private FinancialPeriod m_Period;

	@GtPropertyDescriptor(a = "Fiş Tarihi")
	@Temporal(value = TemporalType.TIMESTAMP)
	public Date getVoucherTime() {
		return m_VoucherTime;
	}

	public void setVoucherTime(Date p_VoucherTime) {
		m_VoucherTime = p_VoucherTime;
	}

	@GtPropertyDescriptor(a = "Fiş Türü")
	public int getVoucherType() {
		return m_VoucherType;
	}

	public void setVoucherType(int p_VoucherType) {
		m_VoucherType = p_VoucherType;
	}

	@Override
	@GtPropertyDescriptor(a = "Fiş No")
	public String getVoucherNo() {
		return m_VoucherNo;
	}

	public void setVoucherNo(String p_VoucherNo) {
		m_VoucherNo = p_VoucherNo;
	}

	@GtPropertyDescriptor(a = "Açıklama")
	public String getDescription() {
		return m_Description;
	}

	public void setDescription(String p_Description) {
		m_Description = p_Description;
	}

	/**
	 * Many vouchers can share one business unit.
	 */
	@GtPropertyDescriptor(a = "İş Birimi")
	@ManyToOne
	public BusinessUnit getBizUnit() {
		return m_BizUnit;
	}

	public void setBizUnit(BusinessUnit p_BizUnit) {
		m_BizUnit = p_BizUnit;
	}

	@GtPropertyDescriptor(a = "Dönem")
	@ManyToOne
	public FinancialPeriod getPeriod() {
		return m_Period;
	}

	public void setPeriod(FinancialPeriod p_Period) {
		m_Period = p_Period;
	}
}
