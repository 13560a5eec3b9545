/*
 * JPA entity for a financial period: legal entity, account plan, transaction currency and an
 * inclusive date range. findFiscalPeriod turns the range and a queried date into calendar days in
 * the system default zone, steps forward whole months from the start and builds a new
 * LedgerFiscalPeriod for the slice that holds the date. Voucher headers link to a period
 * many-to-one.
 */
package com.quaneria.erp.ledger.objects;

import com.quaneria.base.markers.GtPropertyDescriptor;
import com.quaneria.common.data.ReferenceChecks;
import com.quaneria.common.data.objects.DataObjectDated;
import com.quaneria.common.data.objects.DataObjectSerializable;
import com.quaneria.erp.base.objects.Currency;
import com.quaneria.erp.base.objects.ErpBaseObject;
import com.quaneria.erp.base.objects.LegalEntity;
import com.quaneria.relax.system.objects.TraceableDataObject;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.ManyToOne;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * 재무 회계를 위한 회계기간 정보를 제공합니다.
 */

@Entity
public class FinancialPeriod extends TraceableDataObject implements 
	// - ---------------------------------------------------------------------------------------------------------------
	// ========================================================= Object Model
	DataObjectSerializable, DataObjectDated, ErpBaseObject {
	private static final long serialVersionUID = 1L;

	private LegalEntity m_Entity;
	private LedgerAccountPlan m_AccPlan;
	private Currency m_TxCurrency;
	/**
	 * Both bounds are mapped as DATE columns, so only the day survives persistence.
	 */
	private Date m_FromDate;
	private Date m_ThruDate;

	@GtPropertyDescriptor(a = "Yasal Kurum")
	@ManyToOne
	public LegalEntity getEntity() {
		return m_Entity;
	}

	public void setEntity(LegalEntity p_Entity) {
		m_Entity = p_Entity;
	}

	/**
	 * The legal entity's reference, or 0 when the period has none.
	 */
	@Transient
	public long getEntityReference() {
		// Computed on each call from the linked entity and kept out of the mapping by @Transient.
		return ReferenceChecks.isNullReference(m_Entity) ? 0 : m_Entity.getReference();
	}

	@GtPropertyDescriptor(a = "Hesap Planı")
	@ManyToOne
	public LedgerAccountPlan getAccPlan() {
		return m_AccPlan;
	}

	public void setAccPlan(LedgerAccountPlan p_AccPlan) {
		m_AccPlan = p_AccPlan;
	}

	@GtPropertyDescriptor(a = "İşlem Dövizi")
	@ManyToOne
	public Currency getTxCurrency() {
		return m_TxCurrency;
	}

	public void setTxCurrency(Currency p_TxCurrency) {
		m_TxCurrency = p_TxCurrency;
	}

	@GtPropertyDescriptor(a = "Başlangıç Tarihi")
	@Temporal(value = TemporalType.DATE)
	public Date getFromDate() {
		return m_FromDate;
	}

	public void setFromDate(Date p_FromDate) {
		m_FromDate = p_FromDate;
	}

	@GtPropertyDescriptor(a = "Bitiş Tarihi")
	@Temporal(value = TemporalType.DATE)
	public Date getThruDate() {
		return m_ThruDate;
	}

	public void setThruDate(Date p_ThruDate) {
		m_ThruDate = p_ThruDate;
	}

	/**
	 * The month of this period that holds the date, months counted from the period's start date; null for a date outside
	 * the period. A period from 15.01 gives 15.01-14.02, 15.02-14.03 and so on, the last one ending with the period.
	 */
	public LedgerFiscalPeriod findFiscalPeriod(Date p_Date) {
		// A missing bound or date gives null, the same result as a date outside the period.
		if (p_Date == null || m_FromDate == null || m_ThruDate == null)
			return null;
		LocalDate day = toLocalDate(p_Date);
		LocalDate from = toLocalDate(m_FromDate);
		LocalDate thru = toLocalDate(m_ThruDate);
		if (day.isBefore(from) || day.isAfter(thru))
			return null;
		int month = 0;
		// Each boundary adds months to the original start, not to the previous boundary, so
		// day-of-month clamping never drifts: from 31.01.2024 the boundaries are 29.02 and 31.03.
		// For start 15.01 and day 20.02 the loop stops at month 1, since 15.02 ≤ 20.02 < 15.03.
		while (!day.isBefore(from.plusMonths(month + 1)))
			month++;
		LocalDate end = from.plusMonths(month + 1).minusDays(1);
		LedgerFiscalPeriod fiscalPeriod = new LedgerFiscalPeriod();
		fiscalPeriod.FromDate = toDate(from.plusMonths(month));
		// The last slice is cut at the period's end: for a period 15.01-31.03 it is 15.03-31.03,
		// not 15.03-14.04.
		fiscalPeriod.ThruDate = toDate(end.isAfter(thru) ? thru : end);
		return fiscalPeriod;
	}

	/**
	 * Reads the instant in the host's default zone; under a different zone a stored timestamp can
	 * fall on another day.
	 */
	private static LocalDate toLocalDate(Date p_Date) {
		return Instant.ofEpochMilli(p_Date.getTime()).atZone(ZoneId.systemDefault()).toLocalDate();
	}

	private static Date toDate(LocalDate p_Day) {
		// Uses midnight in the same zone as toLocalDate, so a round trip gives back the same day.
		return Date.from(p_Day.atStartOfDay(ZoneId.systemDefault()).toInstant());
	}
}
