/*
 * Holds one ledger account's debit and credit figures at three levels (running totals, period
 * totals and turnover), along with optional local-currency totals and a currency, and supplies the
 * arithmetic around them. Callers accumulate beans with mergeDC, which always adds the running
 * figures but adds period figures only for the main currency. They then read signed or one-sided
 * balances from the net getters, which return null when both sides of a pair are unset.
 * assignContent, contentEquals and compareTo support copying, comparison and sorting by account
 * code, and the static key builders give a string key per account and currency.
 */
package com.quaneria.erp.ledger.model;

import com.quaneria.base.markers.GtEnumeratedItemList;
import com.quaneria.base.markers.GtPropertyDescriptor;
import com.quaneria.base.math.DecimalUtil;
import com.quaneria.base.model.EqualsBuilder;
import com.quaneria.base.util.FormatUtil;
import com.quaneria.base.util.ReferenceUtil;
import com.quaneria.base.util.StringUtil;
import com.quaneria.common.data.ReferenceChecks;
import com.quaneria.erp.base.objects.Currency;
import com.quaneria.erp.ledger.objects.LedgerAccount;
import com.quaneria.relax.system.objects.DataObjectBase;

import java.math.BigDecimal;

import javax.persistence.ManyToOne;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

/**
 * The ProGuard Keep annotations stop the class and its members from being renamed or stripped
 * during shrinking.
 */
@Keep @KeepClassMembers
public class LedgerAccountTotalBean extends DataObjectBase implements Comparable<LedgerAccountTotalBean> { 
	private static final long serialVersionUID = 1L;
	

	/**
	 * Total kind; the getter's item list names 0 and 1 as its values.
	 */
	private int m_SourceType;
	private Long m_AccountRef;
	private Long m_ParentRef;
	private String m_AccountCode;
	private String m_AccountDescr;
	/**
	 * Running totals are added on every mergeDC call, whatever the currency flag.
	 */
	private BigDecimal m_RunTotalDebit;
	private BigDecimal m_RunTotalCredit;
	/**
	 * Period totals are added by mergeDC only when isMainCurrency is true.
	 */
	private BigDecimal m_TotalDebit;
	private BigDecimal m_TotalCredit;
	/**
	 * Turnover amounts stay null through mergeDC unless this bean or a merged source has a value.
	 */
	private BigDecimal m_TurnoverDebit;
	private BigDecimal m_TurnoverCredit;
	/**
	 * Local-currency totals are merged alongside the main figures and are taken from a source
	 * through copy() when this bean has none yet.
	 */
	private LedgerAccountLcTotal m_LcTotal;
	private Currency m_Currency;
	/**
	 * The line count is copied by assignContent but takes no part in contentEquals or mergeDC.
	 */
	private int m_LineCount = 0;
	/**
	 * Dc type is one of the six values 0 to 5 listed on getDcType and is passed to the account
	 * that getAccount builds.
	 */
	private int m_DcType;
	private int m_Level;

	

	@GtPropertyDescriptor(caption="Toplam Türü")
	@GtEnumeratedItemList(items="Hesap Toplamı~0|Döviz Toplamı~1")  
	public int getSourceType() {
		return m_SourceType;
	}

	public void setSourceType(int p_val) {
		m_SourceType = p_val;
	}
	
	@GtPropertyDescriptor(caption="Hesap Kayıt No")
	public Long getAccountRef() {
		return m_AccountRef;
	}

	public void setAccountRef(Long p_val) {
		m_AccountRef = p_val;
	}

	@GtPropertyDescriptor(caption="Üst Hesap Kayıt No")
	public Long getParentRef() {
		return m_ParentRef;
	}

	public void setParentRef(Long p_val) {
		m_ParentRef = p_val;
	}

	@GtPropertyDescriptor(caption="Hesap Kodu")
	public String getAccountCode() {
		return m_AccountCode;
	}

	public void setAccountCode(String p_val) {
		m_AccountCode = p_val;
	}

	@GtPropertyDescriptor(caption="Hesap Adı")
	public String getAccountDescr() {
		return m_AccountDescr;
	}

	public void setAccountDescr(String p_val) {
		m_AccountDescr = p_val;
	}

	@GtPropertyDescriptor(caption="Toplam Borç")
	public BigDecimal getRunTotalDebit() {
		return m_RunTotalDebit;
	}

	public void setRunTotalDebit(BigDecimal value) {
		m_RunTotalDebit = value;
	}

	@GtPropertyDescriptor(caption="Toplam Alacak")
	public BigDecimal getRunTotalCredit() {
		return m_RunTotalCredit;
	}

	public void setRunTotalCredit(BigDecimal value) {
		m_RunTotalCredit = value;
	}

	@GtPropertyDescriptor(caption="Borç")
	public BigDecimal getTotalDebit() {
		return m_TotalDebit;
	}

	public void setTotalDebit(BigDecimal value) {
		m_TotalDebit = value;
	}

	@GtPropertyDescriptor(caption="Alacak")
	public BigDecimal getTotalCredit() {
		return m_TotalCredit;
	}

	public void setTotalCredit(BigDecimal value) {
		m_TotalCredit = value;
	}

	@GtPropertyDescriptor(caption="Borç (Devir)")
	public BigDecimal getTurnoverDebit() {
		return m_TurnoverDebit;
	}

	public void setTurnoverDebit(BigDecimal value) {
		m_TurnoverDebit = value;
	}

	@GtPropertyDescriptor(caption="Alacak (Devir)")
	public BigDecimal getTurnoverCredit() {
		return m_TurnoverCredit;
	}

	public void setTurnoverCredit(BigDecimal value) {
		m_TurnoverCredit = value;
	}

	@GtPropertyDescriptor(caption="Seviye")
	public int getLevel() {
		return m_Level;
	}

	public void setLevel(int p_val) {
		m_Level = p_val;
	}

	@GtPropertyDescriptor(caption="YPB Toplam")  
	@ManyToOne
	public LedgerAccountLcTotal getLcTotal() {
		return m_LcTotal;
	}

	public void setLcTotal(LedgerAccountLcTotal p_val) {
		m_LcTotal = p_val;
	}
	
	@GtPropertyDescriptor(caption="Para Birimi")
	@ManyToOne
	public Currency getCurrency() {
		return m_Currency;
	}

	public void setCurrency(Currency p_val) {
		m_Currency = p_val;
	}

	@GtPropertyDescriptor(caption="Hesap Türü")
	@GtEnumeratedItemList(items = "Borç/Alacak~0|Sadece Borç~1|Sadece Alacak~2|Gruplama~3|Kebir Seçilebilir~4|Kebir Seçilemez~5")
	public int getDcType() {
		return m_DcType;
	}

	public void setDcType(int p_val) {
		m_DcType = p_val;
	}

	public int getLineCount() {
		return m_LineCount;
	}

	public void setLineCount(int p_val) {
		m_LineCount = p_val;
	}

	/*
	 * Methods
	 */

	@GtPropertyDescriptor(caption="Hesap") 
	@ManyToOne
	public LedgerAccount getAccount() {
		// A fresh LedgerAccount is built from the stored ref, code, description and dc type on
		// each call, so two calls never return the same instance; the result is null when the ref
		// is empty.
		if (ReferenceUtil.checkReferenceEmpty(m_AccountRef) == true)
			return null;
		
			LedgerAccount obj = new LedgerAccount();
			obj.setReference(m_AccountRef);
			obj.setCode(m_AccountCode);
			obj.setDescription(m_AccountDescr);
			obj.setDcType(m_DcType);
			return obj;
	}

	// The account is derived from the stored reference fields; assigning it has no effect.
	public void setAccount(LedgerAccount p_val) {
	}	
	
	/**
	 * Adds srcValue's figures into this bean, with nulls on either side counted as zero through
	 * nonNull, so a null running debit merged with 100 gives 100. srcValue must not be null, since
	 * its getters are called unconditionally.
	 */
	public void mergeDC(LedgerAccountTotalBean srcValue, boolean isMainCurrency) {
		m_RunTotalDebit = DecimalUtil.nonNull(m_RunTotalDebit).add(DecimalUtil.nonNull(srcValue.getRunTotalDebit()));
		m_RunTotalCredit = DecimalUtil.nonNull(m_RunTotalCredit).add(DecimalUtil.nonNull(srcValue.getRunTotalCredit()));
		// Period totals accumulate only for the main currency; in other calls only the running
		// figures, local totals and turnover change.
		if (isMainCurrency == true) {
			m_TotalDebit = DecimalUtil.nonNull(m_TotalDebit).add(DecimalUtil.nonNull(srcValue.getTotalDebit()));
			m_TotalCredit = DecimalUtil.nonNull(m_TotalCredit).add(DecimalUtil.nonNull(srcValue.getTotalCredit()));
		}
		
		// With no local totals yet, the source's are copied rather than merged; if both are null,
		// the field stays null.
		if (m_LcTotal != null)
			m_LcTotal.mergeDC(srcValue.m_LcTotal, isMainCurrency);
		else
			m_LcTotal = (srcValue.m_LcTotal != null) ? srcValue.m_LcTotal.copy() : null;
		
		// This guard keeps a pair that is null on both sides as null, so getTurnoverNet still
		// reports null; otherwise null plus 40 becomes 40.
		if (m_TurnoverDebit != null || srcValue.getTurnoverDebit() != null)
			m_TurnoverDebit = DecimalUtil.nonNull(m_TurnoverDebit).add(DecimalUtil.nonNull(srcValue.getTurnoverDebit()));
		if (m_TurnoverCredit != null || srcValue.getTurnoverCredit() != null)
			m_TurnoverCredit = DecimalUtil.nonNull(m_TurnoverCredit).add(DecimalUtil.nonNull(srcValue.getTurnoverCredit()));
	}

	@GtPropertyDescriptor(caption="Toplam Bakiye")
	public BigDecimal getRunTotalNet() {
		// Returns null only when both sides are unset; a debit of 50 with no credit gives 50.
		if (m_RunTotalDebit == null && m_RunTotalCredit == null)
			return null;
		return DecimalUtil.nonNull(m_RunTotalDebit).subtract(DecimalUtil.nonNull(m_RunTotalCredit));
	}
	
	@GtPropertyDescriptor(caption="Toplam Net Borç")
	public BigDecimal getRunTotalNetDebit() {
		if (m_RunTotalDebit == null && m_RunTotalCredit == null)
			return null;
		// The result is clamped at zero: debit 30 and credit 50 give -20, returned as 0, while
		// getRunTotalNetCredit returns 20 for the same figures.
		return DecimalUtil.nonNull(m_RunTotalDebit).subtract(DecimalUtil.nonNull(m_RunTotalCredit)).max(BigDecimal.ZERO);
	}

	@GtPropertyDescriptor(caption="Toplam Net Alacak")
	public BigDecimal getRunTotalNetCredit() {
		if (m_RunTotalCredit == null && m_RunTotalDebit == null)
			return null;
		return DecimalUtil.nonNull(m_RunTotalCredit).subtract(DecimalUtil.nonNull(m_RunTotalDebit)).max(BigDecimal.ZERO);
	}

	@GtPropertyDescriptor(caption="Bakiye")
	public BigDecimal getTotalNet() {
		if (m_TotalDebit == null && m_TotalCredit == null)
			return null;
		// Signed period balance, positive when debit exceeds credit and null only when both sides
		// are unset.
		return DecimalUtil.nonNull(m_TotalDebit).subtract(DecimalUtil.nonNull(m_TotalCredit));
	}
	
	@GtPropertyDescriptor(caption="Bakiye (Borç)")
	public BigDecimal getTotalNetDebit() {
		// Unlike getTotalNet, this needs both period sides set. Otherwise it falls back to the
		// running totals if both of those are set: a period debit of 10 with a null credit and
		// running figures of 5 and 2 gives 3.
		if (m_TotalDebit != null && m_TotalCredit != null)
			return DecimalUtil.nonNull(m_TotalDebit).subtract(DecimalUtil.nonNull(m_TotalCredit)).max(BigDecimal.ZERO);
		if (m_RunTotalDebit != null && m_RunTotalCredit != null)
			return DecimalUtil.nonNull(m_RunTotalDebit).subtract(DecimalUtil.nonNull(m_RunTotalCredit)).max(BigDecimal.ZERO);
		return null;
	}
	
	@GtPropertyDescriptor(caption="Bakiye (Alacak)")
	public BigDecimal getTotalNetCredit() {
		// Mirrors getTotalNetDebit with the sides swapped, using the same fallback order from
		// period to running totals.
		if (m_TotalCredit != null && m_TotalDebit != null)
			return DecimalUtil.nonNull(m_TotalCredit).subtract(DecimalUtil.nonNull(m_TotalDebit)).max(BigDecimal.ZERO);
		if (m_RunTotalDebit != null && m_RunTotalCredit != null)
			return DecimalUtil.nonNull(m_RunTotalCredit).subtract(DecimalUtil.nonNull(m_RunTotalDebit)).max(BigDecimal.ZERO);
		return null;
	}
	
	@GtPropertyDescriptor(caption="Devir Bakiye")
	public BigDecimal getTurnoverNet() {
		if (m_TurnoverDebit == null && m_TurnoverCredit == null)
			return null;
		// Signed turnover balance; null when neither turnover side is set.
		return DecimalUtil.nonNull(m_TurnoverDebit).subtract(DecimalUtil.nonNull(m_TurnoverCredit));
	}


	
	/*
	 * Methods
	 */

	@Override
	public boolean contentEquals(Object object) {
		if (this == object)
			return true;
		// The base class must agree on its own properties before this class compares its own.
		if (super.contentEquals(object) == false)
			return false;
		if (!(object instanceof LedgerAccountTotalBean))
			return false;
		LedgerAccountTotalBean other = (LedgerAccountTotalBean) object;

		// Currency is compared by reference, local totals by content, and the listed scalar fields
		// through EqualsBuilder. Turnover and line count are not compared, so beans that differ
		// only there count as equal.
		if ((referenceEquals(this.getCurrency(), other.getCurrency()) == false) ||
			(contentEquals(this.getLcTotal(), other.getLcTotal()) == false) ||
		  (new EqualsBuilder().append(this.getAccountCode(), other.getAccountCode())
            .append(this.getAccountDescr(), other.getAccountDescr())
            .append(this.getAccountRef(), other.getAccountRef())
            .append(this.getDcType(), other.getDcType())
            .append(this.getLevel(), other.getLevel())
            .append(this.getParentRef(), other.getParentRef())
            .append(this.getRunTotalCredit(), other.getRunTotalCredit())
            .append(this.getRunTotalDebit(), other.getRunTotalDebit())
            .append(this.getSourceType(), other.getSourceType())
            .append(this.getTotalCredit(), other.getTotalCredit())
            .append(this.getTotalDebit(), other.getTotalDebit())
            .isEquals() == false))
			return false;

		return true;
	}
	
	@Override
	public void assignContent(Object sourceObject, int copyMode, int propertyFilter) {
		// Base properties are assigned first; for a source of any other type only those are
		// copied.
		super.assignContent(sourceObject, copyMode, propertyFilter);
		
		if (!(sourceObject instanceof LedgerAccountTotalBean))
			return;
		LedgerAccountTotalBean source = (LedgerAccountTotalBean) sourceObject;

		this.m_AccountCode = source.getAccountCode();
		this.m_AccountDescr = source.getAccountDescr();
		this.m_AccountRef = source.getAccountRef();
		this.m_DcType = source.getDcType();
		this.m_Level = source.getLevel();
		this.m_LineCount = source.getLineCount();
		this.m_ParentRef = source.getParentRef();
		this.m_RunTotalCredit = source.getRunTotalCredit();
		this.m_RunTotalDebit = source.getRunTotalDebit();
		this.m_SourceType = source.getSourceType();
		this.m_TotalCredit = source.getTotalCredit();
		this.m_TotalDebit = source.getTotalDebit();
		this.m_TurnoverDebit = source.getTurnoverDebit();
		this.m_TurnoverCredit = source.getTurnoverCredit();
		
		// The Currency reference is shared with the source, while the local totals go through
		// copy().
		this.m_Currency = source.getCurrency();
		this.m_LcTotal = (source.getLcTotal() != null) ? source.getLcTotal().copy() : null;
	}
	
	public void clearTotals() {
		// Sets zero rather than null, so the net getters return 0 afterwards instead of null;
		// turnover is left as it is.
		m_RunTotalDebit = BigDecimal.ZERO;
		m_RunTotalCredit = BigDecimal.ZERO;
		m_TotalDebit = BigDecimal.ZERO;
		m_TotalCredit = BigDecimal.ZERO;
		if (m_LcTotal != null)
			m_LcTotal.clearTotals();
	}
	
	public boolean checkEmptyTotal() {
		// Turnover is not checked here, and absent local totals count as empty.
		return (DecimalUtil.isEmpty(m_TotalCredit) &&
				DecimalUtil.isEmpty(m_TotalDebit) &&
				DecimalUtil.isEmpty(m_RunTotalCredit) &&
				DecimalUtil.isEmpty(m_RunTotalDebit) &&
				(m_LcTotal == null || m_LcTotal.checkEmptyTotal()));
	}
	
	@Override
	public int compareTo(LedgerAccountTotalBean p_other) {
	    // Orders by account code, then by account ref; when codes tie, both refs must be non-null
	    // because Long.compare unboxes them.
	    int cmp = StringUtil.compare(this.m_AccountCode, p_other.m_AccountCode);
	    if (cmp == 0)
	    	cmp = Long.compare(this.m_AccountRef, p_other.m_AccountRef);
	    return cmp;
	}
	
	public boolean checkNetZero() {
		// Adds the period, running and turnover figures on each side and compares them with
		// compareTo, so scale is ignored: debits of 100 against credits of 60 and 40 give true.
		return (DecimalUtil.nonNull(m_TotalDebit).add(DecimalUtil.nonNull(m_RunTotalDebit)).add(DecimalUtil.nonNull(m_TurnoverDebit)).compareTo(
				DecimalUtil.nonNull(m_TotalCredit).add(DecimalUtil.nonNull(m_RunTotalCredit)).add(DecimalUtil.nonNull(m_TurnoverCredit))) == 0);
	}
	
	public String toDisplayString() {
		StringBuilder builder = new StringBuilder();
		// A null code is appended as the text "null" by StringBuilder.
		builder.append(m_AccountCode);
		if (m_TotalDebit != null)
			builder.append(" D=").append(FormatUtil.formatCurrency(m_TotalDebit));
		if (m_TotalCredit != null)
			builder.append(" C=").append(FormatUtil.formatCurrency(m_TotalCredit));
		// The currency suffix appears only when the currency has a code, although the display code
		// is what gets shown.
		if (m_Currency != null && m_Currency.getCode() != null)
			builder.append('<').append(m_Currency.getDisplayCode()).append('>');
		return builder.toString();
	}
	
	/*
	 * Helper Methods
	 */

	public LedgerAccount calcAccount() {
		// Prefers getAccount's result, which carries the dc type; the branch below builds an
		// account without the dc type when the ref is not empty.
		if (ReferenceChecks.isNullReference(getAccount()) == false)
			return getAccount();
		if (ReferenceUtil.checkReferenceEmpty(m_AccountRef) == false) {
			LedgerAccount obj = new LedgerAccount();
			obj.setReference(m_AccountRef);
			obj.setCode(m_AccountCode);
			obj.setDescription(m_AccountDescr);
			return obj;	
		}
		return null;
	}

	public String calcCurrencyCode() {
		return (m_Currency != null) ? m_Currency.getCode() : null;
	}
	
	public String calcAccountCurrencyKey() {
		return calcAccountCurrencyKey(m_AccountRef, m_Currency);
	}

	// Key form: "<accountRef>" or "<accountRef>|<currencyRef>", with '0' for a missing account.
	public static String calcAccountCurrencyKey(Long p_accountRef, Currency p_currency) {
		StringBuilder builder = new StringBuilder(16); 
		// A null account ref is written as the character '0'. With account 42 and currency ref 7
		// the key is "42|7", and with no currency it is just "42".
		builder.append((p_accountRef != null) ? Long.toString(p_accountRef) : '0');
		if (p_currency != null && p_currency.checkReferenceEmpty() == false)
			builder.append('|').append(Long.toString(p_currency.getReference()));
		return builder.toString();
	}
	
	public static String calcAccountCurrencyKey(Long p_accountRef, Long p_currencyRef) {
		StringBuilder builder = new StringBuilder(16); 
		builder.append((p_accountRef != null) ? Long.toString(p_accountRef) : '0');
		// Uses the same format as the Currency overload but takes the currency reference directly;
		// an empty ref adds no suffix.
		if (p_currencyRef != null && ReferenceUtil.checkReferenceEmpty(p_currencyRef) == false)
			builder.append('|').append(Long.toString(p_currencyRef));
		return builder.toString();
	}
	
}
