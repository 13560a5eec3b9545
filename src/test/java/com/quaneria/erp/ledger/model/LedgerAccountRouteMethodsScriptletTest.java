/*
 * Checks how the route scriptlet splits a base, VAT and additional-tax amount into script lines,
 * folds them together, answers named parameters and reads expense limits by date. The script
 * helper calls the five-argument initialize with runtime type 2 and no second value. Tests that
 * need a date use the six-argument form instead. Amounts are given as strings so that null can
 * stand for a missing amount.
 */
package com.quaneria.erp.ledger.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.quaneria.erp.ledger.script.ILedgerRouteScriptLine;
import com.quaneria.erp.ledger.service.LedgerExpenseLimitCache;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Date;

import org.junit.Test;

public class LedgerAccountRouteMethodsScriptletTest {
	/**
	 * Noon in the system zone keeps each date well inside its calendar day.
	 */
	private static Date day(int p_Month, int p_Day) {
		return Date.from(LocalDate.of(2026, p_Month, p_Day).atTime(12, 0).atZone(ZoneId.systemDefault()).toInstant());
	}

	private static LedgerAccountRouteMethodsScriptlet script(String p_Base, String p_Vat, String p_AddTax) {
		LedgerAccountRouteMethodsScriptlet script = new LedgerAccountRouteMethodsScriptlet();
		script.initialize(2, null, p_Base == null ? null : new BigDecimal(p_Base), p_Vat == null ? null : new BigDecimal(p_Vat),
				p_AddTax == null ? null : new BigDecimal(p_AddTax));
		return script;
	}

	@Test
	public void collapseAllLeavesOneLineWithTheWholeAmount() {
		LedgerAccountRouteMethodsScriptlet script = script("100", "18", "2");
		// 100 base + 18 VAT + 2 additional tax = 120 on a single line, and the VAT line is left at
		// zero.
		script.collapseAll();
		ILedgerRouteScriptLine[] lines = script.collectScriptLines();
		assertEquals(1, lines.length);
		assertEquals(new BigDecimal("120"), lines[0].getAmount());
		assertEquals(BigDecimal.ZERO, script.getLineVat().getAmount());
	}

	@Test
	public void mergesAndCollectedLines() {
		LedgerAccountRouteMethodsScriptlet script = script("100", "18", "2");
		// Three non-zero amounts give three lines. Folding VAT into the base gives 100 + 18 = 118
		// and one line fewer. The additional tax then brings the base to 120 and leaves its own
		// line at zero.
		assertEquals(3, script.collectScriptLines().length);
		script.mergeVat();
		assertEquals(new BigDecimal("118"), script.getLineBase().getAmount());
		assertEquals(2, script.collectScriptLines().length);
		script.mergeAddTax();
		assertEquals(new BigDecimal("120"), script.getLineBase().getAmount());
		assertEquals(BigDecimal.ZERO, script.getLineAddTax().getAmount());
		// Missing amounts are zero and yield no line; with none at all there is no array.
		assertNull(script(null, null, null).collectScriptLines());
		// The first initialize argument comes back as the runtime type.
		assertEquals(2, script.runtimeType());
	}

	@Test
	public void parameters() {
		LedgerAccountRouteMethodsScriptlet script = new LedgerAccountRouteMethodsScriptlet();
		// The second argument is the value read as MIKTAR or p1, and the trailing date is read as
		// BelgeTarihi or P2.
		script.initialize(1, new BigDecimal("3.50"), null, null, null, day(3, 1));
		// BigDecimal.equals is scale-sensitive, so the expected 3.5 shows that the stored 3.50
		// comes back with its trailing zero dropped.
		assertEquals(new BigDecimal("3.5"), script.apiParamVariable("MIKTAR"));
		assertEquals(new BigDecimal("3.5"), script.apiParamVariable("p1"));
		// An unknown numeric name gives zero, while a date read under a numeric name gives null.
		assertEquals(BigDecimal.ZERO, script.apiParamVariable("p2"));
		assertEquals(day(3, 1), script.apiParamDate("BelgeTarihi"));
		assertEquals(day(3, 1), script.apiParamDate("P2"));
		assertNull(script.apiParamDate("p1"));
		// Without the second initialize argument, the MIKTAR value reads as zero, not null.
		assertEquals(BigDecimal.ZERO, script("1", "0", "0").apiParamVariable("miktar"));
	}

	@Test
	public void expenseLimitsByDateWithAndWithoutACache() {
		LedgerAccountRouteMethodsScriptlet script = new LedgerAccountRouteMethodsScriptlet();
		script.initialize(1, null, BigDecimal.ONE, null, null, day(3, 10));
		// With no cache set, expenseLimitOr falls back to its default while expenseLimit throws
		// IllegalStateException.
		assertEquals(BigDecimal.TEN, script.expenseLimitOr("770", 3, null, BigDecimal.TEN));
		try {
			script.expenseLimit("770", 3, null);
			fail("a limit was read without a cache");
		}
		catch (IllegalStateException e) {
			// the script stops with an error
		}

		LedgerExpenseLimitCache cache = new LedgerExpenseLimitCache();
		// 500 holds from January 2 to March 10, and 800 from March 11 with no end date.
		cache.addLimit("770", 3, day(1, 2), day(3, 10), new BigDecimal("500"));
		cache.addLimit("770", 3, day(3, 11), null, new BigDecimal("800"));
		script.setExpenseLimitCache(cache);
		// A missing date is the voucher date; the last day of a limit holds all day.
		assertEquals(new BigDecimal("500"), script.expenseLimit("770", 3, null));
		// December 31 falls in the open-ended range. Expense type 4 has no limit and gives zero.
		assertEquals(new BigDecimal("800"), script.expenseLimit("770", 3, day(12, 31)));
		assertEquals(BigDecimal.ZERO, script.expenseLimit("770", 4, null));
		// January 1 precedes the first range and account 771 has no limit at all, so the Or form
		// returns its default TEN in both cases.
		assertEquals(BigDecimal.TEN, script.expenseLimitOr("770", 3, day(1, 1), BigDecimal.TEN));
		assertEquals(BigDecimal.TEN, script.expenseLimitOr("771", 3, null, BigDecimal.TEN));
	}
}
