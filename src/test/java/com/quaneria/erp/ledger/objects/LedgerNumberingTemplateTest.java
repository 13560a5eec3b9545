/*
 * Checks the numbering template without a database: client-side validation, the rank weight of
 * each scope, and the callbacks for display, copy, comparison, duplication, export and
 * normalization. Templates start with format FTR{N4} and the given module and type.
 */
package com.quaneria.erp.ledger.objects;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.quaneria.erp.base.objects.BusinessUnit;
import com.quaneria.erp.base.objects.LegalEntity;
import com.quaneria.erp.base.objects.SubLegalEntity;
import com.quaneria.relax.crmbase.objects.OrgUnit;
import com.quaneria.relax.system.objects.ClientValidationType;
import com.quaneria.relax.system.objects.DataObjectBase;
import com.quaneria.relax.system.objects.TraceableDataObject;
import com.quaneria.relax.system.objects.User;
import com.quaneria.relax.system.objects.UserGroup;

import org.junit.Test;

public class LedgerNumberingTemplateTest {
	/**
	 * Sets a reference on any data object, so links can be told apart by reference.
	 */
	static <T extends DataObjectBase> T withReference(T p_Object, long p_Reference) {
		p_Object.setReference(p_Reference);
		return p_Object;
	}

	private static LedgerNumberingTemplate template(int p_Module, int p_Type) {
		LedgerNumberingTemplate template = new LedgerNumberingTemplate();
		template.setTemplModule(p_Module);
		template.setTemplType(p_Type);
		template.setCodeFormat("FTR{N4}");
		return template;
	}

	@Test
	public void aTemplateOfTypeZeroFailsClientValidationOnTemplType() {
		assertEquals("templType", template(1, 0).validateClientSide(ClientValidationType.SAVE).getField());
	}

	@Test
	public void clientValidationNeedsAModuleAndForbidsABusinessUnitBesideASubEntity() {
		// A module of 0 is also reported on templType.
		assertEquals("templType", template(0, 2).validateClientSide(ClientValidationType.SAVE).getField());
		LedgerNumberingTemplate template = template(1, 2);
		// The legal entity is optional for a template.
		assertNull(template.validateClientSide(ClientValidationType.SAVE));
		template.setBizUnit(withReference(new BusinessUnit(), 3));
		template.setSubEntity(withReference(new SubLegalEntity(), 4));
		// A business unit and a sub-entity together fail on bizUnit.
		assertEquals("bizUnit", template.validateClientSide(ClientValidationType.SAVE).getField());
	}

	@Test
	public void calcRankWeighsEachScope() {
		LedgerNumberingTemplate template = template(1, 2);
		template.setEntity(withReference(new LegalEntity(), 1));
		// The entity alone weighs 300.
		assertEquals(300, template.calcRank());
		template.setPeriod(withReference(new FinancialPeriod(), 2));
		template.setBizUnit(withReference(new BusinessUnit(), 3));
		template.setSubEntity(withReference(new SubLegalEntity(), 4));
		template.setFacility_reference(5L);
		template.setRecOrgUnit(withReference(new OrgUnit(), 6));
		template.setUser(withReference(new User(), 7));
		template.setUserGrp(withReference(new UserGroup(), 8));
		template.setUserOrgUnit(withReference(new OrgUnit(), 9));
		// With a period the entity no longer counts.
		assertEquals(1000 + 500 + 250 + 200 + 200 + 100 + 50 + 30, template.calcRank());
		// A facility reference of 0 is stored as null and drops its 200.
		template.setFacility_reference(0L);
		assertNull(template.getFacility_reference());
		assertEquals(1000 + 500 + 250 + 200 + 100 + 50 + 30, template.calcRank());
	}

	@Test
	public void platformCallbacks() {
		LedgerNumberingTemplate template = withReference(template(1, 2), 11);
		template.setEntity(withReference(new LegalEntity(), 5));
		template.setCodeIndex(57);
		template.setSharedTempl(withReference(new LedgerNumberingTemplate(), 12));
		// Without a description, the display text is the type followed by the format in brackets.
		// With a description, it is the type followed by the description.
		assertEquals("2 [ FTR{N4} ] ", template.toDisplayString());
		template.setDescription("Faturalar");
		assertEquals("2 : Faturalar", template.toDisplayString());
		// The export key is the reference, and the code format is the third display field.
		assertEquals("11", template.toExportFileKey());
		assertEquals("codeFormat", template.calcDisplayFields()[2]);

		LedgerNumberingTemplate copy = new LedgerNumberingTemplate();
		copy.assignContent(template, 0, 0);
		// assignContent copies the counter too.
		assertEquals(57, copy.getCodeIndex());
		assertTrue(copy.contentEquals(template));
		// Links are equal by reference, not by instance.
		copy.setEntity(withReference(new LegalEntity(), 5));
		assertTrue(copy.contentEquals(template));
		copy.setUser(withReference(new User(), 7));
		assertFalse(copy.contentEquals(template));

		// Duplicating resets the counter to 1 and drops the entity and the reference.
		template.afterDuplicate(0, 0, 0);
		assertEquals(1, template.getCodeIndex());
		assertNull(template.getEntity());
		assertNull(template.getReference());

		// Export clears the shared template, and resetTypes sets module, group and type to 0.
		template.clearForExport();
		assertNull(template.getSharedTempl());
		template.resetTypes();
		assertEquals(0, template.getTemplModule() + template.getTemplGroup() + template.getTemplType());

		copy.setFacility(withReference(new TraceableDataObject(), 20));
		// A resolver that returns null for every link clears the entity, the user and the
		// facility.
		copy.normalizeFieldsClientSide((p_Object, p_Type, p_PopType) -> null, null, 0);
		assertNull(copy.getEntity());
		assertNull(copy.getUser());
		assertNull(copy.getFacility());
	}
}
