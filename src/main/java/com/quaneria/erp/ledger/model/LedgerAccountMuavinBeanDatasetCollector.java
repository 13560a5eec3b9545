/*
 * Builds a detailed listing of voucher lines for a date range in the current financial period,
 * with running debit and credit totals per account and across all accounts, and returns it as a
 * dataset of line beans or, in compact form, as one serialized byte array. queryMuavinDataset
 * resolves the date range and options from the request parameters and narrows the accounts through
 * findAccountRefs. It can also sum opening turnovers per account before the range through
 * sumTurnoverByAccount, then projects the voucher line columns at fixed indices and passes the
 * scroll to collectLines or serializeLines. buildLineParams and applyParameterFilters build the
 * line filters that both queries share. The instance fields accountRefs, fromDate and thruDate are
 * set during a call and read by these helpers, so findAccountRefs must run before buildLineParams.
 */
package com.quaneria.erp.ledger.model;

import static com.quaneria.base.util.CastUtil.as;

import com.quaneria.base.cache.CacheObjectWriter;
import com.quaneria.base.filter.FvTimestamp;
import com.quaneria.base.filter.IFilterCondition;
import com.quaneria.base.interfaces.FieldSortData;
import com.quaneria.base.math.MathUtil;
import com.quaneria.base.util.CompareUtil;
import com.quaneria.base.util.ConvertUtil;
import com.quaneria.base.util.DateUtil;
import com.quaneria.base.util.IOUtil;
import com.quaneria.bui.filter.FilterFactory;
import com.quaneria.common.data.AbstractBeanDatasetCollector;
import com.quaneria.base.util.ReferenceUtil;
import com.quaneria.common.data.RxBeanDataset;
import com.quaneria.common.data.TxBeanDataset;
import com.quaneria.common.hibernate.CriteriaHelper;
import com.quaneria.common.rmi.interfaces.FactoryGetPageParams;
import com.quaneria.common.server.interfaces.ICallContext;
import com.quaneria.common.server.interfaces.IUserSession;
import com.quaneria.erp.base.model.SubEntityServerCriterion;
import com.quaneria.erp.base.objects.ErpTxCurrencyInfo;
import com.quaneria.erp.ledger.objects.CostCenterAccount;
import com.quaneria.erp.ledger.objects.FinancialPeriod;
import com.quaneria.erp.ledger.objects.FinancialPeriodManager;
import com.quaneria.erp.ledger.objects.LedgerAccount;
import com.quaneria.erp.ledger.objects.LedgerAccountNs;
import com.quaneria.erp.ledger.objects.LedgerFiscalPeriod;
import com.quaneria.erp.ledger.objects.LedgerProjectAccount;
import com.quaneria.erp.ledger.objects.LedgerVoucher;
import com.quaneria.erp.ledger.objects.LedgerVoucherLine;
import com.quaneria.relax.system.service.SettingsService;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

import javax.persistence.criteria.CriteriaBuilder;
import javax.persistence.criteria.CriteriaQuery;
import javax.persistence.criteria.Root;

import org.hibernate.Criteria;
import org.hibernate.ScrollMode;
import org.hibernate.ScrollableResults;
import org.hibernate.Session;
import org.hibernate.criterion.CriteriaSpecification;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Projection;
import org.hibernate.criterion.ProjectionList;
import org.hibernate.criterion.Projections;
import org.hibernate.criterion.Restrictions;
import org.hibernate.type.StandardBasicTypes;
import org.hibernate.type.Type;

import proguard.annotation.Keep;

@Keep
public class LedgerAccountMuavinBeanDatasetCollector extends AbstractBeanDatasetCollector
{
	/**
	 * Null means lines are not restricted by account; an empty list means the account filters
	 * matched nothing, which makes buildLineParams return null.
	 */
	private java.util.List<Long> accountRefs = null;
	/**
	 * Resolved at the start of queryMuavinDataset; applyParameterFilters overwrites this field and
	 * thruDate whenever the parameter map holds Date values under those keys.
	 */
	private Date fromDate;
	private Date thruDate;

	/**
	 * Returns null when there is no current financial period or when the account filters match no
	 * account. Otherwise the dataset's List holds LedgerVoucherLineEx beans, or in compact mode a
	 * single byte array. A txCurrency of 1 or 2 lists rxAmount or rxAmount2 in place of the
	 * posting amounts; any other value keeps debit and credit.
	 */
	public RxBeanDataset queryMuavinDataset(ICallContext callContext, IUserSession userSession, Session session, String modelName, TxBeanDataset qds) throws Exception
	{
		RxBeanDataset ds = new RxBeanDataset();

		FinancialPeriod ap = FinancialPeriodManager.getInstance().getCurrentPeriod();
		if (ap == null)
			return null;

		// Either date may be missing and is then filled from the fiscal period around the other
		// one. When both are missing, fromDate becomes the start of the fiscal period containing
		// today and thruDate the end of the fiscal period containing that fromDate, so fromDate
		// must be resolved first.
		fromDate = getDateParam(qds.Parameters, "fromDate");
		thruDate = getDateParam(qds.Parameters, "thruDate");

		if (fromDate == null)
		{
			fromDate = resolveFromDate(ap, thruDate);
		}

		if (thruDate == null)
		{
			thruDate = resolveThruDate(ap, fromDate);
		}

		// Start of the fiscal period that contains fromDate, or of the financial period when none
		// does. When fromDate lies after it, the lines between minDate and fromDate are summed per
		// account as opening turnovers, so running totals start from the carried balance and not
		// from zero.
		LedgerFiscalPeriod minPeriod = ap.findFiscalPeriod(fromDate);
		Date minDate = minPeriod != null ? minPeriod.FromDate : ap.getFromDate();

		int iMode = getIntParam(qds.Parameters, "txCurrency", 0);
		int turnoverMode = getIntParam(qds.Parameters, "showTurnover", 0);
		int showCurrency = getIntParam(qds.Parameters, "showCurrency", 0);
		// Sub-accounts are included unless the parameter is exactly 1, so the default 0 expands
		// each selected account to its nested descendants.
		boolean subAccounts = getIntParam(qds.Parameters, "subAccounts", 0) != 1;

		// Runs only when the request carries account filters; without them accountRefs is not set
		// here.
		if (qds.Filters != null && qds.Filters.length > 0)
			accountRefs = findAccountRefs(userSession, session, ap, qds.Filters, subAccounts);

		boolean compact = "compact".equals(getStringParam(qds.Parameters, "df", null));
		// A settings value looked up with the current period's reference forces the compact form
		// when it equals 1, whatever the df parameter says.
		if (SettingsService.getInstance().getIntValue(userSession, session, 2, ap.getReference().longValue(), 11024, 0) == 1)
			compact = true;

		// as we are here, prepare line query params
		FactoryGetPageParams resParams = buildLineParams(qds, ap);
		// buildLineParams returns null only when the account filters matched no account, so the
		// query yields null rather than an empty dataset.
		if (resParams == null)
			return null;

		// Drops the orders that buildLineParams added; the ordering is set directly on the
		// criteria further down.
		resParams.clearOrders();
		resParams.addExtraField("txCurr.txCurrency.code");

		Map<Long, BigDecimal[]> turnovers = null;
		// Opening turnovers are needed only when the range starts after minDate, and showTurnover
		// equal to 1 skips them so that totals start at zero. Example: fiscal period starts on the
		// 1st and fromDate is the 10th, so lines from the 1st up to the end of the 9th are summed.
		if (CompareUtil.compareDates(minDate, fromDate) < 0 && turnoverMode != 1)
		{
			turnovers = sumTurnoverByAccount(userSession, session, ap, qds, minDate, fromDate, iMode);
		}

		// restrict lines to the selected date range
		resParams.addFilter(FilterFactory.greaterOrEqual("voucher.voucherTime", FvTimestamp.of(DateUtil.startOfDay(fromDate))));
		resParams.addFilter(FilterFactory.lessOrEqual("voucher.voucherTime", FvTimestamp.of(DateUtil.endOfDay(thruDate))));

		IFilterCondition[] extraFilters = null;

		if (qds.Parameters != null)
			extraFilters = as(qds.Parameters.get("lineFilters"), IFilterCondition[].class);

		if (extraFilters != null && extraFilters.length > 0)
			resParams.addFilters(extraFilters);

		// now the data
		Criteria crit = userSession.getFactory().createCriteria(userSession, session, resParams, false, true);
		// servercriteria different types to support sqlproj
		ProjectionList plist = Projections.projectionList();

		// These indices are read back by fixed position. Account, project account and cost center
		// each take three columns starting at 6, 9 and 12, in the order reference, code,
		// description, which is the layout the build helpers expect.
		plist.add(Projections.property("reference")); // 0

		plist.add(Projections.property("voucher.reference")); // 1
		plist.add(Projections.property("voucher.voucherTime")); // 2
		plist.add(Projections.property("voucher.voucherType")); // 3
		plist.add(Projections.property("voucher.voucherNo")); // 4
		plist.add(Projections.property("voucher.description")); // 5

		plist.add(Projections.property("account.reference")); // 6
		plist.add(Projections.property("account.code")); // 7
		plist.add(Projections.property("account.description")); // 8

		plist.add(Projections.property("projAccount.reference")); // 9
		plist.add(Projections.property("projAccount.code")); // 10
		plist.add(Projections.property("projAccount.description")); // 11

		plist.add(Projections.property("costCenter.reference")); // 12
		plist.add(Projections.property("costCenter.code")); // 13
		plist.add(Projections.property("costCenter.description")); // 14

		plist.add(Projections.property("journalIndex")); // 15
		plist.add(Projections.property("description")); // 16

		plist.add(Projections.property("debit")); // 17
		plist.add(Projections.property("credit")); // 18

		// offs is where the currency block starts: 19 when no rx column is added, 20 when
		// txCurrency is 1 or 2 and column 19 holds rxAmount or rxAmount2.
		int offs = 19;
		if (iMode == 1)
		{
			plist.add(Projections.property("rxAmount")); // 19
			offs++;
		}
		else
		{
			if (iMode == 2)
			{
				plist.add(Projections.property("rxAmount2")); // 19
				offs++;
			}
		}

		// The currency reference sits at offs and the display fields follow in DISPLAY_FIELDS
		// order; ErpTxCurrencyInfo.fromRow is given offs to read this block.
		plist.add(Projections.property("txCurr.txCurrency.reference")); // offs

		for (String field : ErpTxCurrencyInfo.DISPLAY_FIELDS)
		{
			String path = field;
			// Only the first dot is replaced, so a field such as txCurr.txCurrency.code is
			// projected as txCurr_txCurrency.code; other fields are used as given.
			if (field.startsWith("txCurr.txCurrency."))
				path = field.replaceFirst("\\.", "_");

			plist.add(Projections.property(path));
		}

		crit.setProjection(plist);

		// The opening sum query calls this too, so the opening totals and the listed lines obey
		// the same account and status restrictions.
		applyLineRestrictions(session, crit, ap, qds.Parameters);

		// sortOrder 0 orders by voucher time and then journal position, 1 by journal position and
		// then time, and any other value applies only the tie-breakers below. Running totals
		// accumulate in this row order.
		switch (getIntParam(qds.Parameters, "sortOrder", -1))
		{
		case 0:
			crit.addOrder(Order.asc("voucher.voucherTime"));
			crit.addOrder(Order.asc("journalIndex"));
			crit.addOrder(Order.asc("journalLine"));
			break;
		case 1:
			crit.addOrder(Order.asc("journalIndex"));
			crit.addOrder(Order.asc("journalLine"));
			crit.addOrder(Order.asc("voucher.voucherTime"));
			break;

		default:
			// nothing
			break;
		}
		// Appended in every case, so rows with equal sort keys still come back in a fixed order.
		crit.addOrder(Order.asc("sortIndex"));
		crit.addOrder(Order.asc("reference"));

		// Each row arrives as an Object array indexed as in the projection list above.
		crit.setResultTransformer(CriteriaSpecification.PROJECTION);

		if (compact)
			return serializeLines(ds, crit, iMode, showCurrency, turnovers, offs);

		return collectLines(ds, crit, iMode, showCurrency, turnovers, offs);
	}

	/**
	 * Builds one LedgerVoucherLineEx per row in query order, with run totals over all accounts and
	 * acc totals for the line's own account, both seeded from the opening turnovers. Example:
	 * openings A {100, 0} and B {0, 40} start the cross totals at {100, 40}; a first line on A
	 * with debit 25 gives A {125, 0} and run totals {125, 40}.
	 */
	private RxBeanDataset collectLines(RxBeanDataset ds, Criteria crit, int iMode, int showCurrency, Map<Long, BigDecimal[]> turnovers, int offs)
	{
		HashMap<Long, LedgerAccount> accountCache = new HashMap<Long, LedgerAccount>(128);
		HashMap<Long, LedgerProjectAccount> projAccountCache = new HashMap<Long, LedgerProjectAccount>(64);
		HashMap<Long, CostCenterAccount> ccAccountCache = new HashMap<Long, CostCenterAccount>(64);

		// Forward-only scrolling reads one row at a time; the finally block closes the scroll even
		// when converting a row throws.
		ScrollableResults scrollLines = crit.scroll(ScrollMode.FORWARD_ONLY);
		try
		{
			int sortIdx = 1;// initial sort index

			BigDecimal crossTotalDebit = BigDecimal.ZERO;
			BigDecimal crossTotalCredit = BigDecimal.ZERO;

			// The cross totals start from the opening debit and credit summed over every account.
			if (turnovers != null && !turnovers.isEmpty())
			{
				for (BigDecimal[] bda : turnovers.values())
				{
					crossTotalDebit = crossTotalDebit.add(bda[0]);
					crossTotalCredit = crossTotalCredit.add(bda[1]);
				}
			}

			// Without opening turnovers an empty map is used, so the per-account accumulation
			// below needs no null check.
			if (turnovers == null)
				turnovers = new HashMap<Long, BigDecimal[]>();

			java.util.List<Object> lines = new ArrayList<Object>(1024);
			while (scrollLines.next())
			{
				Object[] row = scrollLines.get();

				LedgerVoucherLineEx line = new LedgerVoucherLineEx();
				line.setReference((Long) row[0]);

				LedgerVoucher voucher = new LedgerVoucher();
				line.setVoucher(voucher);
				voucher.setReference((Long) row[1]);
				voucher.setVoucherTime(ConvertUtil.toDateSafe(row[2]));
				voucher.setVoucherType(ConvertUtil.toInteger(row[3], 0));
				voucher.setVoucherNo((String) row[4]);
				voucher.setDescription((String) row[5]);

				line.setAccount(buildAccount(accountCache, row, 6));
				line.setProjAccount(buildProjectAccount(projAccountCache, row, 9));
				line.setCostCenter(buildCostCenterAccount(ccAccountCache, row, 12));

				line.setJournalIndex(ConvertUtil.toInteger(row[15], 0));
				line.setDescription((String) row[16]);

				line.setDebit(ConvertUtil.toBigDecimalSafe(row[17]));
				line.setCredit(ConvertUtil.toBigDecimalSafe(row[18]));

				BigDecimal txAmountRaw = BigDecimal.ZERO;
				if (iMode == 1 || iMode == 2)
					txAmountRaw = ConvertUtil.toBigDecimalSafe(row[19]);

				ErpTxCurrencyInfo txCurr = ErpTxCurrencyInfo.fromRow(row, offs);
				line.setTxCurr(txCurr);

				// In currency mode the rx amount replaces the posting amount on the side that
				// line.isDebit() reports, and the other side is set to zero.
				if (iMode == 1 || iMode == 2)
				{
					if (line.isDebit()) // debit
					{
						line.setDebit(txAmountRaw);
						line.setCredit(BigDecimal.ZERO);
					}
					else
					{
						line.setCredit(txAmountRaw);
						line.setDebit(BigDecimal.ZERO);
					}
				}

				BigDecimal lineDebit = line.getDebit();
				BigDecimal lineCredit = line.getCredit();

				// The account is not null here because applyLineRestrictions keeps only lines that
				// have an account.
				Long accountRef = line.getAccount().getReference();
				BigDecimal[] partialTotals = turnovers.get(accountRef);

				// An account with no opening turnover starts its totals from its first line. The
				// array is stored in the map and updated in place for later lines of the same
				// account.
				if (partialTotals == null)
				{
					partialTotals = new BigDecimal[] { lineDebit, lineCredit };
					turnovers.put(accountRef, partialTotals);
				}
				else
				{
					partialTotals[0] = partialTotals[0].add(lineDebit);
					partialTotals[1] = partialTotals[1].add(lineCredit);
				}

				crossTotalDebit = crossTotalDebit.add(lineDebit);
				crossTotalCredit = crossTotalCredit.add(lineCredit);

				line.setRunDebit(crossTotalDebit);
				line.setRunCredit(crossTotalCredit);

				// The add calls above put new BigDecimal objects in the array slots, so the values
				// already set on earlier lines do not change.
				line.setAccDebit(partialTotals[0]);
				line.setAccCredit(partialTotals[1]);

				// Numbers the lines from 1 in query order.
				line.setSortIndex(sortIdx++);

				line.updateBalance();
				lines.add(line);
			}

			ds.List = lines;

		}
		finally
		{
			scrollLines.close();
		}

		return ds;
	}

	/**
	 * Compact form of collectLines with the same totals. Each row becomes a LedgerListingEntry
	 * with plain fields and doubles, written through a CacheObjectWriter into an in-memory object
	 * stream. Project account and cost center fields stay unset when the row has no reference for
	 * them.
	 */
	private RxBeanDataset serializeLines(RxBeanDataset ds, Criteria crit, int iMode, int showCurrency, Map<Long, BigDecimal[]> turnovers, int offs) throws IOException
	{
		HashMap<Long, LedgerProjectAccount> projAccountCache = new HashMap<Long, LedgerProjectAccount>(64);
		HashMap<Long, CostCenterAccount> ccAccountCache = new HashMap<Long, CostCenterAccount>(64);

		ScrollableResults scrollLines = crit.scroll(ScrollMode.FORWARD_ONLY);
		ObjectOutputStream oos = null;
		try
		{
			int sortIdx = 1;// initial sort index

			BigDecimal crossTotalDebit = BigDecimal.ZERO;
			BigDecimal crossTotalCredit = BigDecimal.ZERO;

			if (turnovers != null && !turnovers.isEmpty())
			{
				for (BigDecimal[] bda : turnovers.values())
				{
					crossTotalDebit = crossTotalDebit.add(bda[0]);
					crossTotalCredit = crossTotalCredit.add(bda[1]);
				}
			}

			if (turnovers == null)
				turnovers = new HashMap<Long, BigDecimal[]>();

			ByteArrayOutputStream bos = new ByteArrayOutputStream(256 * 1024);
			oos = new ObjectOutputStream(bos);

			int totalLines = 0;

			CacheObjectWriter cos = new CacheObjectWriter(oos);
			// begin and end bracket every entry written through cos.
			cos.begin();
			while (scrollLines.next())
			{
				Object[] row = scrollLines.get();
				totalLines++;

				LedgerListingEntry line = new LedgerListingEntry();
				line.reference = (Long) row[0];

				line.vreference = (Long) row[1];
				line.voucherTime = ConvertUtil.toDateSafe(row[2]);
				line.vt = ConvertUtil.toInteger(row[3], 0);
				line.voucherNo = (String) row[4];
				line.vd = (String) row[5];

				line.accRef = (Long) row[6];
				line.accCode = (String) row[7];
				line.accName = (String) row[8];

				LedgerProjectAccount pac = buildProjectAccount(projAccountCache, row, 9);
				if (pac != null)
				{
					line.paRef = pac.getReference();
					line.paCode = pac.getCode();
					line.paName = pac.getDescription();
				}

				CostCenterAccount ccac = buildCostCenterAccount(ccAccountCache, row, 12);
				if (ccac != null)
				{
					line.ccRef = ccac.getReference();
					line.ccCode = ccac.getCode();
					line.ccName = ccac.getDescription();
				}

				line.journalIndex = ConvertUtil.toInteger(row[15], 0);
				line.description = (String) row[16];

				line.debit = ConvertUtil.toDouble(row[17], 0.0d);
				line.credit = ConvertUtil.toDouble(row[18], 0.0d);

				double txAmountRaw = 0.0d;
				if (iMode == 1 || iMode == 2)
					txAmountRaw = ConvertUtil.toDouble(row[19], 0.0d);

				ErpTxCurrencyInfo txCurr = ErpTxCurrencyInfo.fromRow(row, offs);
				// Currency fields are filled only when the row has a non-null currency reference.
				if (txCurr != null && !ReferenceUtil.isNullReference(txCurr.getTxCurrency()))
				{
					line.currency = txCurr.getTxCurrency().getReference();
					line.txCurrCode = txCurr.getTxCurrency().getCode();

					line.txRate = MathUtil.toDouble(txCurr.getTxRate());
					line.txAmount = MathUtil.toDouble(txCurr.getTxAmount());
					line.txRateType = txCurr.getTxRateType();
					line.txRateDescr = txCurr.getTxRateDescr();
				}

				if (iMode == 1 || iMode == 2)
				{
					// The side is chosen by a nonzero posting debit, so a line whose debit is zero
					// is treated as a credit line.
					if (line.debit != 0.0d) // debit
					{
						line.debit = txAmountRaw;
						line.credit = 0.0d;
					}
					else
					{
						line.credit = txAmountRaw;
						line.debit = 0.0d;
					}
				}

				// The totals are accumulated in BigDecimal from columns 17 and 18, or in currency mode
				// from the rx amount of column 19 on the entry's side, as in the full form and the
				// opening turnovers. They are converted to double only when stored on the entry.
				BigDecimal lineDebit = ConvertUtil.toBigDecimalSafe(row[17]);
				BigDecimal lineCredit = ConvertUtil.toBigDecimalSafe(row[18]);
				if (iMode == 1 || iMode == 2)
				{
					lineDebit = line.debit != 0.0d ? ConvertUtil.toBigDecimalSafe(row[19]) : BigDecimal.ZERO;
					lineCredit = line.credit != 0.0d ? ConvertUtil.toBigDecimalSafe(row[19]) : BigDecimal.ZERO;
				}

				Long accountRef = line.accRef;
				BigDecimal[] partialTotals = turnovers.get(accountRef);

				if (partialTotals == null)
				{
					partialTotals = new BigDecimal[] { lineDebit, lineCredit };
					turnovers.put(accountRef, partialTotals);
				}
				else
				{
					partialTotals[0] = partialTotals[0].add(lineDebit);
					partialTotals[1] = partialTotals[1].add(lineCredit);
				}

				crossTotalDebit = crossTotalDebit.add(lineDebit);
				crossTotalCredit = crossTotalCredit.add(lineCredit);

				line.runDebit = MathUtil.toDouble(crossTotalDebit);
				line.runCredit = MathUtil.toDouble(crossTotalCredit);

				line.accDebit = MathUtil.toDouble(partialTotals[0]);
				line.accCredit = MathUtil.toDouble(partialTotals[1]);

				// This is the running balance across all accounts, not per account; run totals
				// {125, 40} give 85.
				line.balance = line.runDebit - line.runCredit;

				line.sortIndex = sortIdx++;

				cos.write(line);
			}
			cos.end();

			// The object stream is closed before toByteArray so that its buffered data reaches
			// bos; closeQuietly in the finally block covers the exception path.
			oos.close();

			// With no rows no byte array is added, and List keeps the value it had.
			if (totalLines > 0)
			{
				ArrayList<Object> li = new ArrayList<Object>(1);
				li.add(bos.toByteArray());

				ds.List = li;
			}

		}
		finally
		{
			scrollLines.close();
			IOUtil.closeQuietly(oos);
		}

		return ds;
	}

	/**
	 * Returns null when the reference column at idx is null. Otherwise it returns the map's
	 * instance for that reference if there is one, or a new LedgerAccount built from the columns
	 * idx, idx+1 and idx+2. The project account and cost center helpers below follow the same
	 * pattern.
	 */
	private LedgerAccount buildAccount(HashMap<Long, LedgerAccount> accountCache, Object[] row, int idx)
	{
		Long accountId = (Long) row[idx];
		if (accountId == null)
			return null;

		LedgerAccount rv = accountCache.get(accountId);
		if (rv == null)
		{
			rv = new LedgerAccount();
			rv.setReference(accountId);
			rv.setCode((String) row[idx + 1]);
			rv.setDescription((String) row[idx + 2]);
		}
		else
			return rv;

		return rv;
	}

	private LedgerProjectAccount buildProjectAccount(HashMap<Long, LedgerProjectAccount> accountCache, Object[] row, int idx)
	{
		Long accountId = (Long) row[idx];
		if (accountId == null)
			return null;

		LedgerProjectAccount rv = accountCache.get(accountId);
		if (rv == null)
		{
			rv = new LedgerProjectAccount();
			rv.setReference(accountId);
			rv.setCode((String) row[idx + 1]);
			rv.setDescription((String) row[idx + 2]);
		}
		else
			return rv;

		return rv;
	}

	private CostCenterAccount buildCostCenterAccount(HashMap<Long, CostCenterAccount> accountCache, Object[] row, int idx)
	{
		Long accountId = (Long) row[idx];
		if (accountId == null)
			return null;

		CostCenterAccount rv = accountCache.get(accountId);
		if (rv == null)
		{
			rv = new CostCenterAccount();
			rv.setReference(accountId);
			rv.setCode((String) row[idx + 1]);
			rv.setDescription((String) row[idx + 2]);
		}
		else
			return rv;

		return rv;
	}

	/**
	 * Selects the distinct references of accounts in the period's account plan that match the
	 * request filters. An empty result returns an empty list, which later makes buildLineParams
	 * return null. When subAccounts is set, the descendants of each selected account are added.
	 */
	private List<Long> findAccountRefs(IUserSession userSession, Session session, FinancialPeriod ap, IFilterCondition[] filters, boolean subAccounts) throws Exception
	{
		FactoryGetPageParams params = FactoryGetPageParams.create(LedgerAccount.class, -1);
		params.addFilter(FilterFactory.equal("plan", ap.getAccPlan()));
		params.addFilters(filters);

		Criteria crit = userSession.getFactory().createCriteria(userSession, session, params, false, true);
		crit.setProjection(Projections.distinct(Projections.property("reference")));
		crit.setResultTransformer(CriteriaSpecification.PROJECTION);
		java.util.List accountRefs = crit.list();

		if (accountRefs == null || accountRefs.size() == 0)
			return Collections.<Long> emptyList();

		if (subAccounts)
		{
			// The TreeSet merges the selection with the descendants found below. It drops
			// duplicates, such as a selected account nested under another selected one, and
			// returns the references in ascending order.
			TreeSet<Long> set = new TreeSet<Long>(accountRefs);

			CriteriaBuilder cb = session.getCriteriaBuilder();

			CriteriaQuery<Long> cq = cb.createQuery(Long.class);

			Root<?> root = cq.from(LedgerAccountNs.class);
			Root<?> root2 = cq.from(LedgerAccountNs.class);

			// nested-set lookup: every account lying inside one of the selected accounts
			cq.select(root2.<Long> get("reference"));
			cq.where(CriteriaHelper.createInPredicate(session, cb, root.get("reference"), accountRefs), cb.gt(root2.<Number> get("nodeLeft"), root.<Number> get("nodeLeft")), cb.lt(root2.<Number> get("nodeRight"), root.<Number> get("nodeRight")));

			set.addAll(session.createQuery(cq).getResultList());
			return new ArrayList<Long>(set);
		}

		return accountRefs;
	}

	/**
	 * Sums debit and credit per account over the half-open range from the start of fromDate's day
	 * up to the start of thruDate's day; the caller passes minDate and the listing's fromDate. It
	 * uses buildLineParams and applyLineRestrictions, so the account, currency, project, cost
	 * center and unit filters match the listing. Returns null when no account has a nonzero sum.
	 */
	private Map<Long, BigDecimal[]> sumTurnoverByAccount(IUserSession userSession, Session session, FinancialPeriod ap, TxBeanDataset qds, Date fromDate, Date thruDate, int iMode)
	        throws Exception
	{
		FactoryGetPageParams resParams = buildLineParams(qds, ap);
		if (resParams == null)
			return null;

		resParams.addFilter(FilterFactory.greaterOrEqual("voucher.voucherTime", FvTimestamp.of(DateUtil.startOfDay(fromDate))));
		// lessThan at the start of the day leaves out the listing's first day, which the listing
		// query includes.
		resParams.addFilter(FilterFactory.lessThan("voucher.voucherTime", FvTimestamp.of(DateUtil.startOfDay(thruDate))));
		// Orders added by buildLineParams are dropped because the result is grouped by account.
		resParams.clearOrders();

		Criteria crit = userSession.getFactory().createCriteria(userSession, session, resParams, false, true);
		// servercriteria different types to support sqlproj
		ProjectionList plist = Projections.projectionList();

		plist.add(Projections.groupProperty("account.reference")); // 0

		// Currency modes use raw SQL sums: a line's rx amount goes to the debit sum when its debit
		// is above zero and to the credit sum when its credit is above zero.
		if (iMode == 1)
		{
			Projection sp1 = Projections.sqlProjection("sum(case when debit>0 then rxAmount else 0 end) as sp1", new String[] { "sp1" }, new Type[] { StandardBasicTypes.BIG_DECIMAL });
			Projection sp2 = Projections.sqlProjection("sum(case when credit>0 then rxAmount else 0 end) as sp2", new String[] { "sp2" }, new Type[] { StandardBasicTypes.BIG_DECIMAL });

			plist.add(sp1);
			plist.add(sp2);
		}
		else
		{
			if (iMode == 2)
			{
				Projection sp1 = Projections.sqlProjection("sum(case when debit>0 then rxAmount2 else 0 end) as sp1", new String[] { "sp1" }, new Type[] { StandardBasicTypes.BIG_DECIMAL });
				Projection sp2 = Projections.sqlProjection("sum(case when credit>0 then rxAmount2 else 0 end) as sp2", new String[] { "sp2" }, new Type[] { StandardBasicTypes.BIG_DECIMAL });

				plist.add(sp1);
				plist.add(sp2);
			}
			else
			{
				plist.add(Projections.sum("debit"));
				plist.add(Projections.sum("credit"));
			}
		}

		crit.setProjection(plist);
		applyLineRestrictions(session, crit, ap, qds.Parameters);
		crit.setResultTransformer(CriteriaSpecification.PROJECTION);

		java.util.List sums = crit.list();
		if (sums == null || sums.size() == 0)
			return null;

		HashMap<Long, BigDecimal[]> rv = new HashMap<Long, BigDecimal[]>(sums.size());
		for (Object o : sums)
		{
			Object[] row = (Object[]) o;

			// row[0] is the grouped account reference, and row[1] and row[2] are the two sums in
			// projection order.
			Long accountRef = (Long) row[0];
			BigDecimal sDebit = ConvertUtil.toBigDecimalSafe(row[1]);
			sDebit = MathUtil.normalize(sDebit);

			BigDecimal sCredit = ConvertUtil.toBigDecimalSafe(row[2]);
			sCredit = MathUtil.normalize(sCredit);

			// Accounts whose sums normalize to zero on both sides are left out, so their totals
			// start from their first listed line.
			if (MathUtil.isZero(sDebit) && MathUtil.isZero(sCredit))
				continue;

			rv.put(accountRef, new BigDecimal[] { sDebit, sCredit });
		}

		// Returns null rather than an empty map; collectLines and serializeLines accept both.
		return rv.isEmpty() ? null : rv;
	}

	/**
	 * Base params shared by the listing and the opening sum query: the fields, an optional order,
	 * the account restriction and the parameter filters. Returns null only when accountRefs is an
	 * empty list; both callers clear the order added here.
	 */
	private FactoryGetPageParams buildLineParams(TxBeanDataset qds, FinancialPeriod ap)
	{
		// base query params for the voucher lines

		FactoryGetPageParams resParams = FactoryGetPageParams.create(LedgerVoucherLine.class, -1);
		resParams.setFields(new String[] { "reference", "voucher.reference", "account.reference", "projAccount.reference", "costCenter.reference", "txCurr.txCurrency.reference" });

		switch (getIntParam(qds.Parameters, "sortOrder", -1))
		{
		case 0:
			resParams.addOrder(new FieldSortData(new String[] { "voucher.voucherTime", "reference" }));
			break;
		case 1:
			resParams.addOrder(new FieldSortData(new String[] { "journalIndex", "journalLine", "reference" }));
			break;

		default:
			// nothing
			break;
		}

		// A null accountRefs adds no account restriction.
		if (accountRefs != null)
		{
			if (accountRefs.size() == 0)
				return null;

			resParams.addFilter(FilterFactory.in("account.reference", accountRefs));
		}

		// Besides adding filters, this may overwrite the fromDate and thruDate fields from the
		// parameter map.
		applyParameterFilters(ap, resParams, qds.Parameters);
		return resParams;
	}

	/**
	 * Every line query keeps only lines that have an account and whose status is 4 or 100.
	 */
	private void applyLineRestrictions(Session session, Criteria crit, FinancialPeriod ap, Map<String, Serializable> parameters)
	{
		crit.add(Restrictions.isNotNull("account"));

		crit.add(Restrictions.in("status", new Object[] { 4, 100 }));
	}

	/**
	 * Returns the fromDate field when it is set. Otherwise it takes the start of the fiscal period
	 * containing thruDate, or today when thruDate is null, and falls back to the financial
	 * period's start when no fiscal period contains that date.
	 */
	private Date resolveFromDate(FinancialPeriod ap, Date thruDate)
	{
		if (fromDate != null)
			return fromDate;

		LedgerFiscalPeriod fp = ap.findFiscalPeriod(thruDate != null ? thruDate : DateUtil.now());
		if (fp != null)
			return fp.FromDate;

		return ap.getFromDate();
	}

	/**
	 * Mirrors resolveFromDate: the end of the fiscal period containing fromDate or today, falling
	 * back to the financial period's end.
	 */
	private Date resolveThruDate(FinancialPeriod ap, Date fromDate)
	{
		if (thruDate != null)
			return thruDate;

		LedgerFiscalPeriod fp = ap.findFiscalPeriod(fromDate != null ? fromDate : DateUtil.now());
		if (fp != null)
			return fp.ThruDate;

		return ap.getThruDate();
	}

	/**
	 * Turns the parameter map into line filters and adds nothing when the map is null or empty.
	 * Each reference filter is added only when its reference is not empty.
	 */
	private void applyParameterFilters(FinancialPeriod ap, FactoryGetPageParams resParams, HashMap<String, Serializable> params)
	{
		if (params == null || params.isEmpty())
			return;

		Date tempDate = as(params.get("fromDate"), Date.class);
		if (tempDate != null)
			fromDate = tempDate;

		tempDate = as(params.get("thruDate"), Date.class);
		if (tempDate != null)
			thruDate = tempDate;

		Long lineCurrency = as(params.get("lineCurrency"), Long.class);
		if (!ReferenceUtil.checkReferenceEmpty(lineCurrency))
		{
			// When the requested currency is the period's transaction currency, lines with no
			// transaction currency are also kept; for any other currency only lines in exactly
			// that currency pass.
			if (ap != null && ap.getTxCurrency() != null && ap.getTxCurrency().getReference().longValue() == lineCurrency)
			{
				resParams.addFilter(FilterFactory.or(new IFilterCondition[] { FilterFactory.isNull("txCurr.txCurrency"), FilterFactory.equal("txCurr.txCurrency.reference", lineCurrency) }));
			}
			else
			{
				resParams.addFilter(FilterFactory.equal("txCurr.txCurrency.reference", lineCurrency));
			}
		}

		Long projAcc = as(params.get("projAccount"), Long.class);
		if (!ReferenceUtil.checkReferenceEmpty(projAcc))
			resParams.addFilter(FilterFactory.equal("projAccount.reference", projAcc));

		Long costCenter = as(params.get("costCenter"), Long.class);
		if (!ReferenceUtil.checkReferenceEmpty(costCenter))
			resParams.addFilter(FilterFactory.equal("costCenter.reference", costCenter));

		Long subEntity = as(params.get("subEntity"), Long.class);
		Long bizUnit = as(params.get("bizUnit"), Long.class);

		// The sub-entity criterion is added when sub-entities are enabled for the period and
		// either a sub-entity is given or no business unit is. A business unit given without a
		// sub-entity gets only the equality filter below.
		if (SubEntityHelper.isSubEntityEnabled(ap) && (!ReferenceUtil.checkReferenceEmpty(subEntity) || ReferenceUtil.checkReferenceEmpty(bizUnit)))
		{
			resParams.addFilter(new SubEntityServerCriterion("voucher.bizUnit", ap.getEntity().getReference(), subEntity, true));
		}

		if (!ReferenceUtil.checkReferenceEmpty(bizUnit))
			resParams.addFilter(FilterFactory.equal("voucher.bizUnit.reference", bizUnit));

		Long finPeriod = as(params.get("period"), Long.class);
		if (!ReferenceUtil.checkReferenceEmpty(finPeriod))
			resParams.addFilter(FilterFactory.equal("voucher.period.reference", finPeriod));

		Long entityRef = as(params.get("entity"), Long.class);
		if (!ReferenceUtil.checkReferenceEmpty(entityRef))
		{
			// an explicit period already determines the entity
			if (ReferenceUtil.checkReferenceEmpty(finPeriod))
			{
				resParams.addFilter(FilterFactory.equal("voucher.period.entity.reference", entityRef));
			}
		}

	}
}
