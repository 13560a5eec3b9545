package com.quaneria.erp.ledger.objects;

import static com.quaneria.erp.ledger.objects.LedgerNumberingTemplate.codeFormatsMayCollide;
import static com.quaneria.erp.ledger.objects.LedgerNumberingTemplate.tokenizeCodeFormat;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

public class LedgerNumberingTemplateCodeFormatTest {
	@Test
	public void formatsThatDifferOnlyInTheCounterWidthMayCollideButDifferentPrefixesMayNot() {
		// Only the counter width differs, so codes of both formats can look alike.
		assertTrue(codeFormatsMayCollide("A{N4}", "A{N6}", false));
		assertFalse(codeFormatsMayCollide("A{N4}", "B{N4}", false));
	}

	@Test
	public void tokenizeSplitsLiteralsIntoUpperCaseCharactersAndKindsTheVariables() {
		// Literal letters become single upper-case character tokens, spaces inside braces are
		// dropped, and the text after a colon is kept as the third field. N7 lands in the "other"
		// kind, unlike N4, and GS1 counts as numeric.
		assertEquals(Arrays.asList(new NumberingTemplateEntry(LedgerNumberingTemplate.FMT_TOKEN_CHAR, "F", null),
				new NumberingTemplateEntry(LedgerNumberingTemplate.FMT_TOKEN_NUMERIC, "N4", "0"),
				new NumberingTemplateEntry(LedgerNumberingTemplate.FMT_TOKEN_CONSTANT, "PERIOD", null),
				new NumberingTemplateEntry(LedgerNumberingTemplate.FMT_TOKEN_OTHER, "N7", null),
				new NumberingTemplateEntry(LedgerNumberingTemplate.FMT_TOKEN_NUMERIC, "GS1", null)), tokenizeCodeFormat("f{ n4 :0}{PERIOD}{N7}{gs1}"));
		// An unclosed brace yields no tokens at all, not a partial list.
		assertTrue(tokenizeCodeFormat("A{N4").isEmpty());
		assertTrue(tokenizeCodeFormat(null).isEmpty());
	}

	@Test
	public void identicalEmptyAndUnparsableFormats() {
		// Literals are compared regardless of case.
		assertTrue(codeFormatsMayCollide("ftr{N4}", "FTR{N4}", false));
		// An empty or unparsable format is reported as never colliding.
		assertFalse(codeFormatsMayCollide("", "FTR{N4}", false));
		assertFalse(codeFormatsMayCollide("FTR{N4", "FTR{N4}", false));
	}

	@Test
	public void aLiteralAgainstACounterCollidesOnlyWhenSomethingCanAbsorbIt() {
		// A letter where the other has a counter: no counter yields a letter.
		assertFalse(codeFormatsMayCollide("AB{N4}", "A{N4}", false));
		// A digit where the other has a counter: the counter may yield it.
		assertTrue(codeFormatsMayCollide("A1{N4}", "A{N4}", false));
		// After a common counter, or an unknown variable, the letter may follow a longer value.
		assertTrue(codeFormatsMayCollide("{N2}B{N4}", "{N2}{N4}", false));
		assertTrue(codeFormatsMayCollide("{X}B{N4}", "{X}{N4}", false));
		// A constant or an unknown variable against anything.
		assertTrue(codeFormatsMayCollide("A{PERIOD}", "AB", false));
	}

	@Test
	public void aTailLeftInOneFormatOnly() {
		// Nothing but a constant is left: it may be empty.
		assertTrue(codeFormatsMayCollide("A{PERIOD}", "A", false));
		// Required text that nothing before it can absorb.
		assertFalse(codeFormatsMayCollide("AB", "A", false));
		// After a counter, only a leading letter keeps them apart; a digit may be the counter's.
		assertFalse(codeFormatsMayCollide("A{N4}X", "A{N4}", false));
		assertTrue(codeFormatsMayCollide("A{N4}1", "A{N4}", false));
		assertTrue(codeFormatsMayCollide("{X}B", "{X}", false));
	}

	@Test
	public void bizUnitInBothSubEntityTemplatesNeverCollides() {
		// A business unit in both formats keeps them apart only when the flag is true; a business
		// unit in just one format does not.
		assertFalse(codeFormatsMayCollide("F{BIZUNIT}{N4}", "F{BIZUNIT}{N4}", true));
		assertTrue(codeFormatsMayCollide("F{BIZUNIT}{N4}", "F{BIZUNIT}{N4}", false));
		assertTrue(codeFormatsMayCollide("F{BIZUNIT}{N4}", "F{N4}", true));
	}
}
