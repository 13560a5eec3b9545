/*
 * Checks the account total bean: merging debit and credit totals, the derived net figures, the
 * empty and net-zero checks, ordering, the account-currency key, display text, and content copy
 * and comparison. The bean helper sets the same debit and credit both as totals and as run totals,
 * so each merge touches both pairs. The LC total carries its own run debit and merges along with
 * the bean.
 */
package com.quaneria.erp.ledger.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.quaneria.erp.base.objects.Currency;

import java.math.BigDecimal;

import org.junit.Test;

public class LedgerAccountTotalBeanTest {
	/**
	 * Null strings leave the matching amount null, which the null rules below depend on.
	 */
	private static BigDecimal amount(String p_Value) {
		return p_Value == null ? null : new BigDecimal(p_Value);
	}

	private static LedgerAccountTotalBean bean(Long p_Account, String p_Code, String p_Debit, String p_Credit) {
		LedgerAccountTotalBean bean = new LedgerAccountTotalBean();
		bean.setAccountRef(p_Account);
		bean.setAccountCode(p_Code);
		bean.setTotalDebit(amount(p_Debit));
		bean.setTotalCredit(amount(p_Credit));
		bean.setRunTotalDebit(amount(p_Debit));
		bean.setRunTotalCredit(amount(p_Credit));
		return bean;
	}

	private static Currency currency(long p_Reference, String p_Code) {
		Currency currency = new Currency();
		currency.setReference(p_Reference);
		currency.setCode(p_Code);
		return currency;
	}

	private static LedgerAccountLcTotal lcTotal(String p_RunDebit) {
		LedgerAccountLcTotal total = new LedgerAccountLcTotal();
		total.setRunTotalDebit(amount(p_RunDebit));
		return total;
	}

	@Test
	public void mergingTwoAccountTotalsSumsThem() {
		LedgerAccountTotalBean first = bean(120L, "120", "100", "30");
		first.setLcTotal(lcTotal("10"));
		LedgerAccountTotalBean second = bean(120L, "120", "50", "200");
		second.setLcTotal(lcTotal("5"));
		// 100 + 50 = 150 debit and 30 + 200 = 230 run credit. The net is 150 - 230 = -80, shown as
		// a credit of 80 and a zero debit side. The LC run debits add to 15, and turnover stays
		// null because neither side had any.
		first.mergeDC(second, true);
		assertEquals(amount("150"), first.getTotalDebit());
		assertEquals(amount("230"), first.getRunTotalCredit());
		assertEquals(amount("-80"), first.getTotalNet());
		assertEquals(amount("80"), first.getTotalNetCredit());
		assertEquals(BigDecimal.ZERO, first.getTotalNetDebit());
		assertEquals(amount("15"), first.getLcTotal().getRunTotalDebit());
		assertNull(first.getTurnoverDebit());
	}

	@Test
	public void aForeignCurrencyMergeAddsOnlyRunTotalsAndCopiesTheLcTotal() {
		LedgerAccountTotalBean target = bean(120L, "120", null, null);
		LedgerAccountTotalBean source = bean(120L, "120", "50", "20");
		source.setLcTotal(lcTotal("5"));
		source.setTurnoverCredit(amount("0"));
		// With false, only the run totals are added, so the target's totals stay null while its
		// run debit becomes 50.
		target.mergeDC(source, false);
		assertEquals(amount("50"), target.getRunTotalDebit());
		assertNull(target.getTotalDebit());
		assertNull(target.getTotalNet());
		// The net totals fall back to the run totals.
		assertEquals(amount("30"), target.getTotalNetDebit());
		// The LC total is copied, not shared: merging 1 into the target's copy leaves the source's
		// run debit at 5.
		assertNotSame(source.getLcTotal(), target.getLcTotal());
		target.getLcTotal().mergeDC(lcTotal("1"), true);
		assertEquals(amount("5"), source.getLcTotal().getRunTotalDebit());
		// The turnover credit of 0 is taken from the source, while the absent turnover debit stays
		// null.
		assertEquals(BigDecimal.ZERO, target.getTurnoverCredit());
		assertNull(target.getTurnoverDebit());
	}

	@Test
	public void nullAndZeroRules() {
		LedgerAccountTotalBean bean = bean(1L, "100", null, null);
		// All amounts null gives null nets rather than zero.
		assertNull(bean.getRunTotalNet());
		assertNull(bean.getTotalNetDebit());
		assertNull(bean.getTurnoverNet());
		assertTrue(bean.checkEmptyTotal());
		bean.setTurnoverDebit(amount("7"));
		// Turnover alone leaves the totals empty.
		assertTrue(bean.checkEmptyTotal());
		// A run debit in the LC total alone makes the totals non-empty.
		bean.setLcTotal(lcTotal("3"));
		assertFalse(bean.checkEmptyTotal());
		// Clearing zeroes the totals, so the net becomes zero instead of null, but the turnover of
		// 7 survives.
		bean.clearTotals();
		assertTrue(bean.checkEmptyTotal());
		assertEquals(BigDecimal.ZERO, bean.getTotalNet());
		assertEquals(amount("7"), bean.getTurnoverNet());

		// Scales such as 0.00 and 120.0 do not stop the net-zero check from holding. A turnover
		// credit of 1 alone makes it fail.
		LedgerAccountTotalBean netZero = bean(1L, "100", "100", "0.00");
		netZero.setRunTotalDebit(amount("20"));
		netZero.setRunTotalCredit(amount("120.0"));
		assertTrue(netZero.checkNetZero());
		netZero.setTurnoverCredit(amount("1"));
		assertFalse(netZero.checkNetZero());
	}

	@Test
	public void compareToOrdersByCodeThenReference() {
		// The code decides first, so 120 comes before 130 even though reference 9 is greater than
		// 1. Equal codes fall back to the reference, and a null code sorts before any code.
		assertTrue(bean(9L, "120", null, null).compareTo(bean(1L, "130", null, null)) < 0);
		assertTrue(bean(9L, "120", null, null).compareTo(bean(1L, "120", null, null)) > 0);
		assertTrue(bean(9L, null, null, null).compareTo(bean(1L, "100", null, null)) < 0);
	}

	@Test
	public void accountCurrencyKeys() {
		// The key joins the account and currency references with a bar, taking the currency
		// reference from a Currency or as a number. With no account, an empty currency or currency
		// 0, the key is "0".
		assertEquals("42|7", LedgerAccountTotalBean.calcAccountCurrencyKey(42L, currency(7, "USD")));
		assertEquals("42|7", LedgerAccountTotalBean.calcAccountCurrencyKey(42L, 7L));
		assertEquals("0", LedgerAccountTotalBean.calcAccountCurrencyKey(null, new Currency()));
		assertEquals("0", LedgerAccountTotalBean.calcAccountCurrencyKey(null, 0L));
		LedgerAccountTotalBean bean = bean(42L, "120", null, null);
		// With no currency set, the instance key is the account reference alone.
		assertEquals("42", bean.calcAccountCurrencyKey());
	}

	@Test
	public void displayCopyAndContentEquality() {
		LedgerAccountTotalBean bean = bean(42L, "120", "1234.5", null);
		bean.setCurrency(currency(7, "USD"));
		bean.setDcType(1);
		bean.setLcTotal(lcTotal("3"));
		// The debit 1234.5 is shown after the code with a dot for thousands and a comma with two
		// decimals. The currency code comes from the Currency object, and the account from
		// calcAccount takes the bean's D/C type.
		assertEquals("120 D=1.234,50<$>", bean.toDisplayString());
		assertEquals("USD", bean.calcCurrencyCode());
		assertEquals(1, bean.calcAccount().getDcType());

		LedgerAccountTotalBean copy = new LedgerAccountTotalBean();
		// assignContent gives the copy its own LC total instance.
		copy.assignContent(bean, 0, 0);
		assertNotSame(bean.getLcTotal(), copy.getLcTotal());
		// contentEquals ignores the line count and compares amounts regardless of scale (3.00
		// against 3), but a new LC total credit of 1 breaks equality.
		copy.setLineCount(5);
		assertTrue(copy.contentEquals(bean));
		copy.getLcTotal().setRunTotalDebit(amount("3.00"));
		assertTrue(copy.contentEquals(bean));
		copy.getLcTotal().setTotalCredit(amount("1"));
		assertFalse(copy.contentEquals(bean));
		assertTrue(copy.getLcTotal().copy().contentEquals(copy.getLcTotal()));
		// The LC net counts the unset total debit as zero, so 0 - 1 = -1. The run net debit is the
		// run debit of 3.
		assertEquals(amount("-1"), copy.getLcTotal().getTotalNet());
		assertEquals(amount("3"), copy.getLcTotal().getRunTotalNetDebit().stripTrailingZeros());
	}
}
