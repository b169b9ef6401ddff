package pt.bratevex.netqa.model.data;

import java.io.Serializable;
import java.util.ArrayList;

import org.hibernate.Session;

import pt.bratevex.dif.model.dataset.HibernateDataSet;
import pt.bratevex.dif.model.dataset.IDataSet;
import pt.bratevex.dif.model.hibernate.HibernateUtil;
import pt.bratevex.dif.model.utils.AbstractBeanRelationsAttributes;
import pt.bratevex.dif.model.utils.IBeanAttributesDataSet;

/**
 * Hibernate-backed bean for a report. Attributes can be reached by name as well as by typed
 * getters and setters.
 */
public class Report extends AbstractBeanRelationsAttributes implements Serializable, IBeanAttributesDataSet<Report> {

	/**
	 * Constant attribute names. values() lists every scalar field but leaves out the
	 * reportCategory reference.
	 */
	public static class Fields {
		public final static String                 ID                     = "id";
		public final static String                 TITLE                  = "title";
		public final static String                 DESCRIPTION            = "description";
		public final static String                 DOCUMENTID             = "documentId";
		public final static String                 JASPERREPORTID         = "jasperReportId";
		public final static String                 VISIBLE                = "visible";
		public final static String                 RESTRICTACCESSTOGROUPS = "restrictAccessToGroups";

		public static java.util.List<String> values() {
			ArrayList<String> values = new ArrayList<>();
			values.add(ID);
			values.add(TITLE);
			values.add(DESCRIPTION);
			values.add(DOCUMENTID);
			values.add(JASPERREPORTID);
			values.add(VISIBLE);
			values.add(RESTRICTACCESSTOGROUPS);

			return values;}
	}

	public static ReportFieldAttributes FieldAttributes = new ReportFieldAttributes();

	/**
	 * Builds dotted property paths from the given prefix. For example, FK().reportCategory().ID()
	 * gives the path to the category id.
	 */
	public class Relations extends AbstractBeanRelationsAttributes.AbstractRelations {
		public Relations(String pathToMe) {
			super(Report.this, pathToMe);
		}

		public pt.bratevex.netqa.model.data.ReportCategory.Relations reportCategory() {
			ReportCategory dummyObj = new ReportCategory();
			return dummyObj.new Relations(buildPath("reportCategory"));
		}

		public String ID() {
			return buildPath("id");
		}

		public String TITLE() {
			return buildPath("title");
		}

		public String DESCRIPTION() {
			return buildPath("description");
		}

		public String DOCUMENTID() {
			return buildPath("documentId");
		}

		public String JASPERREPORTID() {
			return buildPath("jasperReportId");
		}

		public String VISIBLE() {
			return buildPath("visible");
		}

		public String RESTRICTACCESSTOGROUPS() {
			return buildPath("restrictAccessToGroups");
		}

	};

	/**
	 * Shared instance whose only role is to be the outer object for FK() relation paths.
	 */
	private static Report  dummyObj        = new Report();
	
	public static Relations FK() {
		return dummyObj.new Relations(null);
	}
	/**
	 * The SessionFactory name of the record. This SessionFactory name is used
	 * to create a Hibernate {@link Session}
	 */
	public static String SESSION_FACTORY_NAME = "netQA";

	@Override
	public pt.bratevex.dif.model.dataset.IDataSet<Report> getDataSet() {
		return getDataSetInstance();
	}

	public static IDataSet<Report> getDataSetInstance() {
		// The PK string is "id" because there is a single key column.
		return new HibernateDataSet<Report>(Report.class, HibernateUtil.getSessionFactory(SESSION_FACTORY_NAME), getPKFieldListAsString(),
				FieldAttributes);
	}

	@Override
	protected Object getAttributeNoGraphNavigation(String attributeName) {
		// Name matching ignores case, and an unknown name returns null rather than throwing.
		if ("id".equalsIgnoreCase(attributeName)) { return id; }
		if ("reportCategory".equalsIgnoreCase(attributeName)) { return reportCategory; }
		if ("title".equalsIgnoreCase(attributeName)) { return title; }
		if ("description".equalsIgnoreCase(attributeName)) { return description; }
		if ("documentId".equalsIgnoreCase(attributeName)) { return documentId; }
		if ("jasperReportId".equalsIgnoreCase(attributeName)) { return jasperReportId; }
		if ("visible".equalsIgnoreCase(attributeName)) { return visible; }
		if ("restrictAccessToGroups".equalsIgnoreCase(attributeName)) { return restrictAccessToGroups; }

		return null;
	}

	@Override
	public void setAttribute(String attributeName, Object attributeValue) {
		// Each cast must match the field type, otherwise a ClassCastException is thrown. An
		// unknown name is ignored without any error.
		if ("id".equalsIgnoreCase(attributeName)) { id = (java.lang.Long) attributeValue; }
		if ("reportCategory".equalsIgnoreCase(attributeName)) { reportCategory = (ReportCategory) attributeValue; }
		if ("title".equalsIgnoreCase(attributeName)) { title = (java.lang.String) attributeValue; }
		if ("description".equalsIgnoreCase(attributeName)) { description = (java.lang.String) attributeValue; }
		if ("documentId".equalsIgnoreCase(attributeName)) { documentId = (java.lang.Long) attributeValue; }
		if ("jasperReportId".equalsIgnoreCase(attributeName)) { jasperReportId = (java.lang.Long) attributeValue; }
		// A null value unboxed into the primitive visible field throws a NullPointerException.
		if ("visible".equalsIgnoreCase(attributeName)) { visible = (java.lang.Boolean) attributeValue; }
		if ("restrictAccessToGroups".equalsIgnoreCase(attributeName)) { restrictAccessToGroups = (java.lang.String) attributeValue; }
	}

	@Override
	public ReportFieldAttributes getDefinitions() {
		return Report.FieldAttributes;
	}

	private static java.util.List<String> pkFieldList;

	/**
	 * Built lazily under the class lock so that concurrent first calls create only one list.
	 */
	public static synchronized java.util.List<String> getPKFieldList() {
		if (pkFieldList == null) {
			pkFieldList = new ArrayList<String>();

			pkFieldList.add("id");
		}
		return pkFieldList;
	}

	/**
	 * Joins the key names with commas; with the single key this returns "id".
	 */
	public static String getPKFieldListAsString() {
		StringBuffer fieldListSB = new StringBuffer();

		for (int i = 0; i < getPKFieldList().size(); i++) {
			if (i != 0) {
				fieldListSB.append(",");
			}
			fieldListSB.append((String) getPKFieldList().get(i));
		}
		return fieldListSB.toString();
	}

	@Override
	public String getDescriptionField() {
		return ReportFieldAttributes.getDescriptionField();
	}

	@Override
	public java.util.List<java.lang.String> getPKFields() {
		return getPKFieldList();
	}

	public boolean isCompositePK() {
		return getPKFieldList().size() > 1;
	}

	/**
	 * Return the attribute value as String. If null then return ""
	 */
	@Override
	public String getAttributeAsString(String attribute) {
		// Checked before the dotted-path case so the category id is read directly and null is
		// returned when it is missing. Every other missing value gives "".
		if (attribute.toLowerCase()
			.startsWith("ReportCategory.id".toLowerCase())) {
			if (reportCategory == null || reportCategory.getId() == null) {
				return null;
			} else {
				return reportCategory.getId().toString();
			}
		} else if (attribute.contains(".")) {
			return getAttributeAsStringParseBeanPath(attribute);
		} else {
			Object valueAux = getAttribute(attribute);
			if (valueAux == null) {
				return "";
			} else {
				return valueAux.toString().trim();
			}
		}

	}

	private Long id;

	private ReportCategory reportCategory;

	private String                             title;

	private String                             description;

	private Long documentId;

	private Long jasperReportId;

	private boolean                            visible;

	private String                             restrictAccessToGroups;

	public Report() {
	}

	/**
	 * The id is left unset so that it can be assigned on save.
	 */
	public Report(ReportCategory reportCategory, String title, String description, Long documentId, Long jasperReportId, boolean visible,
			String restrictAccessToGroups) {
		this.reportCategory = reportCategory;
		this.title = title;
		this.description = description;
		this.documentId = documentId;
		this.jasperReportId = jasperReportId;
		this.visible = visible;
		this.restrictAccessToGroups = restrictAccessToGroups;
	}

	public Long getId() {
		return this.id;
	}

	public Report setId(Long id) {
		this.id = id;
		return this;
	}

	public ReportCategory getReportCategory() {
		return this.reportCategory;
	}

	public Report setReportCategory(ReportCategory reportCategory) {
		this.reportCategory = reportCategory;
		return this;
	}

	public String getTitle() {
		return this.title;
	}

	public Report setTitle(String title) {
		this.title = title;
		return this;
	}

	public String getDescription() {
		return this.description;
	}

	public Report setDescription(String description) {
		this.description = description;
		return this;
	}

	public Long getDocumentId() {
		return this.documentId;
	}

	public Report setDocumentId(Long documentId) {
		this.documentId = documentId;
		return this;
	}

	public Long getJasperReportId() {
		return this.jasperReportId;
	}

	public Report setJasperReportId(Long jasperReportId) {
		this.jasperReportId = jasperReportId;
		return this;
	}

	public boolean isVisible() {
		return this.visible;
	}

	public Report setVisible(boolean visible) {
		this.visible = visible;
		return this;
	}

	public String getRestrictAccessToGroups() {
		return this.restrictAccessToGroups;
	}

	public Report setRestrictAccessToGroups(String restrictAccessToGroups) {
		this.restrictAccessToGroups = restrictAccessToGroups;
		return this;
	}

	// -- UTILITY METHODS
	/**
	 * Get the underlying ReportCategory id attribute. This is useful when wanting to
	 * avoid null pointer exceptions when dealing with proxy objects using
	 * <code>getReportCategory().getId()</code></br>
	 * - It first checks if ReportCategory is null, and if it is returns null</br>
	 * - If not null return the <code>getId()</code> method from ReportCategory</br>
	 * 
	 * @return <code>getReportCategory().getId()</code> or <code>null</code> if {@link ReportCategory} is null.
	 */
	public Long getReportCategoryId() {
		if (this.reportCategory == null) {
			return null;
		} else {
			return this.reportCategory.getId();
		}
	}

	/**
	 * Sets the underlying reference attribute to a Proxy object with the Id as
	 * provided. If the <code>id</code> parameter is equals to -1 then it
	 * interprets this value as to set the object to null.</br>
	 * Use this method to avoid unnecessary queries.
	 * 
	 * @param id - The id of the object to be used in the reference.
	 */
	public Report setReportCategoryProxyFromId(Long id) {
		// Both null and -1 clear the reference.
		if (id == null || id.equals(-1l)) {
			this.reportCategory = null;
		} else {
			this.reportCategory = ReportCategory.getProxy(id);
		}
		return this;
	}
	
	/**
	 * Sets the underlying reference attribute to an an object with the Id as
	 * provided. If the <code>id</code> parameter is equals to -1 then it
	 * interprets this value as to set the object to null.<br/>
	 * The object is retrieved from the database; if the provided <code>id</code>
	 * doesn't match any record the reference is set to null.
	 * 
	 * @param id - The id of the object to be used in the reference.
	 */
	public Report setReportCategoryInstanceFromId(Long id) {
		if (id == null || id.equals(-1l)) {
			this.reportCategory = null;
		} else {
			this.reportCategory = ReportCategory.getInstance(id);
		}
		return this;
	}

	/**
	 * Returns a printable string representing the object
	 */
	@Override
	public String toString() {
		// Includes every scalar field but not the category, so two reports that differ only by
		// category print the same text.
		StringBuffer out = new StringBuffer();
		out.append(this.getClass().getName() + "@" + Integer.toHexString(hashCode()) + " [");
		out.append(Fields.ID + "='" + getId() + "' ");
		out.append(Fields.TITLE + "='" + getTitle() + "' ");
		out.append(Fields.DESCRIPTION + "='" + getDescription() + "' ");
		out.append(Fields.DOCUMENTID + "='" + getDocumentId() + "' ");
		out.append(Fields.JASPERREPORTID + "='" + getJasperReportId() + "' ");
		out.append(Fields.VISIBLE + "='" + isVisible() + "' ");
		out.append(Fields.RESTRICTACCESSTOGROUPS + "='" + getRestrictAccessToGroups() + "' ");
		out.append("]");
		return out.toString();
	}

	/**
	 * This is an overload, not an override of Object.equals. It compares toString output, which
	 * contains the identity hash code, so two distinct objects seldom compare equal. A null
	 * argument throws a NullPointerException.
	 */
	public boolean equals(Report obj) {
		return this.toString()
			.equals(obj.toString());
	}

	/**
	 * Allows setting an attribute to a new value from a string
	 */
	@Override
	public void setAttributeFromString(String fieldId, String value) {
		// Long.valueOf throws NumberFormatException on null or non-numeric text. Boolean.valueOf
		// returns false for anything other than "true", ignoring case. The category cannot be set
		// through this method.
		if ("id".equalsIgnoreCase(fieldId)) { this.id = (java.lang.Long.valueOf(value)); }
		if ("title".equalsIgnoreCase(fieldId)) { this.title = (value); }
		if ("description".equalsIgnoreCase(fieldId)) { this.description = (value); }
		if ("documentId".equalsIgnoreCase(fieldId)) { this.documentId = (java.lang.Long.valueOf(value)); }
		if ("jasperReportId".equalsIgnoreCase(fieldId)) { this.jasperReportId = (java.lang.Long.valueOf(value)); }
		if ("visible".equalsIgnoreCase(fieldId)) { this.visible = (java.lang.Boolean.valueOf(value)); }
		if ("restrictAccessToGroups".equalsIgnoreCase(fieldId)) { this.restrictAccessToGroups = (value); }
	}

	/**
	 * Returns a persistent lazy instance of {@link Report} that can be used in a
	 * save or update. This proxy is not eagerly retrieved from the database.
	 * This method is session Safe.
	 * 
	 * @return a proxy Object of this bean without coming from database.
	 */
	public static Report getProxy(org.hibernate.Session currentSession,java.lang.Long id) {
		// load returns an uninitialised proxy. A missing row is only detected when the proxy is
		// first used.
		return (Report) currentSession.load(Report.class, id);
	}

	/**
	 * Returns a persistent lazy instance of {@link Report} that can be used in a
	 * save or update. This proxy is not eagerly retrieved from the database.
	 */
	public static Report getProxy(java.lang.Long id) {
		org.hibernate.Session currentSession = HibernateUtil.getSessionFactory(SESSION_FACTORY_NAME)
			.getCurrentSession();
		// Opens and commits a transaction only when none is active, so a transaction the caller
		// already started is left untouched.
		boolean wasActive = currentSession.getTransaction()
			.isActive();
		if (!wasActive) {
			currentSession.beginTransaction();
		}
		Report entity = (Report) currentSession.load(Report.class, id);
		if (!wasActive) {
			currentSession.getTransaction()
				.commit();
		}
		return entity;
	}

	/**
	 * Returns a persistent instance of {@link Report} matching the given PK parameters.
	 * If no instance is found a null object is returned.
	 * This method is session Safe.
	 * 
	 * @return A persistent Object of this bean from database.
	 */
	public static Report getInstanceForSession(org.hibernate.Session currentSession,java.lang.Long id) {
		return (Report) currentSession.get(Report.class, id);
	}

	/**
	 * Returns a persistent instance of {@link Report} matching the given PK parameters.
	 * If no instance is found a null object is returned
	 * @return A persistent Object of this bean from database.
	 */
	public static Report getInstance(java.lang.Long id) {
		org.hibernate.Session currentSession = HibernateUtil.getSessionFactory(SESSION_FACTORY_NAME)
			.getCurrentSession();
		boolean wasActive = currentSession.getTransaction()
			.isActive();
		if (!wasActive) {
			currentSession.beginTransaction();
		}
		// get queries the row now and returns null when the id is not found.
		Report entity = (Report) currentSession.get(Report.class, id);
		if (!wasActive) {
			currentSession.getTransaction()
				.commit();
		}
		return entity;
	}

}
