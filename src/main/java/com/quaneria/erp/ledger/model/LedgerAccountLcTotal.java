/*
 * Holds four BigDecimal amounts for one ledger account: a running debit and credit pair and a
 * debit and credit total pair. Each net getter works from one pair, reading null as zero. mergeDC
 * adds another instance's amounts into this one, so totals can be built up over several instances.
 * contentEquals, assignContent and copy extend the base bean's content handling to these four
 * fields. clearTotals and checkEmptyTotal reset and test all four together.
 */
package com.quaneria.erp.ledger.model;

import com.quaneria.base.markers.GtPropertyDescriptor;
import com.quaneria.base.math.DecimalUtil;
import com.quaneria.base.model.ContentEqualsBuilder;
import com.quaneria.relax.system.objects.DataObjectBean;

import java.math.BigDecimal;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

/**
 * @Remarks Hizmet,Ayni YPB toplam icin bir nesne
 */
@Keep
@KeepClassMembers
public class LedgerAccountLcTotal extends DataObjectBean
{
	/**
	 * Serial Version UID
	 */
	private static final long	serialVersionUID	= 1L;

	/**
	 * Artan Bor&ccedil; Toplama Aland&#305;
	 */
	private BigDecimal			m_RunTotalDebit		= BigDecimal.ZERO;

	/**
	 * Artan Alacak Toplama Aland&#305;
	 */
	private BigDecimal			m_RunTotalCredit	= BigDecimal.ZERO;

	/**
	 * Bor&ccedil; Toplama Aland&#305;
	 */
	private BigDecimal			m_TotalDebit		= BigDecimal.ZERO;

	/**
	 * Alacak Toplama Aland&#305;
	 */
	private BigDecimal			m_TotalCredit		= BigDecimal.ZERO;

	/**
	 * @return the RunTotalDebit
	 */
	@GtPropertyDescriptor(label = "Toplam Bor\u00E7(YPB)")
	public BigDecimal getRunTotalDebit()
	{
		return m_RunTotalDebit;
	}

	/**
	 * @param p_RunTotalDebit the RunTotalDebit to set
	 */
	public void setRunTotalDebit(BigDecimal p_RunTotalDebit)
	{
		this.m_RunTotalDebit = p_RunTotalDebit;
	}

	/**
	 * @return the RunTotalCredit
	 */
	@GtPropertyDescriptor(label = "Toplam Alacak(YPB)")
	public BigDecimal getRunTotalCredit()
	{
		return m_RunTotalCredit;
	}

	/**
	 * @param p_RunTotalCredit the RunTotalCredit to set
	 */
	public void setRunTotalCredit(BigDecimal p_RunTotalCredit)
	{
		this.m_RunTotalCredit = p_RunTotalCredit;
	}

	/**
	 * @return the TotalDebit
	 */
	@GtPropertyDescriptor(label = "Bor\u00E7(YPB)")
	public BigDecimal getTotalDebit()
	{
		return this.m_TotalDebit;
	}

	/**
	 * @param p_TotalDebit the TotalDebit to set
	 */
	public void setTotalDebit(BigDecimal p_TotalDebit)
	{
		this.m_TotalDebit = p_TotalDebit;
	}

	/**
	 * @return the TotalCredit
	 */
	@GtPropertyDescriptor(label = "Alacak")
	public BigDecimal getTotalCredit()
	{
		return this.m_TotalCredit;
	}

	/**
	 * @param p_TotalCredit the TotalCredit to set
	 */
	public void setTotalCredit(BigDecimal p_TotalCredit)
	{
		this.m_TotalCredit = p_TotalCredit;
	}

	/**
	 * Always adds the other instance's running pair, and adds its total pair only when p_Totals is
	 * true. A null other changes nothing, and null amounts on either side count as zero. Example:
	 * a running debit of 100 merged with an other of 40 becomes 140, while a total debit of 100
	 * stays 100 if p_Totals is false.
	 */
	public void mergeDC(LedgerAccountLcTotal p_Other, boolean p_Totals)
	{
		if (p_Other == null)
		{
			return;
		}
		m_RunTotalDebit = DecimalUtil.nullToZero(m_RunTotalDebit).add(DecimalUtil.nullToZero(p_Other.getRunTotalDebit()));
		m_RunTotalCredit = DecimalUtil.nullToZero(m_RunTotalCredit).add(DecimalUtil.nullToZero(p_Other.getRunTotalCredit()));
		if (p_Totals)
		{
			m_TotalDebit = DecimalUtil.nullToZero(m_TotalDebit).add(DecimalUtil.nullToZero(p_Other.getTotalDebit()));
			m_TotalCredit = DecimalUtil.nullToZero(m_TotalCredit).add(DecimalUtil.nullToZero(p_Other.getTotalCredit()));
		}
	}

	/**
	 * @return Toplam Bakiye (Aktif)
	 */
	@GtPropertyDescriptor(label = "Toplam Bakiye(YPB)")
	public BigDecimal getRunTotalNet()
	{
		// A negative result means the credit side is larger. Example: running debit 100 and
		// running credit 140 give -40.
		return DecimalUtil.nullToZero(m_RunTotalDebit).subtract(DecimalUtil.nullToZero(m_RunTotalCredit));
	}

	/**
	 * @return Toplam Bor&ccedil; Bakiyesi
	 */
	@GtPropertyDescriptor(label = "Toplam Net Bor\u00E7(YPB)")
	public BigDecimal getRunTotalNetDebit()
	{
		// The difference is floored at zero, so only a debit-side excess shows. With 100 and 140
		// this returns 0, while getRunTotalNetCredit returns 40; at most one of the two is ever
		// above zero.
		return DecimalUtil.nullToZero(m_RunTotalDebit).subtract(DecimalUtil.nullToZero(m_RunTotalCredit)).max(BigDecimal.ZERO);
	}

	/**
	 * @return Toplam Alacak Bakiyesi
	 */
	@GtPropertyDescriptor(label = "Toplam Net Alacak(YPB)")
	public BigDecimal getRunTotalNetCredit()
	{
		return DecimalUtil.nullToZero(m_RunTotalCredit).subtract(DecimalUtil.nullToZero(m_RunTotalDebit)).max(BigDecimal.ZERO);
	}

	/**
	 * @return Bakiye (Aktarilmis)
	 */
	@GtPropertyDescriptor(label = "Bakiye(YPB)")
	public BigDecimal getTotalNet()
	{
		// Returns null only when both totals are null; if just one is null it counts as zero. The
		// running net and the clamped total getters never return null.
		if (m_TotalDebit == null && m_TotalCredit == null)
		{
			return null;
		}
		return DecimalUtil.nullToZero(m_TotalDebit).subtract(DecimalUtil.nullToZero(m_TotalCredit));
	}

	/**
	 * @return Net Bor&ccedil;
	 */
	@GtPropertyDescriptor(label = "Net Bor\u00E7(YPB)")
	public BigDecimal getTotalNetDebit()
	{
		return DecimalUtil.nullToZero(m_TotalDebit).subtract(DecimalUtil.nullToZero(m_TotalCredit)).max(BigDecimal.ZERO);
	}

	/**
	 * @return Net Alacak
	 */
	@GtPropertyDescriptor(label = "Net Alacak(YPB)")
	public BigDecimal getTotalNetCredit()
	{
		return DecimalUtil.nullToZero(m_TotalCredit).subtract(DecimalUtil.nullToZero(m_TotalDebit)).max(BigDecimal.ZERO);
	}

	@Override
	public boolean contentEquals(Object p_Object)
	{
		if (this == p_Object)
		{
			return true;
		}
		// The base class's content check runs before the type check, so its result decides first.
		if (super.contentEquals(p_Object) == false)
		{
			return false;
		}
		else if (p_Object instanceof LedgerAccountLcTotal == false)
		{
			return false;
		}
		LedgerAccountLcTotal other = (LedgerAccountLcTotal) p_Object;

		return new ContentEqualsBuilder().append(getRunTotalCredit(), other.getRunTotalCredit())
				.append(getRunTotalDebit(), other.getRunTotalDebit())
				.append(getTotalCredit(), other.getTotalCredit())
				.append(getTotalDebit(), other.getTotalDebit())
				.isEquals();
	}

	@Override
	public void assignContent(Object p_Other, int p_AssignType, int p_Scope)
	{
		// The base content is copied first. A source of another type copies only that base content
		// and leaves these four fields as they were. The amounts are shared by reference;
		// BigDecimal is immutable, and later merges replace these fields rather than change the
		// shared values.
		super.assignContent(p_Other, p_AssignType, p_Scope);
		if (p_Other instanceof LedgerAccountLcTotal == false)
		{
			return;
		}
		LedgerAccountLcTotal other = (LedgerAccountLcTotal) p_Other;
		m_RunTotalCredit = other.getRunTotalCredit();
		m_RunTotalDebit = other.getRunTotalDebit();
		m_TotalCredit = other.getTotalCredit();
		m_TotalDebit = other.getTotalDebit();
	}

	/**
	 * All four are set to zero rather than null, so getTotalNet returns zero, not null, after a
	 * reset.
	 */
	public void clearTotals()
	{
		m_RunTotalDebit = BigDecimal.ZERO;
		m_RunTotalCredit = BigDecimal.ZERO;
		m_TotalDebit = BigDecimal.ZERO;
		m_TotalCredit = BigDecimal.ZERO;
	}

	public boolean checkEmptyTotal()
	{
		// Returns true only when every one of the four amounts passes DecimalUtil.isZero; one
		// non-zero amount makes it false.
		if (DecimalUtil.isZero(m_TotalCredit) && DecimalUtil.isZero(m_TotalDebit) && DecimalUtil.isZero(m_RunTotalCredit)
				&& DecimalUtil.isZero(m_RunTotalDebit))
		{
			return true;
		}
		return false;
	}

	public LedgerAccountLcTotal copy()
	{
		// Goes through assignContent, so the base bean's content is copied along with the four
		// amounts.
		LedgerAccountLcTotal tmp = new LedgerAccountLcTotal();
		tmp.assignContent(this, 1, 0);
		return tmp;
	}
}
