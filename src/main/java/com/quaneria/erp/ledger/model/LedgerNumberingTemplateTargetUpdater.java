package com.quaneria.erp.ledger.model;

import com.quaneria.base.util.StringUtil;
import com.quaneria.common.data.criteria.CriteriaQuery2;
import com.quaneria.common.data.hibernate.HibernateHelper;
import com.quaneria.erp.base.model.ErpBaseTransactionModel;
import com.quaneria.erp.ledger.objects.LedgerNumberingTemplate;
import com.quaneria.erp.ledger.objects.NumberingTemplateEntry;
import com.quaneria.relax.system.objects.DataObjectBase;

import java.util.List;
import java.util.Locale;

import org.hibernate.Session;
import org.hibernate.criterion.Restrictions;

/**
 * Keeps a numbering template's counter past the number a saved document took from it. The candidates are the active
 * templates whose classHash is the hash of the document's class name; each one whose code format fits the document's
 * number is raised to that number plus one, through LedgerNumberingTemplateInc, which never lowers a counter.
 */
public final class LedgerNumberingTemplateTargetUpdater
{
	private LedgerNumberingTemplateTargetUpdater()
	{
	}

	/**
	 * Runs inside Hibernate's flush, so it queries and updates through a child session on the same connection.
	 */
	public static void update(Session p_Session, DataObjectBase p_Target)
	{
		// The target must be an ErpBaseTransactionModel, or the cast throws. A document without a
		// number counts nothing.
		String number = ((ErpBaseTransactionModel) p_Target).getVoucherNo();
		if (StringUtil.isEmpty(number))
			return;
		// The child session shares the parent's connection and transaction. Closing it leaves the
		// connection open.
		try (Session session = p_Session.sessionWithOptions().connection().openSession())
		{
			CriteriaQuery2 query = HibernateHelper.createCriteria(session, LedgerNumberingTemplate.class);
			query.add(Restrictions.eq("status", 0));
			// A subclass's name hashes differently, so a template for the parent class never
			// counts its subclasses' documents.
			query.add(Restrictions.eq("classHash", (long) p_Target.getClass().getName().hashCode()));
			@SuppressWarnings("unchecked")
			List<LedgerNumberingTemplate> templates = query.list();
			for (LedgerNumberingTemplate template : templates)
			{
				// Every active template whose format fits is raised, so one document can raise
				// several counters.
				long counter = readCounter(template.getCodeFormat(), number);
				if (counter >= 0)
					session.getNamedQuery("LedgerNumberingTemplateInc").setParameter("index", counter + 1).setParameter("reference", template.getReference()).executeUpdate();
			}
		}
	}

	/**
	 * The number the format's N1 to N6 slot takes in the code, or -1 when the code does not fit the format: its literal
	 * characters must stand in the code as they are, a slot takes the digits at its place, and any other variable fits
	 * nothing. "FTR0042" against "FTR{N4}" gives 42.
	 */
	static long readCounter(String p_Format, String p_Code)
	{
		// Locale.ROOT keeps 'i' from turning into a dotted capital under a Turkish default locale.
		String code = p_Code.toUpperCase(Locale.ROOT);
		long counter = -1;
		int pos = 0;
		for (NumberingTemplateEntry entry : LedgerNumberingTemplate.tokenizeCodeFormat(p_Format))
		{
			if (entry.kind == LedgerNumberingTemplate.FMT_TOKEN_CHAR)
			{
				if (!code.startsWith(entry.text, pos))
					return -1;
				pos += entry.text.length();
			}
			else if (entry.kind == LedgerNumberingTemplate.FMT_TOKEN_NUMERIC && entry.text.charAt(0) == 'N')
			{
				int end = pos;
				// A slot takes all the digits that follow, whatever its width. "FTR42" and
				// "FTR00042" both fit "FTR{N4}".
				while (end < code.length() && code.charAt(end) >= '0' && code.charAt(end) <= '9')
					end++;
				// At most 18 digits, so parseLong cannot overflow a long.
				if (end == pos || end - pos > 18)
					return -1;
				// With two N slots, the last one read wins.
				counter = Long.parseLong(code.substring(pos, end));
				pos = end;
			}
			else
				return -1;
		}
		// Trailing characters fit nothing. A format without an N slot gives -1 even on a full
		// match.
		return pos == code.length() ? counter : -1;
	}
}
