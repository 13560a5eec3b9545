/*
 * JPA entity for one journal line of a voucher: it links many-to-one to its voucher, ledger
 * account, project account and cost center, and holds position numbers, debit and credit amounts,
 * two reporting amounts and embedded transaction-currency details. Debit and credit start at zero;
 * every other field stays empty until its setter runs.
 */
package com.quaneria.erp.ledger.objects;

import com.quaneria.base.markers.GtPropertyDescriptor;
import com.quaneria.common.data.objects.DataObjectSerializable;
import com.quaneria.common.data.objects.DataObjectCalculated;
import com.quaneria.erp.base.objects.ErpTxCurrencyInfo;
import com.quaneria.erp.ledger.model.LedgerLineModel;
import com.quaneria.erp.ledger.model.LedgerVoucherRecord;
import com.quaneria.relax.system.objects.TraceableDataObject;

import java.math.BigDecimal;

import javax.persistence.Embedded;
import javax.persistence.Entity;
import javax.persistence.ManyToOne;

/**
 * 장부 전표에 대한 분개 라인아이템을 나타냅니다.
 *
 */

@Entity
public class LedgerVoucherLine extends TraceableDataObject implements 
	// - ---------------------------------------------------------------------------------------------------------------
	// ========================================================= Fundamental Object Model
	DataObjectSerializable, DataObjectCalculated,
	// ========================================================= Behavior Model
	LedgerVoucherRecord,
	// ========================================================= Object Model
	LedgerLineModel{
	private static final long serialVersionUID = 1L;

	/**
	 * Several lines share one voucher; the line holds the link, and setting it is what ties the
	 * line to a header.
	 */
	private LedgerVoucher m_Voucher;
	private LedgerAccount m_Account;
	private LedgerProjectAccount m_ProjAccount;
	private CostCenterAccount m_CostCenter;
	/**
	 * Three separate int positions, all starting at 0; no method here keeps them unique or
	 * ordered, so callers that sort or number lines must set them.
	 */
	private int m_JournalIndex;
	private int m_JournalLine;
	private int m_SortIndex;
	private String m_Description;
	/**
	 * Starts at zero so a new line adds into totals without a null check; the setters accept null,
	 * which removes that guarantee.
	 */
	private BigDecimal m_Debit = BigDecimal.ZERO;
	private BigDecimal m_Credit = BigDecimal.ZERO;
	/**
	 * The reporting amounts have no initial value and stay null until set.
	 */
	private BigDecimal m_RxAmount;
	private BigDecimal m_RxAmount2;
	/**
	 * Embedded, so its fields are stored in this line's own table rather than in a separate one.
	 */
	private ErpTxCurrencyInfo m_TxCurr;

	@GtPropertyDescriptor(a = "Fiş")
	@ManyToOne
	public LedgerVoucher getVoucher() {
		return m_Voucher;
	}

	public void setVoucher(LedgerVoucher p_Voucher) {
		m_Voucher = p_Voucher;
	}

	@GtPropertyDescriptor(a = "Hesap")
	@ManyToOne
	public LedgerAccount getAccount() {
		return m_Account;
	}

	public void setAccount(LedgerAccount p_Account) {
		m_Account = p_Account;
	}

	@GtPropertyDescriptor(a = "Proje Hesabı")
	@ManyToOne
	public LedgerProjectAccount getProjAccount() {
		return m_ProjAccount;
	}

	public void setProjAccount(LedgerProjectAccount p_ProjAccount) {
		m_ProjAccount = p_ProjAccount;
	}

	@GtPropertyDescriptor(a = "Masraf Merkezi")
	@ManyToOne
	public CostCenterAccount getCostCenter() {
		return m_CostCenter;
	}

	public void setCostCenter(CostCenterAccount p_CostCenter) {
		m_CostCenter = p_CostCenter;
	}

	@GtPropertyDescriptor(a = "Yevmiye No")
	public int getJournalIndex() {
		return m_JournalIndex;
	}

	public void setJournalIndex(int p_JournalIndex) {
		m_JournalIndex = p_JournalIndex;
	}

	@GtPropertyDescriptor(a = "Yevmiye Satırı")
	public int getJournalLine() {
		return m_JournalLine;
	}

	public void setJournalLine(int p_JournalLine) {
		m_JournalLine = p_JournalLine;
	}

	@GtPropertyDescriptor(a = "Sıra")
	public int getSortIndex() {
		return m_SortIndex;
	}

	public void setSortIndex(int p_SortIndex) {
		m_SortIndex = p_SortIndex;
	}

	@GtPropertyDescriptor(a = "Açıklama")
	public String getDescription() {
		return m_Description;
	}

	public void setDescription(String p_Description) {
		m_Description = p_Description;
	}

	@GtPropertyDescriptor(a = "Borç")
	public BigDecimal getDebit() {
		return m_Debit;
	}

	/**
	 * Stored as given: a line may carry both a debit and a credit, or negative values. Compare
	 * amounts with compareTo, since BigDecimal.equals treats 0 and 0.00 as different.
	 */
	public void setDebit(BigDecimal p_Debit) {
		m_Debit = p_Debit;
	}

	@GtPropertyDescriptor(a = "Alacak")
	public BigDecimal getCredit() {
		return m_Credit;
	}

	public void setCredit(BigDecimal p_Credit) {
		m_Credit = p_Credit;
	}

	@GtPropertyDescriptor(a = "Raporlama Tutarı")
	public BigDecimal getRxAmount() {
		return m_RxAmount;
	}

	public void setRxAmount(BigDecimal p_RxAmount) {
		m_RxAmount = p_RxAmount;
	}

	@GtPropertyDescriptor(a = "Raporlama Tutarı 2")
	public BigDecimal getRxAmount2() {
		return m_RxAmount2;
	}

	public void setRxAmount2(BigDecimal p_RxAmount2) {
		m_RxAmount2 = p_RxAmount2;
	}

	@GtPropertyDescriptor(a = "İşlem Dövizi")
	@Embedded
	public ErpTxCurrencyInfo getTxCurr() {
		return m_TxCurr;
	}

	public void setTxCurr(ErpTxCurrencyInfo p_TxCurr) {
		m_TxCurr = p_TxCurr;
	}
}
