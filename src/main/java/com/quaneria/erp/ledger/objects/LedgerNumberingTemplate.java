/*
 * Stores a numbering template: a code format plus a running counter, narrowed by an optional
 * entity, period, sub-entity, business unit, user, user group, org units and facility. Each save
 * sets the rank to calcRank plus the user rank, and a new template with counter 0 starts at 1. Two
 * named bulk updates move the counter, and one of them can only raise it. Server validation
 * applies to active module 1 templates under a legal entity that has sub-entities. It loads
 * sibling templates and rejects this one when codeFormatsMayCollide finds that a sibling's format
 * could produce the same code.
 */
package com.quaneria.erp.ledger.objects;

import com.quaneria.base.acl.ApplicationConfiguration;
import com.quaneria.base.cache.EnumCaptionLookup;
import com.quaneria.base.i18n.ModuleNames;
import com.quaneria.base.impex.DataValidationResult;
import com.quaneria.base.interfaces.DataObjectNormalizeType;
import com.quaneria.base.interfaces.ObjectNormalizer;
import com.quaneria.base.markers.GtClassDescription;
import com.quaneria.base.markers.GtDynamicEntityLink;
import com.quaneria.base.markers.GtEnumeratedItemList;
import com.quaneria.base.markers.GtExcelImportParameters;
import com.quaneria.base.markers.GtHiddenColumn;
import com.quaneria.base.markers.GtPropertyDescriptor;
import com.quaneria.base.markers.GtPropertyUpdateTarget;
import com.quaneria.base.model.EqualsBuilder;
import com.quaneria.base.util.StringUtil;
import com.quaneria.base.util.ReferenceUtil;
import com.quaneria.common.data.ReferenceChecks;
import com.quaneria.common.data.criteria.CriteriaPersister;
import com.quaneria.common.data.criteria.CriteriaQuery2;
import com.quaneria.common.data.hibernate.HibernateHelper;
import com.quaneria.common.data.objects.DataObjectSerializable;
import com.quaneria.common.data.objects.SaveContext;
import com.quaneria.common.data.objects.ServerSaveContext;
import com.quaneria.common.numbering.NumberingTemplateParser;
import com.quaneria.common.numbering.NumberingTemplateSegment;
import com.quaneria.erp.base.model.SubEntityModel;
import com.quaneria.erp.base.objects.BusinessUnit;
import com.quaneria.erp.base.objects.LegalEntity;
import com.quaneria.erp.base.objects.ModuleObject;
import com.quaneria.erp.base.objects.SubLegalEntity;
import com.quaneria.erp.base.service.LegalEntityService;
import com.quaneria.erp.ledger.base.Messages;
import com.quaneria.erp.ledger.model.FinancialPeriodModel;
import com.quaneria.erp.ledger.model.LedgerAmountBearing;
import com.quaneria.relax.crmbase.objects.OrgUnit;
import com.quaneria.relax.system.objects.ClientValidationType;
import com.quaneria.relax.system.objects.ServerValidationContext;
import com.quaneria.relax.system.objects.TraceableDataObject;
import com.quaneria.relax.system.objects.User;
import com.quaneria.relax.system.objects.UserGroup;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Index;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

import org.eclipse.osgi.util.NLS;
import org.hibernate.Session;
import org.hibernate.annotations.Persister;
import org.hibernate.criterion.Restrictions;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMemberNames;
import proguard.annotation.KeepClassMembers;

/**
 * Mapped to table E_CODETEMPL with an index on templType, and persisted through CriteriaPersister.
 */
@Entity
@Table(name = "E_CODETEMPL", indexes = { @Index(columnList = "templType") })
@GtClassDescription(a = "Kod Üretme Şablonu", b = "Kod Üretme Şablonları")
@NamedQueries({
		// The Inc query writes the index only when the stored counter is lower, so it can raise
		// the counter but never lower it. The Set query overwrites the counter with no condition.
		// Both match a single row by reference.
		@NamedQuery(name = "LedgerNumberingTemplateInc", query = "update LedgerNumberingTemplate set codeIndex=:index where reference=:reference and codeIndex<:index"),
		@NamedQuery(name = "LedgerNumberingTemplateSet", query = "update LedgerNumberingTemplate set codeIndex=:index where reference=:reference") })
@Persister(impl = CriteriaPersister.class)
@GtExcelImportParameters
@GtPropertyUpdateTarget(a = { "generateType", "counterCheck", "allocType", "allowChange" })
@Keep
@KeepClassMembers
@KeepClassMemberNames
public class LedgerNumberingTemplate extends TraceableDataObject implements DataObjectSerializable, ModuleObject, LedgerAmountBearing {
	private static final long serialVersionUID = 1;
	// Kaydetme yontemleri
	public static final int SAVE_TYPE_UI = 0;
	// Values of saveType, matching the captions of its enumerated list; 0 (SAVE_TYPE_UI) is also
	// what a new instance holds.
	public static final int SAVE_TYPE_GENERATE = 1;
	public static final int SAVE_TYPE_IMPORT = 2;
	public static final int SAVE_TYPE_REINDEX = 3;
	// Kontrol tipi
	public static final int COUNTER_FIXED_STRICT = 0;
	// Values of counterCheck. The caption list on getCounterCheck shows them in the order 0, 3, 4,
	// 1, 2, so a position in that list is not the stored value.
	public static final int COUNTER_FORMAT_FLEX = 1;
	public static final int COUNTER_FULL_FLEX = 2;
	public static final int COUNTER_FIXED_LENGTH = 3;
	public static final int COUNTER_FIXED_FORMAT = 4;

	private long m_ClassHash;
	private int m_TemplModule;
	private int m_TemplGroup;
	private int m_TemplType;
	private String m_Description;
	private boolean m_AllowChange;
	private int m_AllocType;
	private LegalEntity m_Entity;
	private FinancialPeriod m_Period;
	private SubLegalEntity m_SubEntity;
	private BusinessUnit m_BizUnit;
	private User m_User;
	private UserGroup m_UserGrp;
	private OrgUnit m_UserOrgUnit;
	private OrgUnit m_RecOrgUnit;
	private Date m_FromDate;
	private Date m_ThruDate;
	private int m_SaveType;
	private int m_GenerateType;
	private int m_CounterCheck;
	private int m_CodeCheck;
	// Recomputed by doSave as calcRank plus m_UserRank, so a value set directly is replaced on the
	// next save.
	private int m_Rank;
	private int m_UserRank;
	// Running counter; doSave sets it to 1 for an unsaved template that still holds 0.
	private long m_CodeIndex;
	// Cleared by clearForExport, so exported records carry no shared template.
	private LedgerNumberingTemplate m_SharedTempl;
	private String m_CodeFormat;
	// Stored key of the facility; setFacility_reference turns an empty reference into null.
	// m_Facility below is the transient object that goes with it.
	private Long m_Facility_reference;
	private TraceableDataObject m_Facility;

	// Kod formati jeton tipleri
	public static final int FMT_TOKEN_CHAR = 0;
	// Kinds assigned by tokenizeCodeFormat: CHAR for each literal character, and CONSTANT, NUMERIC
	// or OTHER for a variable, as chosen by variableKind.
	public static final int FMT_TOKEN_CONSTANT = 1;
	public static final int FMT_TOKEN_NUMERIC = 2;
	public static final int FMT_TOKEN_OTHER = 3;

	public LedgerNumberingTemplate() {
		super();
	}

	@Override
	public boolean afterDuplicate(int saveType, int popupType, int tabIndex) {
		// A copy restarts its counter at 1 and loses its legal entity, so it does not inherit the
		// source's counter position or entity scope.
		super.afterDuplicate(saveType, popupType, tabIndex);
		m_CodeIndex = 1;
		m_Entity = null;
		return true;
	}

	@GtHiddenColumn
	public long getClassHash() {
		return m_ClassHash;
	}

	@GtPropertyDescriptor(a = "Şablon Modül")
	@GtEnumeratedItemList(a = "Genel~0")
	public int getTemplModule() {
		return m_TemplModule;
	}

	@GtPropertyDescriptor(a = "Şablon Grubu")
	@GtEnumeratedItemList(a = "Genel~0")
	public int getTemplGroup() {
		return m_TemplGroup;
	}

	@GtPropertyDescriptor(a = "Şablon Tipi")
	@GtEnumeratedItemList(a = "")
	public int getTemplType() {
		return m_TemplType;
	}

	@Column(length = 200)
	@GtPropertyDescriptor(a = "Açıklama")
	public String getDescription() {
		return m_Description;
	}

	@GtPropertyDescriptor(a = "Kullanıcı Güncelleyebilir")
	public boolean isAllowChange() {
		return m_AllowChange;
	}

	@GtPropertyDescriptor(a = "Kod Üretme")
	@GtEnumeratedItemList(a = "Kayıt Sırasında~0|Güncel Değer Değişirse~1")
	public int getAllocType() {
		return m_AllocType;
	}

	@GtPropertyDescriptor(a = "Yasal Kurum")
	@Override
	@ManyToOne
	public LegalEntity getEntity() {
		return m_Entity;
	}

	// Returns false, so a template with no legal entity is accepted.
	public boolean requireNonEmptyEntity() {
		return false;
	}

	@GtPropertyDescriptor(a = "Dönem")
	@ManyToOne
	public FinancialPeriod getPeriod() {
		return m_Period;
	}

	@GtPropertyDescriptor(a = "Bağlı Kurum")
	@ManyToOne
	public SubLegalEntity getSubEntity() {
		return m_SubEntity;
	}

	@GtPropertyDescriptor(a = "İş Birimi")
	@ManyToOne
	public BusinessUnit getBizUnit() {
		return m_BizUnit;
	}

	@GtPropertyDescriptor(a = "Sistem Kullanıcısı")
	@ManyToOne
	public User getUser() {
		return m_User;
	}

	@GtPropertyDescriptor(a = "Kullanıcı Grubu")
	@ManyToOne
	public UserGroup getUserGrp() {
		return m_UserGrp;
	}

	@GtPropertyDescriptor(a = "Kullanıcı Org. Birimi")
	@ManyToOne
	public OrgUnit getUserOrgUnit() {
		return m_UserOrgUnit;
	}

	@GtPropertyDescriptor(a = "Kayıt Org. Birimi")
	@ManyToOne
	public OrgUnit getRecOrgUnit() {
		return m_RecOrgUnit;
	}

	@Override
	@GtPropertyDescriptor(a = "Başlangıç Tarihi")
	@Temporal(value = TemporalType.DATE)
	public Date getFromDate() {
		return m_FromDate;
	}

	@Override
	@GtPropertyDescriptor(a = "Bitiş Tarihi")
	@Temporal(value = TemporalType.DATE)
	public Date getThruDate() {
		return m_ThruDate;
	}

	@GtPropertyDescriptor(a = "Kaydetme Yöntemi")
	@GtEnumeratedItemList(a = "Arayüz~0|Oluşturma~1|İçeri Alma~2|Yeniden Numaralama~3")
	public int getSaveType() {
		return m_SaveType;
	}

	@GtPropertyDescriptor(a = "Oluşturma Yöntemi")
	@GtEnumeratedItemList(a = "Sayaç Üzerinden~0|Dinamik Sorgula~1")
	public int getGenerateType() {
		return m_GenerateType;
	}

	@GtPropertyDescriptor(a = "Değer Kontrolü")
	@GtEnumeratedItemList(a = "Tanım Sabit~0|Tanım Uzunluk~3|Tanım Biçim~4|Tanım Esnek~1|Serbest~2")
	public int getCounterCheck() {
		return m_CounterCheck;
	}

	@GtPropertyDescriptor(a = "Kod Kontrolü")
	@GtEnumeratedItemList(a = "Yapılmaz~0|Kaydetme Öncesi~1")
	public int getCodeCheck() {
		return m_CodeCheck;
	}

	@GtPropertyDescriptor(a = "Toplam Ağırlık")
	public int getRank() {
		return m_Rank;
	}

	@GtPropertyDescriptor(a = "Tercih Ağırlığı")
	public int getUserRank() {
		return m_UserRank;
	}

	// updatable = false keeps the counter out of entity UPDATE statements, so after insert it
	// changes through bulk statements such as the named queries above.
	@GtPropertyDescriptor(a = "Sayaç")
	@Column(nullable = false, updatable = false)
	public long getCodeIndex() {
		return m_CodeIndex;
	}

	@GtPropertyDescriptor(a = "Ortak Şablon")
	@ManyToOne
	public LedgerNumberingTemplate getSharedTempl() {
		return m_SharedTempl;
	}

	@Column(length = 500)
	@GtPropertyDescriptor(a = "Şablon Metni")
	public String getCodeFormat() {
		return m_CodeFormat;
	}

	@GtPropertyDescriptor(a = "Ambar")
	@GtHiddenColumn
	public Long getFacility_reference() {
		return m_Facility_reference;
	}

	// Marked @Transient, so JPA does not persist this object; only facility_reference is stored.
	@GtPropertyDescriptor(a = "Ambar")
	@Column(insertable = false, updatable = false, nullable = true)
	@GtDynamicEntityLink
	@Transient
	public TraceableDataObject getFacility() {
		return m_Facility;
	}

	@Override
	public boolean contentEquals(Object object) {
		if (this == object)
			return true;
		if (!super.contentEquals(object))
			return false;
		if (!(object instanceof LedgerNumberingTemplate))
			return false;
		LedgerNumberingTemplate impl = (LedgerNumberingTemplate) object;
		// Related objects are compared with referenceEquals and scalar fields with EqualsBuilder.
		// The transient facility object is not compared, only its reference.
		if (referenceEquals(getBizUnit(), impl.getBizUnit()) && referenceEquals(getSubEntity(), impl.getSubEntity()) && referenceEquals(getEntity(), impl.getEntity()) && referenceEquals(getPeriod(), impl.getPeriod())
				&& referenceEquals(getRecOrgUnit(), impl.getRecOrgUnit()) && referenceEquals(getSharedTempl(), impl.getSharedTempl()) && referenceEquals(getUser(), impl.getUser())
				&& referenceEquals(getUserGrp(), impl.getUserGrp()) && referenceEquals(getUserOrgUnit(), impl.getUserOrgUnit())
				&& new EqualsBuilder().append(getAllocType(), impl.getAllocType()).append(isAllowChange(), impl.isAllowChange()).append(getClassHash(), impl.getClassHash())
						.append(getCodeCheck(), impl.getCodeCheck()).append(getCodeFormat(), impl.getCodeFormat()).append(getCodeIndex(), impl.getCodeIndex())
						.append(getCounterCheck(), impl.getCounterCheck()).append(getDescription(), impl.getDescription()).append(getFacility_reference(), impl.getFacility_reference())
						.append(getFromDate(), impl.getFromDate()).append(getRank(), impl.getRank()).append(getSaveType(), impl.getSaveType()).append(getGenerateType(), impl.getGenerateType())
						.append(getTemplGroup(), impl.getTemplGroup()).append(getTemplModule(), impl.getTemplModule()).append(getTemplType(), impl.getTemplType())
						.append(getThruDate(), impl.getThruDate()).append(getUserRank(), impl.getUserRank()).isEquals())
			return true;
		return false;
	}

	@Override
	public void assignContent(Object source, int saveType, int popupType) {
		super.assignContent(source, saveType, popupType);
		// A source of another type leaves this object's fields as the superclass call left them.
		if (!(source instanceof LedgerNumberingTemplate))
			return;
		LedgerNumberingTemplate impl = (LedgerNumberingTemplate) source;
		// Copies every instance field, including the counter, rank and transient facility, so this
		// object then scopes and numbers exactly like the source.
		m_AllocType = impl.getAllocType();
		m_AllowChange = impl.isAllowChange();
		m_ClassHash = impl.getClassHash();
		m_CodeCheck = impl.getCodeCheck();
		m_CodeFormat = impl.getCodeFormat();
		m_CodeIndex = impl.getCodeIndex();
		m_CounterCheck = impl.getCounterCheck();
		m_Description = impl.getDescription();
		m_Facility_reference = impl.getFacility_reference();
		m_FromDate = impl.getFromDate();
		m_Rank = impl.getRank();
		m_SaveType = impl.getSaveType();
		m_GenerateType = impl.getGenerateType();
		m_TemplGroup = impl.getTemplGroup();
		m_TemplModule = impl.getTemplModule();
		m_TemplType = impl.getTemplType();
		m_ThruDate = impl.getThruDate();
		m_UserRank = impl.getUserRank();
		m_BizUnit = impl.getBizUnit();
		m_SubEntity = impl.getSubEntity();
		m_Entity = impl.getEntity();
		m_Period = impl.getPeriod();
		m_RecOrgUnit = impl.getRecOrgUnit();
		m_SharedTempl = impl.getSharedTempl();
		m_User = impl.getUser();
		m_UserGrp = impl.getUserGrp();
		m_UserOrgUnit = impl.getUserOrgUnit();
		m_Facility = impl.getFacility();
	}

	// Fields used to show a template in lists; search and resolve use the narrower sets below.
	public String[] calcDisplayFields() {
		return new String[] { "templType", "description", "codeFormat" };
	}

	public String[] calcSearchFields() {
		return new String[] { "description", "codeFormat" };
	}

	public String[] calcResolveSearchFields() {
		return new String[] { "description" };
	}

	public String calcValueFormat() {
		return null;
	}

	public String calcModuleCategory() {
		return ModuleNames.get().GlobalModule_CompanyDefinitions;
	}

	public String toDisplayString() {
		StringBuilder builder = new StringBuilder();
		// The type caption comes first, then " : description". Only when the description is empty
		// does the code format follow, in brackets. For example, caption X with no description and
		// format A{N4} gives "X [ A{N4} ] ".
		builder.append(EnumCaptionLookup.getCaption(LedgerNumberingTemplate.class, "templType", getTemplType()));
		if (!StringUtil.isEmpty(getDescription()))
			builder.append(" : ").append(StringUtil.nonNull(getDescription()));
		else if (!StringUtil.isEmpty(getCodeFormat()))
			builder.append(" [ ").append(StringUtil.nonNull(getCodeFormat())).append(" ] ");
		return builder.toString();
	}

	@Override
	public DataValidationResult validateClientSide(ClientValidationType mode) {
		DataValidationResult result = super.validateClientSide(mode);
		if (result == null) {
			// Module and type must both be set, because 0 in either counts as unset and is
			// reported on the templType field.
			if (getTemplType() == 0 || getTemplModule() == 0)
				return DataValidationResult.of("templType", Messages.get().LedgerNumberingTemplate_0);
			// A template may be scoped to a business unit or to a sub-entity, not to both.
			if (!ReferenceChecks.isNullReference(getBizUnit()) && !ReferenceChecks.isNullReference(getSubEntity()))
				return DataValidationResult.of("bizUnit", com.quaneria.erp.ledger.common.i18n.Messages.get().LedgerNumberingTemplate_0);
		}
		return result;
	}

	@Override
	public DataValidationResult validateServerSide(ServerValidationContext context) {
		DataValidationResult result = super.validateServerSide(context);
		// The database collision check runs only when the inherited server checks pass; an
		// inherited failure is returned as is.
		if (result == null)
			result = validateSubEntityNumberCollision(context.session);
		return result;
	}

	/**
	 * Alt kurumlu bir yasal kurumda, aynı modül, grup ve tip için tanımlı diğer aktif şablonlardan
	 * birinin kod formatı bu şablonunkiyle çakışabiliyorsa "codeFormat" alanı için hata döner.
	 */
	private DataValidationResult validateSubEntityNumberCollision(Session session) {
		// The check applies only when the biEnabled flag is on, the status is 0 and the module is
		// 1; any other case returns null at once.
		if (!ApplicationConfiguration.biEnabled || getStatus() != 0 || getTemplModule() != 1)
			return null;
		// The entity may come from the template itself, its period or its sub-entity. Without one
		// there is nothing to compare against.
		Long entityRef = resolveEntityReference(session);
		if (ReferenceUtil.checkReferenceEmpty(entityRef))
			return null;
		LegalEntity entity = LegalEntityService.instance.find(session, entityRef);
		// Only an entity whose sub-entity type is positive is checked.
		if (entity == null || entity.getSubEntityType() <= 0)
			return null;

		CriteriaQuery2 query = HibernateHelper.createCriteria(session, LedgerNumberingTemplate.class);
		// Candidates are status 0 templates of the same module, group and type whose entity is
		// unset or is this same entity.
		query.add(Restrictions.eq("status", 0));
		query.add(Restrictions.eq("templModule", getTemplModule()));
		query.add(Restrictions.eq("templGroup", getTemplGroup()));
		query.add(Restrictions.eq("templType", getTemplType()));
		query.add(Restrictions.or(Restrictions.isNull("entity"), Restrictions.eq("entity.reference", entityRef)));
		// When this template has a period, templates of another period are left out; templates
		// without a period stay in.
		if (!ReferenceChecks.isNullReference(getPeriod()))
			query.add(Restrictions.or(Restrictions.isNull("period"), Restrictions.eq("period.reference", getPeriod().getReference())));
		// A template without a sub-entity is compared only with templates that have one. A
		// template with a sub-entity is compared with templates that have none or a different one.
		// So two templates of the same sub-entity are never checked against each other here.
		if (ReferenceChecks.isNullReference(getSubEntity()))
			query.add(Restrictions.isNotNull("subEntity"));
		else
			query.add(Restrictions.or(Restrictions.isNull("subEntity"), Restrictions.ne("subEntity.reference", getSubEntity().getReference())));
		// A saved template leaves itself out by reference; an unsaved one has nothing to exclude.
		if (!checkReferenceEmpty())
			query.add(Restrictions.ne("reference", getReference()));
		query.addOrder("reference", false);
		query.setSession(session);

		@SuppressWarnings("unchecked")
		List<LedgerNumberingTemplate> candidates = query.list();
		if (candidates == null || candidates.isEmpty())
			return null;
		for (LedgerNumberingTemplate other : candidates) {
			// True only when both templates carry a sub-entity, which lets formats that both
			// contain a BIZUNIT variable pass.
			boolean otherSynthetic = !ReferenceChecks.isNullReference(getSubEntity()) && !ReferenceChecks.isNullReference(other.getSubEntity());
			// The first candidate whose format may collide ends the loop, and the error message
			// names that candidate through toDisplayString.
			if (codeFormatsMayCollide(getCodeFormat(), other.getCodeFormat(), otherSynthetic))
				return DataValidationResult.of("codeFormat", NLS.bind(com.quaneria.erp.ledger.common.i18n.Messages.get().LedgerNumberingTemplate_1, other.toDisplayString()));
		}
		return null;
	}

	// Tries three sources in order: the entity field, then the stored entity reference of the
	// loaded period if it is non-zero, then the entity of the loaded sub-entity. Returns null when
	// none of them yields an entity.
	private Long resolveEntityReference(Session session) {
		if (!ReferenceChecks.isNullReference(getEntity()))
			return getEntity().getReference();
		if (!ReferenceChecks.isNullReference(getPeriod())) {
			FinancialPeriod period = FinancialPeriodModel.instance.find(session, getPeriod());
			if (period != null && period.getEntityReference() != 0)
				return period.getEntityReference();
		}
		if (!ReferenceChecks.isNullReference(getSubEntity())) {
			SubLegalEntity subEntity = SubEntityModel.instance.findById(session, getSubEntity().getReference());
			if (subEntity != null && !ReferenceChecks.isNullReference(subEntity.getEntity()))
				return subEntity.getEntity().getReference();
		}
		return null;
	}

	/**
	 * Kod formatını jetonlara ayırır: sabit metin her karakter için ayrı bir jeton, her değişken
	 * türüne göre (sabit, sayısal, diğer) tek bir jeton olur.
	 */
	public static List<NumberingTemplateEntry> tokenizeCodeFormat(String codeFormat) {
		List<NumberingTemplateEntry> entries = new ArrayList<>();
		// A null or empty format, or a parser result of null, gives an empty list, and
		// codeFormatsMayCollide never reports an empty list as colliding.
		if (StringUtil.isEmpty(codeFormat))
			return entries;
		NumberingTemplateSegment[] segments = NumberingTemplateParser.parse(codeFormat);
		if (segments == null)
			return entries;
		for (NumberingTemplateSegment segment : segments) {
			// Null segments and segments with null text add nothing.
			if (segment == null || segment.Text == null)
				continue;
			// Token type 0 is literal text. Each character becomes its own CHAR entry, upper-cased
			// with Locale.ROOT, so prefixes compare character by character; for example, "inv-"
			// yields I, N, V and -.
			if (segment.TokenType == 0) {
				String text = segment.Text.toUpperCase(Locale.ROOT);
				for (int i = 0; i < text.length(); i++)
					entries.add(new NumberingTemplateEntry(FMT_TOKEN_CHAR, String.valueOf(text.charAt(i)), null));
			}
			else if (segment.TokenType == 1) {
				// Token type 1 is a variable: its trimmed, upper-cased name decides the kind, and
				// the segment's Format is kept with it. Segments of any other token type are
				// dropped.
				String name = segment.Text.trim().toUpperCase(Locale.ROOT);
				entries.add(new NumberingTemplateEntry(variableKind(name), name, segment.Format));
			}
		}
		return entries;
	}

	// PERIOD and FIRM are constants; GS1 and N1 through N6 are numeric. For example, N4 parses to
	// 4 and is numeric. N7 and N0 fall outside 1 to 6, and NAME parses to the default -1, so all
	// three are OTHER, as is a bare N.
	private static int variableKind(String name) {
		if ("PERIOD".equals(name) || "FIRM".equals(name))
			return FMT_TOKEN_CONSTANT;
		if ("gs1".equalsIgnoreCase(name))
			return FMT_TOKEN_NUMERIC;
		if (name.length() > 1 && name.charAt(0) == 'N') {
			int len = StringUtil.str2IntDef(name.substring(1), -1);
			if (len > 0 && len <= 6)
				return FMT_TOKEN_NUMERIC;
		}
		return FMT_TOKEN_OTHER;
	}

	// True if any leftover token is CHAR or NUMERIC; a tail made only of CONSTANT or OTHER
	// variables returns false.
	private static boolean hasMandatoryText(List<NumberingTemplateEntry> tail) {
		for (NumberingTemplateEntry e : tail)
			if (e.kind == FMT_TOKEN_CHAR || e.kind == FMT_TOKEN_NUMERIC)
				return true;
		return false;
	}

	// Literal characters are skipped, so only a variable named BIZUNIT counts.
	private static boolean hasBizUnitVariable(List<NumberingTemplateEntry> entries) {
		for (NumberingTemplateEntry e : entries)
			if (e.kind != FMT_TOKEN_CHAR && "BIZUNIT".equals(e.text))
				return true;
		return false;
	}

	/**
	 * İki kod formatının aynı kodu üretip üretemeyeceğini kontrol eder. otherSynthetic true ise ve iki
	 * formatta da {BIZUNIT} değişkeni varsa çakışma olmadığı kabul edilir.
	 */
	public static boolean codeFormatsMayCollide(String first, String second, boolean otherSynthetic) {
		List<NumberingTemplateEntry> a = tokenizeCodeFormat(first);
		List<NumberingTemplateEntry> b = tokenizeCodeFormat(second);
		// A format that yields no tokens is never reported as colliding.
		if (a.isEmpty() || b.isEmpty())
			return false;
		// When both sides are on sub-entities, a BIZUNIT variable in each format is taken as
		// enough to keep their codes apart.
		if (otherSynthetic) {
			if (hasBizUnitVariable(a) && hasBizUnitVariable(b))
				return false;
		}

		// ortak önek uzunluğunun hesabı
		int k = 0;
		// k counts the leading entries that are equal under NumberingTemplateEntry.equals. ea and
		// eb are the first entries that differ, or null where a list has run out.
		while (k < a.size() && k < b.size() && a.get(k).equals(b.get(k)))
			k++;
		NumberingTemplateEntry ea = k < a.size() ? a.get(k) : null;
		NumberingTemplateEntry eb = k < b.size() ? b.get(k) : null;

		if (ea == null && eb == null) // ayni
			return true;

		// commonLast is null when the two formats share no leading entry. prevNumericRun looks
		// back through the shared prefix for a numeric variable.
		NumberingTemplateEntry commonLast = k > 0 ? a.get(k - 1) : null;
		boolean commonLastIsOther = commonLast != null && commonLast.kind == FMT_TOKEN_OTHER; // ortak önekin son jetonu tanımsız değişken mi
		boolean prevNumericRun = endsWithNumericRun(a, k);

		if (ea != null && eb != null) {
			if (ea.kind == FMT_TOKEN_CHAR && eb.kind == FMT_TOKEN_CHAR)
				return false; // ayrışıyorlar
			// A literal against a numeric variable stays undecided, and counts as a collision,
			// when the literal's isFixed is true, a numeric run comes before it, or an OTHER
			// variable ends the shared prefix.
			if ((ea.kind == FMT_TOKEN_CHAR && eb.kind == FMT_TOKEN_NUMERIC) || (ea.kind == FMT_TOKEN_NUMERIC && eb.kind == FMT_TOKEN_CHAR)) {
				NumberingTemplateEntry sabit = ea.kind == FMT_TOKEN_CHAR ? ea : eb;
				if (sabit.isFixed() || prevNumericRun || commonLastIsOther)
					return true; // kesişim kümesi boş diyemeyiz
				else
					return false; // ayrışıyorlar
			}
			// Any other pair of differing kinds also counts. For example, INV{N4} against INV{N6}
			// shares I, N, V, leaves N4 against N6, both numeric, and returns true.
			return true; // çakışıyorlar
		}

		// yalnızca bir formatta kalan jeton var.
		List<NumberingTemplateEntry> tail = ea == null ? b.subList(k, b.size()) : a.subList(k, a.size());

		// tail is what the longer format adds after the shared prefix. For example, X{N4} against
		// X{N4}{BIZUNIT} leaves a tail of just BIZUNIT, an OTHER variable, so this returns true.
		if (!hasMandatoryText(tail))
			return true; // çakışıyor

		// An OTHER variable at the end of the shared prefix also gives true, whatever the tail
		// holds.
		if (commonLastIsOther)
			return true;

		// After a numeric run, the tail's first entry decides: a variable, or a literal whose
		// isFixed is true, counts as a collision, and any other literal does not. Without a
		// numeric run the formats are taken as distinct.
		if (prevNumericRun) {
			NumberingTemplateEntry tailFirst = tail.get(0);
			return tailFirst.kind != FMT_TOKEN_CHAR || tailFirst.isFixed();
		}

		return false;
	}

	// Walks back from index k-1 and returns true at the first NUMERIC entry, or false at the first
	// entry whose isFixed is false. It also returns false when k is 0 or when only fixed entries
	// come before.
	private static boolean endsWithNumericRun(List<NumberingTemplateEntry> entries, int k) {
		for (int i = k - 1; i >= 0; i--) {
			NumberingTemplateEntry e = entries.get(i);
			if (e.kind == FMT_TOKEN_NUMERIC)
				return true;
			if (!e.isFixed())
				return false;
		}
		return false;
	}

	// Sets module, group and type to 0, which validateClientSide rejects, so the template needs
	// new types before it passes client validation again.
	public void resetTypes() {
		this.setTemplModule(0);
		this.setTemplGroup(0);
		this.setTemplType(0);
	}

	public Serializable doSave(SaveContext context) throws Exception {
		// An unsaved template with counter 0 starts at 1. Rank is rebuilt on every save; for
		// example, a period and a user with userRank 5 give 1000 + 100 + 5 = 1105.
		if (checkReferenceEmpty() && this.getCodeIndex() == 0)
			this.setCodeIndex(1);
		this.setRank(calcRank() + getUserRank());
		HibernateHelper.saveObject(context.session, this);
		return getReference();
	}

	/**
	 * Tanımlı kısıtlara göre şablonun öncelik ağırlığını hesaplar.
	 */
	public int calcRank() {
		// Each scope that is set adds a fixed weight, and period weighs most. The entity adds 300
		// only when no period is set. For example, entity, sub-entity and business unit give 300 +
		// 250 + 500 = 1050, while period plus entity gives 1000.
		int value = 0;
		if (!ReferenceChecks.isNullReference(m_Period))
			value += 1000;
		if (!ReferenceChecks.isNullReference(m_BizUnit))
			value += 500;
		if (!ReferenceChecks.isNullReference(m_Entity) && ReferenceChecks.isNullReference(m_Period))
			value += 300;
		if (!ReferenceChecks.isNullReference(m_SubEntity))
			value += 250;
		// Facility is tested through its stored reference, not the transient object.
		if (!ReferenceChecks.checkReferenceEmpty(m_Facility_reference))
			value += 200;
		if (!ReferenceChecks.isNullReference(m_RecOrgUnit))
			value += 200;
		if (!ReferenceChecks.isNullReference(m_User))
			value += 100;
		if (!ReferenceChecks.isNullReference(m_UserGrp))
			value += 50;
		if (!ReferenceChecks.isNullReference(m_UserOrgUnit))
			value += 30;
		return value;
	}

	@Override
	public void normalizeFieldsClientSide(ObjectNormalizer normalizer, DataObjectNormalizeType normalizeType, int popType) {
		super.normalizeFieldsClientSide(normalizer, normalizeType, popType);
		// Each reference field, including the transient facility, is replaced by the normalizer's
		// result for the given normalize type and popup type.
		m_Entity = (LegalEntity) normalizer.normalize(getEntity(), normalizeType, popType);
		m_Period = (FinancialPeriod) normalizer.normalize(getPeriod(), normalizeType, popType);
		m_SubEntity = (SubLegalEntity) normalizer.normalize(getSubEntity(), normalizeType, popType);
		m_BizUnit = (BusinessUnit) normalizer.normalize(getBizUnit(), normalizeType, popType);
		m_User = (User) normalizer.normalize(getUser(), normalizeType, popType);
		m_UserGrp = (UserGroup) normalizer.normalize(getUserGrp(), normalizeType, popType);
		m_UserOrgUnit = (OrgUnit) normalizer.normalize(getUserOrgUnit(), normalizeType, popType);
		m_RecOrgUnit = (OrgUnit) normalizer.normalize(getRecOrgUnit(), normalizeType, popType);
		m_SharedTempl = (LedgerNumberingTemplate) normalizer.normalize(getSharedTempl(), normalizeType, popType);
		m_Facility = (TraceableDataObject) normalizer.normalize(getFacility(), normalizeType, popType);
	}

	public String toExportFileKey() {
		// The reference as a decimal string; for example, 42 gives "42".
		return Long.toString(getReference());
	}

	public void clearForExport() {
		this.setSharedTempl(null);
	}

	@Override
	public void prepareDataForServerSideSave(ServerSaveContext context) throws Exception {
		// Delegates to the default method of LedgerAmountBearing.
		LedgerAmountBearing.super.prepareDataForServerSideSave(context);
	}

	public void setClassHash(long classHash) {
		m_ClassHash = classHash;
	}

	public void setTemplModule(int templModule) {
		m_TemplModule = templModule;
	}

	public void setTemplGroup(int templGroup) {
		m_TemplGroup = templGroup;
	}

	public void setTemplType(int templType) {
		m_TemplType = templType;
	}

	public void setDescription(String description) {
		m_Description = description;
	}

	public void setAllowChange(boolean isAllowChange) {
		m_AllowChange = isAllowChange;
	}

	public void setAllocType(int allocType) {
		m_AllocType = allocType;
	}

	public void setPeriod(FinancialPeriod period) {
		m_Period = period;
	}

	public void setEntity(LegalEntity entity) {
		m_Entity = entity;
	}

	public void setBizUnit(BusinessUnit bizUnit) {
		m_BizUnit = bizUnit;
	}

	public void setSubEntity(SubLegalEntity subEntity) {
		m_SubEntity = subEntity;
	}

	public void setUser(User user) {
		m_User = user;
	}

	public void setUserGrp(UserGroup userGrp) {
		m_UserGrp = userGrp;
	}

	public void setUserOrgUnit(OrgUnit userOrgUnit) {
		m_UserOrgUnit = userOrgUnit;
	}

	public void setRecOrgUnit(OrgUnit orgUnit) {
		m_RecOrgUnit = orgUnit;
	}

	public void setFromDate(Date fromDate) {
		m_FromDate = fromDate;
	}

	public void setThruDate(Date thruDate) {
		m_ThruDate = thruDate;
	}

	public void setSaveType(int saveType) {
		m_SaveType = saveType;
	}

	public void setGenerateType(int generateType) {
		m_GenerateType = generateType;
	}

	public void setCounterCheck(int counterCheck) {
		m_CounterCheck = counterCheck;
	}

	public void setCodeCheck(int codeCheck) {
		m_CodeCheck = codeCheck;
	}

	public void setRank(int rank) {
		m_Rank = rank;
	}

	public void setUserRank(int userRank) {
		m_UserRank = userRank;
	}

	public void setCodeIndex(long codeIndex) {
		m_CodeIndex = codeIndex;
	}

	public void setSharedTempl(LedgerNumberingTemplate sharedTemplate) {
		m_SharedTempl = sharedTemplate;
	}

	public void setCodeFormat(String codeFormat) {
		m_CodeFormat = codeFormat;
	}

	public void setFacility_reference(Long reference) {
		// An empty reference is stored as null, so the column holds null instead of an empty
		// reference.
		m_Facility_reference = ReferenceUtil.checkReferenceEmpty(reference) ? null : reference;
	}

	public void setFacility(TraceableDataObject facility) {
		m_Facility = facility;
	}

}
