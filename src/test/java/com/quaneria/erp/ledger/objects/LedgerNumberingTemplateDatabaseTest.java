/*
 * Runs the numbering template against a Hibernate session from the example platform to check
 * saving, the counter queries, server-side collision checks, and the counter raise that follows a
 * saved voucher. Each test works in its own transaction, rolled back afterwards, over a legal
 * entity with sub-entity type 1 and two sub-entities. The static BI flag is on during each test
 * and off after it. Templates use module 1, type 2 and the hash of the LedgerVoucher class name.
 */
package com.quaneria.erp.ledger.objects;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.quaneria.base.acl.ApplicationConfiguration;
import com.quaneria.base.impex.DataValidationResult;
import com.quaneria.common.data.objects.SaveContext;
import com.quaneria.erp.base.objects.LegalEntity;
import com.quaneria.erp.base.objects.SubLegalEntity;
import com.quaneria.relax.system.objects.ServerValidationContext;
import com.quaneria.relax.system.objects.User;

import java.util.Date;

import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import example.LedgerPlatform;

public class LedgerNumberingTemplateDatabaseTest {
	/**
	 * Built once for the class and closed after all tests.
	 */
	private static SessionFactory s_Factory;
	private Session m_Session;
	private LegalEntity m_Entity;
	private SubLegalEntity m_First;
	private SubLegalEntity m_Second;

	@BeforeClass
	public static void boot() {
		s_Factory = LedgerPlatform.boot();
	}

	@AfterClass
	public static void shutDown() {
		s_Factory.close();
	}

	@Before
	public void openSession() {
		// This is a static flag, so rollBack sets it back to false to keep it from leaking into
		// other tests.
		ApplicationConfiguration.biEnabled = true;
		m_Session = s_Factory.openSession();
		m_Session.beginTransaction();
		m_Entity = new LegalEntity();
		m_Entity.setSubEntityType(1);
		m_Session.save(m_Entity);
		m_First = subEntity(m_Entity);
		m_Second = subEntity(m_Entity);
	}

	@After
	public void rollBack() {
		ApplicationConfiguration.biEnabled = false;
		// Rolling back discards every row the test saved, so tests never see each other's
		// templates.
		m_Session.getTransaction().rollback();
		m_Session.close();
	}

	private SubLegalEntity subEntity(LegalEntity p_Entity) {
		SubLegalEntity subEntity = new SubLegalEntity();
		subEntity.setEntity(p_Entity);
		m_Session.save(subEntity);
		return subEntity;
	}

	private LedgerNumberingTemplate template(SubLegalEntity p_SubEntity, String p_Format) {
		LedgerNumberingTemplate template = new LedgerNumberingTemplate();
		template.setTemplModule(1);
		template.setTemplType(2);
		template.setEntity(m_Entity);
		template.setSubEntity(p_SubEntity);
		template.setCodeFormat(p_Format);
		template.setClassHash(LedgerVoucher.class.getName().hashCode());
		return template;
	}

	/**
	 * Flushing sends the insert, so named queries and refresh see the row.
	 */
	private LedgerNumberingTemplate saved(SubLegalEntity p_SubEntity, String p_Format) throws Exception {
		LedgerNumberingTemplate template = template(p_SubEntity, p_Format);
		template.doSave(new SaveContext(m_Session));
		m_Session.flush();
		return template;
	}

	private long storedCounter(LedgerNumberingTemplate p_Template) {
		// Refresh reloads the row, so an in-memory counter change that was not written is replaced
		// by the stored value.
		m_Session.refresh(p_Template);
		return p_Template.getCodeIndex();
	}

	private DataValidationResult validate(LedgerNumberingTemplate p_Template) {
		return p_Template.validateServerSide(new ServerValidationContext(m_Session));
	}

	private void saveVoucher(String p_Number) {
		LedgerVoucher voucher = new LedgerVoucher();
		voucher.setVoucherNo(p_Number);
		voucher.setVoucherTime(new Date());
		m_Session.save(voucher);
		m_Session.flush();
	}

	@Test
	public void saveStartsTheCounterAtOneAndRanksTheTemplate() throws Exception {
		LedgerNumberingTemplate template = template(m_First, "FTR{N4}");
		template.setUserRank(5);
		template.doSave(new SaveContext(m_Session));
		m_Session.flush();
		assertEquals(1, storedCounter(template));
		// The rank is 300 for the legal entity plus 250 for the sub-entity plus the user rank 5,
		// giving 555.
		assertEquals(300 + 250 + 5, template.getRank());

		// A second save keeps the counter and ranks the template again.
		template.setCodeIndex(9);
		// The user adds 100, giving 655. The in-memory counter of 9 is not written, so the stored
		// value stays 1.
		template.setUser(new User());
		m_Session.save(template.getUser());
		template.doSave(new SaveContext(m_Session));
		m_Session.flush();
		assertEquals(300 + 250 + 100 + 5, template.getRank());
		assertEquals(1, storedCounter(template));
	}

	@Test
	public void theIncQueryOnlyRaisesTheCounterAndTheSetQueryWritesIt() throws Exception {
		LedgerNumberingTemplate template = saved(m_First, "FTR{N4}");
		// The Inc query updates one row when raising 1 to 8 and none for the lower 3, while the
		// Set query writes 3 regardless.
		assertEquals(1, m_Session.getNamedQuery("LedgerNumberingTemplateInc").setParameter("index", 8L).setParameter("reference", template.getReference()).executeUpdate());
		assertEquals(0, m_Session.getNamedQuery("LedgerNumberingTemplateInc").setParameter("index", 3L).setParameter("reference", template.getReference()).executeUpdate());
		assertEquals(8, storedCounter(template));
		m_Session.getNamedQuery("LedgerNumberingTemplateSet").setParameter("index", 3L).setParameter("reference", template.getReference()).executeUpdate();
		assertEquals(3, storedCounter(template));
	}

	@Test
	public void serverValidationNamesTheTemplateOfAnotherSubEntityWhoseCodesMayCollide() throws Exception {
		LedgerNumberingTemplate first = saved(m_First, "FTR{N4}");
		first.setDescription("Faturalar");
		// FTR{N4} and FTR{N6} in two sub-entities of one entity may yield the same code.
		// Validation therefore fails on codeFormat and names the other template by its display
		// text.
		DataValidationResult result = validate(template(m_Second, "FTR{N6}"));
		assertEquals("codeFormat", result.getField());
		assertTrue(result.getMessage(), result.getMessage().contains("2 : Faturalar"));
		// A different prefix passes.
		assertNull(validate(template(m_Second, "IRS{N6}")));

		// F{BIZUNIT}{N4} against G{BIZUNIT}{N4} passes as well.
		saved(m_First, "F{BIZUNIT}{N4}");
		assertNull(validate(template(m_Second, "G{BIZUNIT}{N4}")));
	}

	@Test
	public void serverValidationSkipsTheCheckWithoutBiOrWithoutSubEntities() throws Exception {
		saved(m_First, "FTR{N4}");
		// With BI off, or a sub-entity type of 0, even identical formats pass.
		ApplicationConfiguration.biEnabled = false;
		assertNull(validate(template(m_Second, "FTR{N4}")));
		ApplicationConfiguration.biEnabled = true;
		m_Entity.setSubEntityType(0);
		assertNull(validate(template(m_Second, "FTR{N4}")));
	}

	@Test
	public void aPeriodResolvesTheLegalEntity() throws Exception {
		saved(m_First, "FTR{N4}");
		FinancialPeriod period = new FinancialPeriod();
		period.setEntity(m_Entity);
		m_Session.save(period);
		LedgerNumberingTemplate other = template(m_Second, "FTR{N4}");
		// With no entity set, the period's entity is used, so the check still finds the first
		// template.
		other.setEntity(null);
		other.setPeriod(period);
		assertEquals("codeFormat", validate(other).getField());
	}

	@Test
	public void aSavedVoucherLeavesTheCounterPastItsNumber() throws Exception {
		LedgerNumberingTemplate template = saved(m_First, "FTR{N4}");
		saveVoucher("FTR0042");
		// FTR0042 matches FTR{N4} with counter value 42, so the counter is raised to 43.
		assertEquals(43, storedCounter(template));
	}

	@Test
	public void aNumberThatFitsNoTemplateOrALowerOneChangesNothing() throws Exception {
		LedgerNumberingTemplate template = saved(m_First, "FTR{N4}");
		LedgerNumberingTemplate period = saved(m_Second, "FTR{PERIOD}{N4}");
		// None of these three numbers raises either counter: one has a different prefix, one a
		// letter in the counter, and one text after it.
		saveVoucher("IRS0042");
		saveVoucher("FTR00X2");
		saveVoucher("FTR0042-1");
		assertEquals(1, storedCounter(template));
		assertEquals(1, storedCounter(period));
		saveVoucher("FTR0042");
		// A lower number leaves the counter at 43.
		saveVoucher("ftr0007");
		assertEquals(43, storedCounter(template));
	}
}
