/*
 * Checks the sub-ledger listing that LedgerAccountMuavinBeanDatasetCollector.queryMuavinDataset
 * builds for February on account 120. createLedger stores one ledger on a fresh database through a
 * single static session, commits it and makes its period current. Each test then sends its own
 * request, built from the February defaults with its own parameters laid over them. Rows come back
 * either as LedgerVoucherLineEx objects, which lines() turns into strings, or in the compact form
 * as one byte array of serialized LedgerListingEntry objects ending in a null. shutDown clears the
 * current period and closes the session and factory.
 */
package com.quaneria.erp.ledger.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.quaneria.base.filter.IFilterCondition;
import com.quaneria.bui.filter.FilterFactory;
import com.quaneria.common.data.RxBeanDataset;
import com.quaneria.common.data.TxBeanDataset;
import com.quaneria.erp.base.objects.BusinessUnit;
import com.quaneria.erp.base.objects.Currency;
import com.quaneria.erp.base.objects.ErpTxCurrencyInfo;
import com.quaneria.erp.base.objects.LegalEntity;
import com.quaneria.erp.base.objects.SubLegalEntity;
import com.quaneria.erp.ledger.objects.CostCenterAccount;
import com.quaneria.erp.ledger.objects.FinancialPeriod;
import com.quaneria.erp.ledger.objects.FinancialPeriodManager;
import com.quaneria.erp.ledger.objects.LedgerAccount;
import com.quaneria.erp.ledger.objects.LedgerAccountNs;
import com.quaneria.erp.ledger.objects.LedgerAccountPlan;
import com.quaneria.erp.ledger.objects.LedgerProjectAccount;
import com.quaneria.erp.ledger.objects.LedgerVoucher;
import com.quaneria.erp.ledger.objects.LedgerVoucherLine;
import com.quaneria.relax.system.service.SettingsService;

import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import example.LedgerPlatform;

/**
 * The period starts on 15 January, so its second month runs from 15 January to 14 February. Account 120 has the
 * sub-accounts 120.01 and 120.02; 600 stands apart. Lines of 120.x: 20 Jan D 1000, 25 Jan D 500 (USD), 1 Feb C 300
 * (project, cost center), 10 Feb D 200 (USD), 12 Feb D 50 (not posted).
 */
public class LedgerAccountMuavinBeanDatasetCollectorTest {
	private static SessionFactory s_Factory;
	private static Session s_Session;
	private static FinancialPeriod s_Period;
	private static Currency s_Lira;
	private static Currency s_Dollar;
	private static LedgerProjectAccount s_Project;
	private static CostCenterAccount s_CostCenter;
	private static SubLegalEntity s_FirstSub;
	private static BusinessUnit s_SecondUnit;

	private static Date day(int p_Month, int p_Day) {
		return Date.from(LocalDate.of(2026, p_Month, p_Day).atTime(10, 0).atZone(ZoneId.systemDefault()).toInstant());
	}

	/**
	 * There is no flush here. Objects changed after save, such as a sub-entity given its entity
	 * afterwards, are written by dirty checking at the commit.
	 */
	private static <T> T save(T p_Object) {
		s_Session.save(p_Object);
		return p_Object;
	}

	private static LedgerAccount account(LedgerAccountPlan p_Plan, String p_Code, int p_Left, int p_Right) {
		LedgerAccount account = new LedgerAccount();
		account.setCode(p_Code);
		account.setPlan(p_Plan);
		save(account);
		LedgerAccountNs node = new LedgerAccountNs();
		node.setReference(account.getReference());
		node.setNodeLeft(p_Left);
		node.setNodeRight(p_Right);
		save(node);
		return account;
	}

	/**
	 * Each line gets a voucher of its own, numbered from its amounts, so 1000 and 0 give F1000-0.
	 * The voucher carries the business unit and the period, and the line carries its rx amount and
	 * journal index.
	 */
	private static LedgerVoucherLine line(Date p_Time, BusinessUnit p_Unit, LedgerAccount p_Account, String p_Debit, String p_Credit, String p_RxAmount, int p_Journal) {
		LedgerVoucher voucher = new LedgerVoucher();
		voucher.setVoucherNo("F" + p_Debit + "-" + p_Credit);
		voucher.setVoucherTime(p_Time);
		voucher.setBizUnit(p_Unit);
		voucher.setPeriod(s_Period);
		save(voucher);
		LedgerVoucherLine line = new LedgerVoucherLine();
		line.setVoucher(voucher);
		line.setAccount(p_Account);
		line.setStatus(4);
		line.setDebit(new BigDecimal(p_Debit));
		line.setCredit(new BigDecimal(p_Credit));
		line.setRxAmount(new BigDecimal(p_RxAmount));
		line.setJournalIndex(p_Journal);
		return save(line);
	}

	/**
	 * Sets only the currency and the rate 33.5, with no transaction amount. It is called after
	 * save, and the change goes in at the commit.
	 */
	private static void inDollars(LedgerVoucherLine p_Line) {
		ErpTxCurrencyInfo txCurr = new ErpTxCurrencyInfo();
		txCurr.setTxCurrency(s_Dollar);
		txCurr.setTxRate(new BigDecimal("33.5"));
		p_Line.setTxCurr(txCurr);
	}

	@BeforeClass
	public static void createLedger() {
		s_Factory = LedgerPlatform.boot();
		s_Session = s_Factory.openSession();
		s_Session.beginTransaction();
		LegalEntity entity = new LegalEntity();
		entity.setSubEntityType(1);
		save(entity);
		s_FirstSub = save(new SubLegalEntity());
		s_FirstSub.setEntity(entity);
		BusinessUnit firstUnit = save(new BusinessUnit());
		firstUnit.setSubEntity(s_FirstSub);
		s_SecondUnit = save(new BusinessUnit());
		// The second unit's sub-entity is saved with no legal entity.
		s_SecondUnit.setSubEntity(save(new SubLegalEntity()));
		s_Lira = save(new Currency());
		s_Lira.setCode("TRY");
		s_Dollar = save(new Currency());
		s_Dollar.setCode("USD");
		LedgerAccountPlan plan = save(new LedgerAccountPlan());
		s_Period = new FinancialPeriod();
		s_Period.setEntity(entity);
		s_Period.setAccPlan(plan);
		s_Period.setTxCurrency(s_Lira);
		s_Period.setFromDate(day(1, 15));
		// The period ends at the start of 14 January 2027, not at 10:00 as the other dates do.
		s_Period.setThruDate(Date.from(LocalDate.of(2027, 1, 14).atStartOfDay(ZoneId.systemDefault()).toInstant()));
		save(s_Period);
		account(plan, "120", 1, 6);
		LedgerAccount first = account(plan, "120.01", 2, 3);
		LedgerAccount second = account(plan, "120.02", 4, 5);
		LedgerAccount sales = account(plan, "600", 7, 8);
		s_Project = save(new LedgerProjectAccount());
		s_CostCenter = save(new CostCenterAccount());

		// The 600 line carries the other side of the 1000 sale. It lies outside 120's range, so no
		// expected row counts it.
		line(day(1, 20), firstUnit, first, "1000", "0", "30", 1);
		line(day(1, 20), firstUnit, sales, "0", "1000", "30", 1);
		inDollars(line(day(1, 25), s_SecondUnit, second, "500", "0", "15", 2));
		LedgerVoucherLine returned = line(day(2, 1), firstUnit, first, "0", "300", "9", 5);
		returned.setProjAccount(s_Project);
		returned.setCostCenter(s_CostCenter);
		inDollars(line(day(2, 10), s_SecondUnit, second, "200", "0", "6", 3));
		// This line gets status 1 after saving, while every other line has 4. The class comment
		// calls it not posted, and no expected row includes its 50.
		line(day(2, 12), firstUnit, first, "50", "0", "2", 4).setStatus(1);
		s_Session.getTransaction().commit();
		FinancialPeriodManager.getInstance().setCurrentPeriod(s_Period);
	}

	@AfterClass
	public static void shutDown() {
		// Cleared because FinancialPeriodManager is a static singleton that would otherwise keep
		// this period for later tests.
		FinancialPeriodManager.getInstance().setCurrentPeriod(null);
		s_Session.close();
		s_Factory.close();
	}

	/**
	 * Takes name/value pairs after the February defaults, so a pair overrides a default:
	 * request("fromDate", day(2, 2)) moves the start to 2 February. An odd count of arguments
	 * throws on the missing value.
	 */
	private static TxBeanDataset request(Object... p_Parameters) {
		TxBeanDataset request = new TxBeanDataset();
		request.Parameters = new HashMap<String, Serializable>();
		request.Parameters.put("fromDate", day(2, 1));
		request.Parameters.put("thruDate", day(2, 28));
		request.Parameters.put("sortOrder", 0);
		for (int i = 0; i < p_Parameters.length; i += 2)
			request.Parameters.put((String) p_Parameters[i], (Serializable) p_Parameters[i + 1]);
		request.Filters = new IFilterCondition[] { FilterFactory.equal("code", "120") };
		return request;
	}

	private static RxBeanDataset query(TxBeanDataset p_Request) throws Exception {
		return new LedgerAccountMuavinBeanDatasetCollector().queryMuavinDataset(null, LedgerPlatform.USER_SESSION, s_Session, "muavin", p_Request);
	}

	// Each line as "account debit/credit run debit/credit account debit/credit balance".
	private static List<String> lines(TxBeanDataset p_Request) throws Exception {
		List<String> lines = new ArrayList<String>();
		for (Object row : query(p_Request).List) {
			LedgerVoucherLineEx line = (LedgerVoucherLineEx) row;
			// intValue drops any fraction, so the strings compare whole amounts only.
			lines.add(line.getAccount().getCode() + " " + line.getDebit().intValue() + "/" + line.getCredit().intValue() + " " + line.getRunDebit().intValue() + "/"
					+ line.getRunCredit().intValue() + " " + line.getAccDebit().intValue() + "/" + line.getAccCredit().intValue() + " " + line.getBalance().intValue());
		}
		return lines;
	}

	/**
	 * The opening run totals are the January 120.x lines, debit 1000 + 500 = 1500. The 300 credit
	 * makes the run 1500/300, 120.01's own totals 1000/300 and the balance 1500 - 300 = 1200. The
	 * 200 on 120.02 then gives a run of 1700/300, its own 500 + 200 = 700 and a balance of 1400.
	 */
	@Test
	public void theSecondMonthsListingRunsOnFromTheFirstMonthsTurnover() throws Exception {
		assertEquals(List.of("120.01 0/300 1500/300 1000/300 1200", "120.02 200/0 1700/300 700/0 1400"), lines(request()));
		LedgerVoucherLineEx returned = (LedgerVoucherLineEx) query(request()).List.get(0);
		assertEquals(s_Project.getReference(), returned.getProjAccount().getReference());
		assertEquals(s_CostCenter.getReference(), returned.getCostCenter().getReference());
		assertEquals(1, returned.getSortIndex());
		assertEquals("USD", ((LedgerVoucherLineEx) query(request()).List.get(1)).getTxCurr().getTxCurrency().getCode());
	}

	@Test
	public void theCompactFormHoldsTheSameLines() throws Exception {
		byte[] data = (byte[]) query(request("df", "compact")).List.get(0);
		ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(data));
		LedgerListingEntry returned = (LedgerListingEntry) in.readObject();
		LedgerListingEntry sold = (LedgerListingEntry) in.readObject();
		assertNull(in.readObject());
		assertEquals("120.01", returned.accCode);
		// The compact entries hold doubles, hence the 0.0 tolerance.
		assertEquals(300.0, returned.credit, 0.0);
		assertEquals(1500.0, returned.runDebit, 0.0);
		assertEquals(1000.0, returned.accDebit, 0.0);
		assertEquals(1200.0, returned.balance, 0.0);
		assertEquals(s_Project.getReference(), returned.paRef);
		assertEquals(s_CostCenter.getReference(), returned.ccRef);
		assertEquals(day(2, 1), returned.voucherTime);
		assertNull(returned.txCurrCode);
		assertEquals(2, sold.sortIndex);
		assertEquals(1700.0, sold.runDebit, 0.0);
		assertEquals(700.0, sold.accDebit, 0.0);
		assertEquals("USD", sold.txCurrCode);
		assertEquals(33.5, sold.txRate, 0.0);
	}

	@Test
	public void theUserSettingAsksForTheCompactForm() throws Exception {
		// The finally sets the same setting back to 0, so later tests get the full form again.
		SettingsService.getInstance().setIntValue(2, s_Period.getReference(), 11024, 1);
		try {
			assertTrue(query(request()).List.get(0) instanceof byte[]);
		}
		finally {
			SettingsService.getInstance().setIntValue(2, s_Period.getReference(), 11024, 0);
		}
	}

	/**
	 * With the start at 2 February, the expected opening run totals reach 1500/300, and the 200 on
	 * 120.02 lifts them to 1700/300. From 10 January, all four 120.x lines are expected, running
	 * up from zero: 1000, 1500, then 1500/300 and 1700/300.
	 */
	@Test
	public void theOpeningTurnoverStopsBeforeTheFirstDayListed() throws Exception {
		// The line of 1 February moves into the opening turnover.
		assertEquals(List.of("120.02 200/0 1700/300 700/0 1400"), lines(request("fromDate", day(2, 2))));
		// Without the turnover the totals start at zero.
		assertEquals(List.of("120.01 0/300 0/300 0/300 -300", "120.02 200/0 200/300 200/0 -100"), lines(request("showTurnover", 1)));
		// A start before the period lies in no fiscal month: the listing opens at zero.
		assertEquals(List.of("120.01 1000/0 1000/0 1000/0 1000", "120.02 500/0 1500/0 500/0 1500", "120.01 0/300 1500/300 1000/300 1200", "120.02 200/0 1700/300 700/0 1400"),
				lines(request("fromDate", day(1, 10))));
	}

	/**
	 * Account 120 alone has no lines, so the first list is expected empty. For 120.02 the opening
	 * totals hold only its own January 500, so 500 + 200 = 700 for run, own totals and balance
	 * alike.
	 */
	@Test
	public void subAccountsCanBeLeftOut() throws Exception {
		assertTrue(query(request("subAccounts", 1)).List.isEmpty());
		TxBeanDataset second = request("subAccounts", 1);
		second.Filters = new IFilterCondition[] { FilterFactory.equal("code", "120.02") };
		assertEquals(List.of("120.02 200/0 700/0 700/0 700"), lines(second));
	}

	@Test
	public void currencyModeOneListsTheReportingAmountsOnTheBookedSide() throws Exception {
		// The rx amounts take the place of debit and credit. January gives 30 + 15 = 45 opening
		// debit and the returned line a credit of 9, so the balance is 45 - 9 = 36. The 6 on
		// 120.02 then makes the run 51/9, its own total 15 + 6 = 21 and the balance 42.
		assertEquals(List.of("120.01 0/9 45/9 30/9 36", "120.02 6/0 51/9 21/0 42"), lines(request("txCurrency", 1)));
		// The compact form runs on in the same amounts.
		ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream((byte[]) query(request("txCurrency", 1, "df", "compact")).List.get(0)));
		in.readObject();
		LedgerListingEntry sold = (LedgerListingEntry) in.readObject();
		assertEquals(6.0, sold.debit, 0.0);
		assertEquals(51.0, sold.runDebit, 0.0);
		assertEquals(21.0, sold.accDebit, 0.0);
		assertEquals(42.0, sold.balance, 0.0);
	}

	@Test
	public void aFilterThatMatchesNoAccountGivesNoResult() throws Exception {
		// A filter matching no account is expected to give a null dataset, whereas a matching
		// account without lines gives an empty list.
		TxBeanDataset request = request();
		request.Filters = new IFilterCondition[] { FilterFactory.equal("code", "999") };
		assertNull(query(request));
	}

	/**
	 * The business-unit and sub-entity filters narrow the opening totals too. The second unit
	 * holds only the 120.02 lines, 500 + 200 = 700, and the first sub-entity only 120.01's 1000
	 * and 300, which gives a balance of 700. A reference of -1 for period or entity matches
	 * nothing.
	 */
	@Test
	public void parameterFilters() throws Exception {
		assertEquals(1, lines(request("projAccount", s_Project.getReference())).size());
		assertEquals(1, lines(request("costCenter", s_CostCenter.getReference())).size());
		assertEquals("120.02", lines(request("lineCurrency", s_Dollar.getReference())).get(0).substring(0, 6));
		// The period's own currency also takes the lines that have none.
		assertEquals("120.01", lines(request("lineCurrency", s_Lira.getReference())).get(0).substring(0, 6));
		assertEquals(List.of("120.02 200/0 700/0 700/0 700"), lines(request("bizUnit", s_SecondUnit.getReference())));
		assertEquals(List.of("120.01 0/300 1000/300 1000/300 700"), lines(request("subEntity", s_FirstSub.getReference())));
		assertEquals(2, lines(request("period", s_Period.getReference())).size());
		assertEquals(0, lines(request("period", -1L)).size());
		assertEquals(2, lines(request("entity", s_Period.getEntityReference())).size());
		assertEquals(0, lines(request("entity", -1L)).size());
	}

	/**
	 * Sort order 1 lists by journal index, so the 120.02 line (3) comes before 120.01's (5). The
	 * totals open at 1500/0, so the run goes to 1700/0 and then 1700/300, with balances of 1700
	 * and then 1400.
	 */
	@Test
	public void sortOrderOneFollowsTheJournal() throws Exception {
		assertEquals(List.of("120.02 200/0 1700/0 700/0 1700", "120.01 0/300 1700/300 1000/300 1400"), lines(request("sortOrder", 1)));
	}
}
