/*
 * Runs the ledger module the way the ERP platform does, on a few values of its own, and prints each result.
 * Run it with: mvn -B -q compile exec:java
 */
package example;

import com.quaneria.base.acl.ApplicationConfiguration;
import com.quaneria.base.filter.IFilterCondition;
import com.quaneria.base.impex.DataValidationResult;
import com.quaneria.bui.filter.FilterFactory;
import com.quaneria.common.data.TxBeanDataset;
import com.quaneria.common.data.objects.SaveContext;
import com.quaneria.erp.base.objects.Currency;
import com.quaneria.erp.base.objects.ErpTxCurrencyInfo;
import com.quaneria.erp.base.objects.LegalEntity;
import com.quaneria.erp.base.objects.SubLegalEntity;
import com.quaneria.erp.ledger.model.LedgerAccountLcTotal;
import com.quaneria.erp.ledger.model.LedgerAccountMuavinBeanDatasetCollector;
import com.quaneria.erp.ledger.model.LedgerAccountRouteMethodsScriptlet;
import com.quaneria.erp.ledger.model.LedgerAccountTotalBean;
import com.quaneria.erp.ledger.model.LedgerListingEntry;
import com.quaneria.erp.ledger.model.LedgerVoucherLineEx;
import com.quaneria.erp.ledger.objects.CostCenterAccount;
import com.quaneria.erp.ledger.objects.FinancialPeriod;
import com.quaneria.erp.ledger.objects.FinancialPeriodManager;
import com.quaneria.erp.ledger.objects.LedgerAccount;
import com.quaneria.erp.ledger.objects.LedgerAccountNs;
import com.quaneria.erp.ledger.objects.LedgerAccountPlan;
import com.quaneria.erp.ledger.objects.LedgerNumberingTemplate;
import com.quaneria.erp.ledger.objects.LedgerProjectAccount;
import com.quaneria.erp.ledger.objects.LedgerVoucher;
import com.quaneria.erp.ledger.objects.LedgerVoucherLine;
import com.quaneria.erp.ledger.script.ILedgerRouteScriptLine;
import com.quaneria.erp.ledger.service.LedgerExpenseLimitCache;
import com.quaneria.relax.system.objects.ClientValidationType;
import com.quaneria.relax.system.objects.ServerValidationContext;

import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Date;
import java.util.HashMap;

import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.Transaction;

/**
 * Every step is a static method that prints its own results; main fixes their order, and the
 * private constructor leaves nothing to instantiate.
 */
public final class LedgerExample {
	private LedgerExample() {
	}

	/**
	 * The first four steps need no database. The last two share one session on the database that
	 * boot creates, so the listing step runs on a database that already holds what the numbering
	 * step saved. Try-with-resources closes the session before the factory is closed.
	 */
	public static void main(String[] p_Args) throws Exception {
		codeFormats();
		templateCallbacks();
		accountTotals();
		routeScript();
		SessionFactory factory = LedgerPlatform.boot();
		try (Session session = factory.openSession()) {
			numbering(session);
			listing(session);
		}
		factory.close();
	}

	// Code formats and client validation
	private static void codeFormats() {
		System.out.println("== Kod şablonları");
		// Both calls pass false as the last argument, so only the formats differ. The first pair
		// shares the prefix A with slots of different width, and the second pair has the same slot
		// behind different prefixes.
		System.out.println("A{N4} / A{N6} çakışabilir: " + LedgerNumberingTemplate.codeFormatsMayCollide("A{N4}", "A{N6}", false));
		System.out.println("A{N4} / B{N4} çakışabilir: " + LedgerNumberingTemplate.codeFormatsMayCollide("A{N4}", "B{N4}", false));
		// Only the count of entries is printed, for a format with a lowercase slot name and spaces
		// inside the braces.
		System.out.println("FTR{ n4 } jetonları: " + LedgerNumberingTemplate.tokenizeCodeFormat("FTR{ n4 }").size());
		// setTemplType is never called, so the template validated here carries only a module; the
		// label prints that as type 0.
		LedgerNumberingTemplate template = new LedgerNumberingTemplate();
		template.setTemplModule(1);
		System.out.println("Tip 0 şablon doğrulaması: " + template.validateClientSide(ClientValidationType.SAVE));
	}

	// The platform's callbacks on a template
	private static void templateCallbacks() {
		LedgerNumberingTemplate template = new LedgerNumberingTemplate();
		template.setTemplModule(1);
		template.setTemplType(2);
		template.setCodeFormat("FTR{N4}");
		template.setCodeIndex(57);
		System.out.println("Görünen ad: " + template.toDisplayString());
		LedgerNumberingTemplate copy = new LedgerNumberingTemplate();
		copy.assignContent(template, 0, 0);
		System.out.println("Kopya içerik eşit: " + copy.contentEquals(template));
		// Printed after afterDuplicate, the counter and the second contentEquals, set against the
		// first, show what duplication changes in the copy.
		copy.afterDuplicate(0, 0, 0);
		System.out.println("Çoğaltılan sayaç: " + copy.getCodeIndex() + ", içerik eşit: " + copy.contentEquals(template));
		System.out.println("Görünen alanlar: " + String.join(", ", template.calcDisplayFields()) + "; kategori: " + template.calcModuleCategory());
	}

	private static void accountTotals() {
		System.out.println("== Hesap toplamları");
		// Both beans are on account 120 in currency 7. Their debits 100 and 50 and credits 30 and
		// 200 sum to 150 and 230, so the summed figures lean to credit by 80.
		LedgerAccountTotalBean first = totalBean(120L, "120", "100", "30");
		LedgerAccountTotalBean second = totalBean(120L, "120", "50", "200");
		first.mergeDC(second, true);
		System.out.println("Birleşen toplam: " + first.toDisplayString() + " bakiye " + first.getTotalNet() + ", alacak bakiyesi " + first.getTotalNetCredit()
				+ ", YPB borç " + first.getLcTotal().getRunTotalDebit());
		System.out.println("Anahtar: " + first.calcAccountCurrencyKey() + ", sıra: " + first.compareTo(totalBean(130L, "130", "0", "0")));
	}

	/**
	 * Total and running figures get the same two amounts, and the local-currency total gets only a
	 * running debit. Each call builds a separate Currency object, alike only in reference 7 and
	 * code USD.
	 */
	private static LedgerAccountTotalBean totalBean(Long p_Account, String p_Code, String p_Debit, String p_Credit) {
		LedgerAccountTotalBean bean = new LedgerAccountTotalBean();
		bean.setAccountRef(p_Account);
		bean.setAccountCode(p_Code);
		bean.setTotalDebit(new BigDecimal(p_Debit));
		bean.setTotalCredit(new BigDecimal(p_Credit));
		bean.setRunTotalDebit(new BigDecimal(p_Debit));
		bean.setRunTotalCredit(new BigDecimal(p_Credit));
		Currency currency = new Currency();
		currency.setReference(7L);
		currency.setCode("USD");
		bean.setCurrency(currency);
		LedgerAccountLcTotal lcTotal = new LedgerAccountLcTotal();
		lcTotal.setRunTotalDebit(new BigDecimal(p_Debit));
		bean.setLcTotal(lcTotal);
		return bean;
	}

	private static void routeScript() {
		System.out.println("== Hesap yönlendirme betiği");
		LedgerAccountRouteMethodsScriptlet script = new LedgerAccountRouteMethodsScriptlet();
		Date voucherDate = new Date();
		script.initialize(1, new BigDecimal("3"), new BigDecimal("100"), new BigDecimal("18"), new BigDecimal("2"), voucherDate);
		// collapseAll runs before collecting, so the loop prints the lines as they stand after
		// merging. LedgerRouteScriptAmount.merge leaves each merged-in amount at zero, and its
		// collectLine hands back null for a zero amount.
		script.collapseAll();
		for (ILedgerRouteScriptLine line : script.collectScriptLines())
			System.out.println("Satır tutarı: " + line.getAmount());
		LedgerExpenseLimitCache limits = new LedgerExpenseLimitCache();
		// With both dates null the limit holds on any date, null included, because holdsOn only
		// tests a bound that is set. The limit is filed under the key 770|1.
		limits.addLimit("770", 1, null, null, new BigDecimal("5000"));
		script.setExpenseLimitCache(limits);
		// The cache is set before either call. 770/1 finds the 5000 limit even with a null date.
		// 770/2 has no list under 770|2, so LedgerExpenseLimitCache.findLimit returns null there,
		// and the call passes ONE as the value for that case.
		System.out.println("Gider limiti 770/1: " + script.expenseLimit("770", 1, null) + ", 770/2: " + script.expenseLimitOr("770", 2, null, BigDecimal.ONE));
	}

	// Templates saved, checked against each other, and counted on by a saved voucher
	private static void numbering(Session p_Session) throws Exception {
		System.out.println("== Kayıtlı şablonlar");
		ApplicationConfiguration.biEnabled = true;
		// One transaction spans every save in this step up to the commit. save flushes after each
		// object, so the rows are in the database before the later validation and saving.
		Transaction transaction = p_Session.beginTransaction();
		LegalEntity entity = save(p_Session, new LegalEntity());
		// The entity is already persistent, so this change is written by a later flush. A
		// sub-entity type above 0 is what SubEntityHelper.isSubEntityEnabled tests for.
		entity.setSubEntityType(1);
		SubLegalEntity first = subEntity(p_Session, entity);
		SubLegalEntity second = subEntity(p_Session, entity);
		LedgerNumberingTemplate invoices = template(entity, first, 1, "FTR{N4}");
		invoices.doSave(new SaveContext(p_Session));
		System.out.println("Yeni şablon sayacı: " + invoices.getCodeIndex() + ", ağırlık: " + invoices.getRank());
		// This template has the same module, type and format as the saved one, on the other
		// sub-entity of the same entity. It is validated against the stored templates without
		// being saved.
		LedgerNumberingTemplate other = template(entity, second, 1, "FTR{N4}");
		System.out.println("Çakışan şablon: " + other.validateServerSide(new ServerValidationContext(p_Session)));
		template(entity, first, 2, "F{BIZUNIT}{N4}").doSave(new SaveContext(p_Session));
		DataValidationResult result = template(entity, second, 2, "F{BIZUNIT}{N4}").validateServerSide(new ServerValidationContext(p_Session));
		System.out.println("İkisinde de {BIZUNIT}: " + (result == null ? "çakışmaz" : result));

		// FTR0042 fits the saved FTR{N4} template:
		// LedgerNumberingTemplateTargetUpdater.readCounter reads 42 from it, and the updater
		// raises each active template that fits to 43. The updater looks only at templates whose
		// classHash is the hash of the saved object's class name, which template() sets from
		// LedgerVoucher.
		LedgerVoucher voucher = new LedgerVoucher();
		voucher.setVoucherNo("FTR0042");
		voucher.setVoucherTime(new Date());
		save(p_Session, voucher);
		transaction.commit();
		// The updater changes counters through a named query in a separate session. That query
		// bypasses the invoices object held by this session, so refresh reloads it before the
		// counter is printed.
		p_Session.refresh(invoices);
		System.out.println("FTR0042 kaydından sonra sayaç: " + invoices.getCodeIndex());
	}

	// The sub-ledger listing of February on account 120 and its sub-accounts, full and compact
	private static void listing(Session p_Session) throws Exception {
		System.out.println("== Muavin (120, Şubat)");
		Transaction transaction = p_Session.beginTransaction();
		Currency lira = currency(p_Session, "TRY");
		Currency dollar = currency(p_Session, "USD");
		LedgerAccountPlan plan = save(p_Session, new LedgerAccountPlan());
		// The period runs from 15 January 2026 to 14 January 2027 in lira, on the account plan
		// saved above, for a legal entity of its own.
		FinancialPeriod period = new FinancialPeriod();
		period.setEntity(save(p_Session, new LegalEntity()));
		period.setAccPlan(plan);
		period.setTxCurrency(lira);
		period.setFromDate(day(2026, 1, 15));
		period.setThruDate(day(2027, 1, 14));
		save(p_Session, period);
		// These are nested-set ranges: 120 spans 1..6 and so encloses 120.01 at 2..3 and 120.02 at
		// 4..5, while 600 at 7..8 lies outside it.
		account(p_Session, plan, "120", 1, 6);
		LedgerAccount first = account(p_Session, plan, "120.01", 2, 3);
		LedgerAccount second = account(p_Session, plan, "120.02", 4, 5);
		LedgerAccount sales = account(p_Session, plan, "600", 7, 8);
		LedgerProjectAccount project = new LedgerProjectAccount();
		project.setCode("P1");
		CostCenterAccount costCenter = new CostCenterAccount();
		costCenter.setCode("MM1");
		save(p_Session, project);
		save(p_Session, costCenter);
		// F1 debits 120.01 and credits 600 by 1000. Of the 120.x lines, F1 and F2 fall before the
		// February range of the request below.
		LedgerVoucher sale = voucher(p_Session, "F1", day(2026, 1, 20));
		line(p_Session, sale, first, "1000", "0", null);
		line(p_Session, sale, sales, "0", "1000", null);
		line(p_Session, voucher(p_Session, "F2", day(2026, 1, 25)), second, "500", "0", dollar);
		LedgerVoucherLine returned = line(p_Session, voucher(p_Session, "F3", day(2026, 2, 3)), first, "0", "300", null);
		returned.setProjAccount(project);
		returned.setCostCenter(costCenter);
		line(p_Session, voucher(p_Session, "F4", day(2026, 2, 10)), second, "200", "0", dollar);
		transaction.commit();
		// The period is set only after the commit, once the period and its lines are stored.
		FinancialPeriodManager.getInstance().setCurrentPeriod(period);

		TxBeanDataset request = new TxBeanDataset();
		request.Parameters = new HashMap<>();
		request.Parameters.put("fromDate", day(2026, 2, 1));
		request.Parameters.put("thruDate", day(2026, 2, 28));
		request.Parameters.put("sortOrder", 0);
		// The filter names only 120; its sub-accounts sit inside its nested-set range, and 600
		// sits outside it.
		request.Filters = new IFilterCondition[] { FilterFactory.equal("code", "120") };
		// Each row is read as a LedgerVoucherLineEx. Its balance is the running debit less the
		// running credit, as updateBalance computes it, not the balance of the line's own account.
		for (Object row : new LedgerAccountMuavinBeanDatasetCollector().queryMuavinDataset(null, LedgerPlatform.USER_SESSION, p_Session, "muavin", request).List) {
			LedgerVoucherLineEx line = (LedgerVoucherLineEx) row;
			System.out.println(line.getVoucher().getVoucherNo() + " " + line.getAccount().getCode() + " B=" + line.getDebit() + " A=" + line.getCredit() + " toplam B="
					+ line.getRunDebit() + " A=" + line.getRunCredit() + " hesap B=" + line.getAccDebit() + " A=" + line.getAccCredit() + " bakiye " + line.getBalance()
					+ (line.getProjAccount() != null ? " proje " + line.getProjAccount().getCode() : "") + (line.getTxCurr() != null ? " " + line.getTxCurr().getTxCurrency().getCode() : ""));
		}

		System.out.println("== Muavin, sıkıştırılmış");
		// The same request is sent again with df set to compact; the list then holds one byte
		// array in place of the rows.
		request.Parameters.put("df", "compact");
		byte[] compact = (byte[]) new LedgerAccountMuavinBeanDatasetCollector().queryMuavinDataset(null, LedgerPlatform.USER_SESSION, p_Session, "muavin", request).List.get(0);
		ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(compact));
		// The loop ends at the first null object read, so the stream has to end with a null;
		// ObjectInputStream throws EOFException when read past its end.
		for (Object row = in.readObject(); row != null; row = in.readObject()) {
			LedgerListingEntry entry = (LedgerListingEntry) row;
			System.out.println(entry.voucherNo + " " + entry.accCode + " B=" + entry.debit + " A=" + entry.credit + " toplam B=" + entry.runDebit + " A=" + entry.runCredit
					+ " hesap B=" + entry.accDebit + " A=" + entry.accCredit + " bakiye " + entry.balance + (entry.paCode != null ? " proje " + entry.paCode : "")
					+ (entry.txCurrCode != null ? " " + entry.txCurrCode : ""));
		}
	}

	/**
	 * Every date falls at 10:00 local time, so a date made here lies within its own day whichever
	 * way the day's bounds are taken.
	 */
	private static Date day(int p_Year, int p_Month, int p_Day) {
		return Date.from(LocalDate.of(p_Year, p_Month, p_Day).atTime(10, 0).atZone(ZoneId.systemDefault()).toInstant());
	}

	private static Currency currency(Session p_Session, String p_Code) {
		Currency currency = new Currency();
		currency.setCode(p_Code);
		return save(p_Session, currency);
	}

	/**
	 * The account is saved first so that its generated reference exists to be copied into the
	 * nested-set node, which shares it.
	 */
	private static LedgerAccount account(Session p_Session, LedgerAccountPlan p_Plan, String p_Code, int p_Left, int p_Right) {
		LedgerAccount account = new LedgerAccount();
		account.setCode(p_Code);
		account.setPlan(p_Plan);
		save(p_Session, account);
		LedgerAccountNs node = new LedgerAccountNs();
		node.setReference(account.getReference());
		node.setNodeLeft(p_Left);
		node.setNodeRight(p_Right);
		save(p_Session, node);
		return account;
	}

	private static LedgerVoucher voucher(Session p_Session, String p_No, Date p_Time) {
		LedgerVoucher voucher = new LedgerVoucher();
		voucher.setVoucherNo(p_No);
		voucher.setVoucherTime(p_Time);
		return save(p_Session, voucher);
	}

	private static LedgerVoucherLine line(Session p_Session, LedgerVoucher p_Voucher, LedgerAccount p_Account, String p_Debit, String p_Credit, Currency p_TxCurrency) {
		LedgerVoucherLine line = new LedgerVoucherLine();
		line.setVoucher(p_Voucher);
		line.setAccount(p_Account);
		line.setStatus(4);
		line.setDebit(new BigDecimal(p_Debit));
		line.setCredit(new BigDecimal(p_Credit));
		if (p_TxCurrency != null) {
			ErpTxCurrencyInfo txCurr = new ErpTxCurrencyInfo();
			txCurr.setTxCurrency(p_TxCurrency);
			txCurr.setTxRate(new BigDecimal("33.5"));
			// The amount is (debit + credit) / 33.5 at two places, half up: 500 + 0 gives 14.93,
			// and 200 + 0 gives 5.97.
			txCurr.setTxAmount(line.getDebit().add(line.getCredit()).divide(txCurr.getTxRate(), 2, RoundingMode.HALF_UP));
			line.setTxCurr(txCurr);
		}
		return save(p_Session, line);
	}

	/**
	 * Flushing after each save sends the insert at once, so generated references are set and
	 * post-insert listeners run before the caller goes on.
	 */
	private static <T> T save(Session p_Session, T p_Object) {
		p_Session.save(p_Object);
		p_Session.flush();
		return p_Object;
	}

	private static SubLegalEntity subEntity(Session p_Session, LegalEntity p_Entity) {
		SubLegalEntity subEntity = new SubLegalEntity();
		subEntity.setEntity(p_Entity);
		return save(p_Session, subEntity);
	}

	/**
	 * Every template gets module 1. classHash is the hash of LedgerVoucher's class name, the value
	 * LedgerNumberingTemplateTargetUpdater compares, as a long, with a saved document's class.
	 */
	private static LedgerNumberingTemplate template(LegalEntity p_Entity, SubLegalEntity p_SubEntity, int p_Type, String p_Format) {
		LedgerNumberingTemplate template = new LedgerNumberingTemplate();
		template.setTemplModule(1);
		template.setTemplType(p_Type);
		template.setEntity(p_Entity);
		template.setSubEntity(p_SubEntity);
		template.setCodeFormat(p_Format);
		template.setDescription("Fatura " + p_Format);
		template.setClassHash(LedgerVoucher.class.getName().hashCode());
		return template;
	}
}
