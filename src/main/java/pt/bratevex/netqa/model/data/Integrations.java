/*
 * Holds one row of NETQA.INTEGRATIONS as a Hibernate bean and lets the generic data layer read and
 * write it by attribute name. The Fields constants are the names that getAttribute, setAttribute
 * and setAttributeFromString match without regard to case. Relations turns those names into paths
 * through buildPath, and FK() gives paths rooted at this bean. getDataSetInstance opens a
 * HibernateDataSet on the session factory named by SESSION_FACTORY_NAME, keyed on the single field
 * id.
 */
package pt.bratevex.netqa.model.data;

import java.io.Serializable;
import java.util.ArrayList;

import pt.bratevex.dif.model.dataset.HibernateDataSet;
import pt.bratevex.dif.model.dataset.IDataSet;
import pt.bratevex.dif.model.hibernate.HibernateUtil;
import pt.bratevex.dif.model.utils.AbstractBeanRelationsAttributes;
import pt.bratevex.dif.model.utils.IBeanAttributesDataSet;

/**
 * Hibernate-backed bean for an integration: a link to another site shown on the links page, in
 * the order of orderNumber while it is active (table NETQA.INTEGRATIONS).
 */
public class Integrations extends AbstractBeanRelationsAttributes implements Serializable, IBeanAttributesDataSet<Integrations> {

	private static final long	serialVersionUID	= 1L;

	public static class Fields {
		public final static String	ID			= "id";
		public final static String	TITLE		= "title";
		public final static String	DESCRIPTION	= "description";
		public final static String	URL			= "url";
		public final static String	ORDERNUMBER	= "orderNumber";
		public final static String	ACTIVE		= "active";

		/**
		 * Builds a new list on each call, so callers may change it. Its order sets the order of
		 * fields in toString.
		 */
		public static java.util.List<String> values() {
			ArrayList<String> values = new ArrayList<>();
			values.add(ID);
			values.add(TITLE);
			values.add(DESCRIPTION);
			values.add(URL);
			values.add(ORDERNUMBER);
			values.add(ACTIVE);
			return values;
		}
	}

	/**
	 * A single shared instance. It is passed to every data set and returned by getDefinitions.
	 */
	public static IntegrationsFieldAttributes FieldAttributes = new IntegrationsFieldAttributes();

	public class Relations extends AbstractBeanRelationsAttributes.AbstractRelations {
		public Relations(String pathToMe) {
			// An inner class, so each Relations object is bound to an Integrations instance.
			// pathToMe is the prefix that buildPath joins to each field name.
			super(Integrations.this, pathToMe);
		}

		public String ID() {
			return buildPath(Fields.ID);
		}

		public String TITLE() {
			return buildPath(Fields.TITLE);
		}

		public String DESCRIPTION() {
			return buildPath(Fields.DESCRIPTION);
		}

		public String URL() {
			return buildPath(Fields.URL);
		}

		public String ORDERNUMBER() {
			return buildPath(Fields.ORDERNUMBER);
		}

		public String ACTIVE() {
			return buildPath(Fields.ACTIVE);
		}
	}

	/**
	 * Exists only so that the static FK() has an outer instance for creating Relations.
	 */
	private static Integrations	dummyObj				= new Integrations();

	public static Relations FK() {
		// A null prefix gives the paths of this bean's own fields rather than those reached
		// through another bean.
		return dummyObj.new Relations(null);
	}

	/**
	 * Public and not final, so changing it redirects every later getDataSetInstance call to
	 * another session factory.
	 */
	public static String		SESSION_FACTORY_NAME	= "netQA";

	@Override
	public IDataSet<Integrations> getDataSet() {
		return getDataSetInstance();
	}

	/**
	 * Creates a new data set on each call. Both getDataSet and outside callers get a fresh one.
	 */
	public static IDataSet<Integrations> getDataSetInstance() {
		return new HibernateDataSet<Integrations>(Integrations.class, HibernateUtil.getSessionFactory(SESSION_FACTORY_NAME),
				getPKFieldListAsString(), FieldAttributes);
	}

	@Override
	protected Object getAttributeNoGraphNavigation(String attributeName) {
		// An unknown name returns null, which getAttributeAsString then turns into "".
		if (Fields.ID.equalsIgnoreCase(attributeName)) { return id; }
		if (Fields.TITLE.equalsIgnoreCase(attributeName)) { return title; }
		if (Fields.DESCRIPTION.equalsIgnoreCase(attributeName)) { return description; }
		if (Fields.URL.equalsIgnoreCase(attributeName)) { return url; }
		if (Fields.ORDERNUMBER.equalsIgnoreCase(attributeName)) { return orderNumber; }
		if (Fields.ACTIVE.equalsIgnoreCase(attributeName)) { return active; }
		return null;
	}

	@Override
	public void setAttribute(String attributeName, Object attributeValue) {
		// An unknown name is silently ignored. A value of the wrong type throws
		// ClassCastException, for example an Integer for id. A null for active fails on unboxing,
		// because the field is a primitive boolean.
		if (Fields.ID.equalsIgnoreCase(attributeName)) { id = (Long) attributeValue; }
		if (Fields.TITLE.equalsIgnoreCase(attributeName)) { title = (String) attributeValue; }
		if (Fields.DESCRIPTION.equalsIgnoreCase(attributeName)) { description = (String) attributeValue; }
		if (Fields.URL.equalsIgnoreCase(attributeName)) { url = (String) attributeValue; }
		if (Fields.ORDERNUMBER.equalsIgnoreCase(attributeName)) { orderNumber = (Long) attributeValue; }
		if (Fields.ACTIVE.equalsIgnoreCase(attributeName)) { active = (Boolean) attributeValue; }
	}

	@Override
	public void setAttributeFromString(String attributeName, String value) {
		// A non-numeric or null string for id or orderNumber throws NumberFormatException. For
		// active, any text other than "true" in any case gives false, so "1" or "yes" gives false.
		if (Fields.ID.equalsIgnoreCase(attributeName)) { id = Long.valueOf(value); }
		if (Fields.TITLE.equalsIgnoreCase(attributeName)) { title = value; }
		if (Fields.DESCRIPTION.equalsIgnoreCase(attributeName)) { description = value; }
		if (Fields.URL.equalsIgnoreCase(attributeName)) { url = value; }
		if (Fields.ORDERNUMBER.equalsIgnoreCase(attributeName)) { orderNumber = Long.valueOf(value); }
		if (Fields.ACTIVE.equalsIgnoreCase(attributeName)) { active = Boolean.valueOf(value); }
	}

	/**
	 * Return the attribute value as String. If null then return ""
	 */
	@Override
	public String getAttributeAsString(String attributeName) {
		Object value = getAttribute(attributeName);
		// Trims the text, so a title of " Portal " is returned as "Portal".
		return value == null ? "" : value.toString().trim();
	}

	@Override
	public IntegrationsFieldAttributes getDefinitions() {
		return FieldAttributes;
	}

	public static java.util.List<String> getPKFieldList() {
		ArrayList<String> pkFieldList = new ArrayList<String>();
		pkFieldList.add(Fields.ID);
		return pkFieldList;
	}

	public static String getPKFieldListAsString() {
		// With the single key field this is just "id".
		return String.join(",", getPKFieldList());
	}

	@Override
	public String getDescriptionField() {
		return IntegrationsFieldAttributes.getDescriptionField();
	}

	@Override
	public java.util.List<String> getPKFields() {
		return getPKFieldList();
	}

	@Override
	public boolean isCompositePK() {
		// Always false here, because getPKFieldList holds only id.
		return getPKFieldList().size() > 1;
	}

	private Long	id;

	private String	title;

	private String	description;

	private String	url;

	private Long	orderNumber;

	/**
	 * A primitive boolean, so a new bean starts inactive and getAttribute returns a Boolean that
	 * is never null.
	 */
	private boolean	active;

	public Integrations() {
	}

	public Long getId() {
		return id;
	}

	public Integrations setId(Long id) {
		this.id = id;
		return this;
	}

	public String getTitle() {
		return title;
	}

	public Integrations setTitle(String title) {
		this.title = title;
		return this;
	}

	public String getDescription() {
		return description;
	}

	public Integrations setDescription(String description) {
		this.description = description;
		return this;
	}

	public String getUrl() {
		return url;
	}

	public Integrations setUrl(String url) {
		this.url = url;
		return this;
	}

	public Long getOrderNumber() {
		return orderNumber;
	}

	public Integrations setOrderNumber(Long orderNumber) {
		this.orderNumber = orderNumber;
		return this;
	}

	public boolean isActive() {
		return active;
	}

	public Integrations setActive(boolean active) {
		this.active = active;
		return this;
	}

	@Override
	public String toString() {
		StringBuffer out = new StringBuffer();
		out.append(getClass().getName() + "@" + Integer.toHexString(hashCode()) + " [");
		// Reads each field through getAttribute in the order of Fields.values, so a field added to
		// Fields but not to values() is left out.
		for (String field : Fields.values()) {
			out.append(field + "='" + getAttribute(field) + "' ");
		}
		return out.append("]").toString();
	}
}
