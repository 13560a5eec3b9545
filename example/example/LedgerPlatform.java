/*
 * The platform's part, as the ERP platform does it for the ledger module: Hibernate 5.6 on an in-memory H2 database
 * with the module's entities and the platform's stand-in entities, the numbering post-save listener registered, and the
 * user session whose query factory the listings use.
 */
package example;

import com.quaneria.common.data.criteria.QueryFactory;
import com.quaneria.common.server.interfaces.IUserSession;
import com.quaneria.erp.base.objects.BusinessUnit;
import com.quaneria.erp.base.objects.Currency;
import com.quaneria.erp.base.objects.LegalEntity;
import com.quaneria.erp.base.objects.SubLegalEntity;
import com.quaneria.erp.ledger.model.LedgerNumberingTemplateTargetPostSaveListener;
import com.quaneria.erp.ledger.objects.CostCenterAccount;
import com.quaneria.erp.ledger.objects.FinancialPeriod;
import com.quaneria.erp.ledger.objects.LedgerAccount;
import com.quaneria.erp.ledger.objects.LedgerAccountNs;
import com.quaneria.erp.ledger.objects.LedgerAccountPlan;
import com.quaneria.erp.ledger.objects.LedgerNumberingTemplate;
import com.quaneria.erp.ledger.objects.LedgerProjectAccount;
import com.quaneria.erp.ledger.objects.LedgerVoucher;
import com.quaneria.erp.ledger.objects.LedgerVoucherLine;
import com.quaneria.relax.crmbase.objects.OrgUnit;
import com.quaneria.relax.system.objects.User;
import com.quaneria.relax.system.objects.UserGroup;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.hibernate.SessionFactory;
import org.hibernate.cfg.AvailableSettings;
import org.hibernate.cfg.Configuration;
import org.hibernate.engine.spi.SessionFactoryImplementor;
import org.hibernate.event.service.spi.EventListenerRegistry;
import org.hibernate.event.spi.EventType;

/**
 * Only static setup lives here; each boot call yields a factory on its own empty in-memory
 * database.
 */
public final class LedgerPlatform {
	private static final Logger HIBERNATE_LOG = Logger.getLogger("org.hibernate");
	/**
	 * Counts boots so that each one opens its own database name: ledger1, ledger2 and so on.
	 * DB_CLOSE_DELAY=-1 keeps an H2 in-memory database alive after its last connection closes, so
	 * a shared name would share the data.
	 */
	private static final AtomicInteger DATABASES = new AtomicInteger();
	/**
	 * Every entity the sessions use must be listed here; the create setting builds tables only for
	 * these classes.
	 */
	private static final Class<?>[] ENTITIES = { LegalEntity.class, SubLegalEntity.class, BusinessUnit.class, Currency.class, User.class, UserGroup.class,
			OrgUnit.class, LedgerAccountPlan.class, FinancialPeriod.class, LedgerNumberingTemplate.class, LedgerVoucher.class, LedgerAccount.class,
			LedgerAccountNs.class, LedgerProjectAccount.class, CostCenterAccount.class, LedgerVoucherLine.class };

	/** The signed-in user's session, as the platform hands it to the module. */
	public static final IUserSession USER_SESSION = new IUserSession() {
		// The factory is made once, so every getFactory call on this session returns the same
		// QueryFactory.
		private final QueryFactory m_Factory = new QueryFactory();

		@Override
		public QueryFactory getFactory() {
			return m_Factory;
		}
	};

	private LedgerPlatform() {
	}

	/**
	 * A session factory on a new, empty database.
	 */
	public static SessionFactory boot() {
		// Limits Hibernate's own logging to severe messages before the factory is built.
		HIBERNATE_LOG.setLevel(Level.SEVERE);
		Configuration configuration = new Configuration();
		// NON_KEYWORDS=USER lets H2 take USER as a plain identifier.
		configuration.setProperty(AvailableSettings.URL, "jdbc:h2:mem:ledger" + DATABASES.incrementAndGet() + ";DB_CLOSE_DELAY=-1;NON_KEYWORDS=USER");
		configuration.setProperty(AvailableSettings.DIALECT, "org.hibernate.dialect.H2Dialect");
		// The create setting drops and rebuilds the schema of the listed entities when the factory
		// is built.
		configuration.setProperty(AvailableSettings.HBM2DDL_AUTO, "create");
		for (Class<?> entity : ENTITIES)
			configuration.addAnnotatedClass(entity);
		SessionFactory factory = configuration.buildSessionFactory();
		// The listener registry is reached through the built factory's SessionFactoryImplementor
		// view.
		EventListenerRegistry listeners = factory.unwrap(SessionFactoryImplementor.class).getServiceRegistry().getService(EventListenerRegistry.class);
		LedgerNumberingTemplateTargetPostSaveListener listener = new LedgerNumberingTemplateTargetPostSaveListener();
		// One listener object takes both inserts and updates, so a saved document reaches it when
		// first stored and again whenever it is changed.
		listeners.appendListeners(EventType.POST_INSERT, listener);
		listeners.appendListeners(EventType.POST_UPDATE, listener);
		return factory;
	}
}
