package pt.bratevex.netqa.model.data;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashSet;

import org.hibernate.Session;

import pt.bratevex.dif.model.dataset.HibernateDataSet;
import pt.bratevex.dif.model.dataset.IDataSet;
import pt.bratevex.dif.model.hibernate.HibernateUtil;
import pt.bratevex.dif.model.utils.AbstractBeanRelationsAttributes;
import pt.bratevex.dif.model.utils.IBeanAttributesDataSet;

/**
 * Hibernate-backed bean for a report category, which owns a set of reports.
 */
public class ReportCategory extends AbstractBeanRelationsAttributes implements Serializable, IBeanAttributesDataSet<ReportCategory> {

	public static class Fields {
		public final static String        ID          = "id";
		public final static String        DESCRIPTION = "description";

		public static java.util.List<String> values() {
			ArrayList<String> values = new ArrayList<>();
			values.add(ID);
			values.add(DESCRIPTION);

			return values;}
	}

	public static ReportCategoryFieldAttributes FieldAttributes = new ReportCategoryFieldAttributes();

	/**
	 * Relation path builder. reports() continues the path into the Report attributes.
	 */
	public class Relations extends AbstractBeanRelationsAttributes.AbstractRelations {
		public Relations(String pathToMe) {
			super(ReportCategory.this, pathToMe);
		}

		public pt.bratevex.netqa.model.data.Report.Relations reports() {
			Report dummyObj = new Report();
			return dummyObj.new Relations(buildPath("reports"));
		}

		public String ID() {
			return buildPath("id");
		}

		public String DESCRIPTION() {
			return buildPath("description");
		}

	};

	/**
	 * Shared instance whose only role is to be the outer object for FK() relation paths.
	 */
	private static ReportCategory  dummyObj        = new ReportCategory();
	
	public static Relations FK() {
		return dummyObj.new Relations(null);
	}
	/**
	 * The SessionFactory name of the record. This SessionFactory name is used
	 * to create a Hibernate {@link Session}
	 */
	public static String SESSION_FACTORY_NAME = "netQA";

	@Override
	public pt.bratevex.dif.model.dataset.IDataSet<ReportCategory> getDataSet() {
		return getDataSetInstance();
	}

	public static IDataSet<ReportCategory> getDataSetInstance() {
		return new HibernateDataSet<ReportCategory>(ReportCategory.class, HibernateUtil.getSessionFactory(SESSION_FACTORY_NAME), getPKFieldListAsString(),
				FieldAttributes);
	}

	@Override
	protected Object getAttributeNoGraphNavigation(String attributeName) {
		if ("id".equalsIgnoreCase(attributeName)) { return id; }
		if ("description".equalsIgnoreCase(attributeName)) { return description; }
		// Returns the reports collection itself, not a copy.
		if ("reports".equalsIgnoreCase(attributeName)) { return reports; }

		return null;
	}

	@Override
	public void setAttribute(String attributeName, Object attributeValue) {
		// Each cast must match the field type. The reports value is cast unchecked, so a wrong
		// element type is only found when the set is read.
		if ("id".equalsIgnoreCase(attributeName)) { id = (java.lang.Long) attributeValue; }
		if ("description".equalsIgnoreCase(attributeName)) { description = (java.lang.String) attributeValue; }
		if ("reports".equalsIgnoreCase(attributeName)) { reports = (java.util.Set<Report>) attributeValue; }
	}

	@Override
	public ReportCategoryFieldAttributes getDefinitions() {
		return ReportCategory.FieldAttributes;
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
		return ReportCategoryFieldAttributes.getDescriptionField();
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
		// A dotted name is resolved as a path through related beans. A plain name gives a trimmed
		// value, or "" when the value is null.
		if (attribute.contains(".")) {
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

	private String                             description;

	/**
	 * Starts out empty rather than null, so a new category can have reports added straight away.
	 */
	private java.util.Set<Report> reports   = new HashSet(0);

	public ReportCategory() {
	}

	/**
	 * The set passed in is kept as given, so a null argument makes getReports return null.
	 */
	public ReportCategory(String description, java.util.Set<Report> reports) {
		this.description = description;
		this.reports = reports;
	}

	public Long getId() {
		return this.id;
	}

	public ReportCategory setId(Long id) {
		this.id = id;
		return this;
	}

	public String getDescription() {
		return this.description;
	}

	public ReportCategory setDescription(String description) {
		this.description = description;
		return this;
	}

	public java.util.Set<Report> getReports() {
		return this.reports;
	}

	public ReportCategory setReports(java.util.Set<Report> reports) {
		this.reports = reports;
		return this;
	}

	// -- UTILITY METHODS

	/**
	 * Returns a printable string representing the object
	 */
	@Override
	public String toString() {
		// The reports set is left out of the printed text.
		StringBuffer out = new StringBuffer();
		out.append(this.getClass().getName() + "@" + Integer.toHexString(hashCode()) + " [");
		out.append(Fields.ID + "='" + getId() + "' ");
		out.append(Fields.DESCRIPTION + "='" + getDescription() + "' ");
		out.append("]");
		return out.toString();
	}

	/**
	 * This is an overload, not an override of Object.equals. It compares toString output, which
	 * contains the identity hash code. A null argument throws a NullPointerException.
	 */
	public boolean equals(ReportCategory obj) {
		return this.toString()
			.equals(obj.toString());
	}

	/**
	 * Allows setting an attribute to a new value from a string
	 */
	@Override
	public void setAttributeFromString(String fieldId, String value) {
		// Long.valueOf throws NumberFormatException on null or non-numeric text. The reports set
		// cannot be set from a string.
		if ("id".equalsIgnoreCase(fieldId)) { this.id = (java.lang.Long.valueOf(value)); }
		if ("description".equalsIgnoreCase(fieldId)) { this.description = (value); }
	}

	/**
	 * Returns a persistent lazy instance of {@link ReportCategory} that can be used in a
	 * save or update. This proxy is not eagerly retrieved from the database.
	 * This method is session Safe.
	 * 
	 * @return a proxy Object of this bean without coming from database.
	 */
	public static ReportCategory getProxy(org.hibernate.Session currentSession,java.lang.Long id) {
		// load returns an uninitialised proxy. A missing row is only detected when the proxy is
		// first used.
		return (ReportCategory) currentSession.load(ReportCategory.class, id);
	}

	/**
	 * Returns a persistent lazy instance of {@link ReportCategory} that can be used in a
	 * save or update. This proxy is not eagerly retrieved from the database.
	 */
	public static ReportCategory getProxy(java.lang.Long id) {
		org.hibernate.Session currentSession = HibernateUtil.getSessionFactory(SESSION_FACTORY_NAME)
			.getCurrentSession();
		// Opens and commits a transaction only when none is active, so a transaction the caller
		// already started is left untouched.
		boolean wasActive = currentSession.getTransaction()
			.isActive();
		if (!wasActive) {
			currentSession.beginTransaction();
		}
		ReportCategory entity = (ReportCategory) currentSession.load(ReportCategory.class, id);
		if (!wasActive) {
			currentSession.getTransaction()
				.commit();
		}
		return entity;
	}

	/**
	 * Returns a persistent instance of {@link ReportCategory} matching the given PK parameters.
	 * If no instance is found a null object is returned.
	 * This method is session Safe.
	 * 
	 * @return A persistent Object of this bean from database.
	 */
	public static ReportCategory getInstanceForSession(org.hibernate.Session currentSession,java.lang.Long id) {
		return (ReportCategory) currentSession.get(ReportCategory.class, id);
	}

	/**
	 * Returns a persistent instance of {@link ReportCategory} matching the given PK parameters.
	 * If no instance is found a null object is returned
	 * @return A persistent Object of this bean from database.
	 */
	public static ReportCategory getInstance(java.lang.Long id) {
		org.hibernate.Session currentSession = HibernateUtil.getSessionFactory(SESSION_FACTORY_NAME)
			.getCurrentSession();
		boolean wasActive = currentSession.getTransaction()
			.isActive();
		if (!wasActive) {
			currentSession.beginTransaction();
		}
		// get queries the row now and returns null when the id is not found.
		ReportCategory entity = (ReportCategory) currentSession.get(ReportCategory.class, id);
		if (!wasActive) {
			currentSession.getTransaction()
				.commit();
		}
		return entity;
	}

}
