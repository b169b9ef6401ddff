package pt.bratevex.netqa.model.data;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.hibernate.Session;

import pt.bratevex.dif.model.utils.AbstractBeanRelationsAttributes;

/**
 * 
 * The persistent class for the U_O_NODE database table.
 * 
 */
public class UONode extends AbstractBeanRelationsAttributes implements Serializable {

	public static class Fields {

		/**
		 * The ID column
		 */
		public static final String	ID						= "id";
	
		public static final String	KEYWORD					= "keyword";
	
		/**
		 * The name
		 */
		public static final String	NAME					= "name";
	
		/**
		 * The URL
		 */
		public static final String	URL						= "url";
	
		/**
		 * The description
		 */
		public static final String	DESCRIPTION				= "description";
	
		/**
		 * The logo image
		 */
		public static final String	LOGODOCUMENTID			= "logoDocumentId";
	
		/**
		 * If the UO node is visible
		 */
		public static final String	VISIBLE					= "visible";
	
		/**
		 * If the UO node is active
		 */
		public static final String	ACTIVE					= "active";
	
		/**
		 * The position (order)
		 */
		public static final String	POSITION				= "position";
	
		/**
		 * Builds a new list on each call, in declaration order. Add a new field here as well as to
		 * the constants.
		 */
		public static List<String> values() {
	
			ArrayList<String> fieldList = new ArrayList<String>();
			fieldList.add(ID);
			fieldList.add(KEYWORD);
			fieldList.add(NAME);
			fieldList.add(URL);
			fieldList.add(DESCRIPTION);
			fieldList.add(LOGODOCUMENTID);
			fieldList.add(VISIBLE);
			fieldList.add(ACTIVE);
			fieldList.add(POSITION);
			return fieldList;
		}
	
	}

	public static UONodeFieldAttributes FieldAttributes = new UONodeFieldAttributes();
	
	/**
	 * This method returns the attribute definitions for this bean
	 */
	public UONodeFieldAttributes getDefinitions() {
		return FieldAttributes;
	}
	
	
	public class Relations extends AbstractRelations{

		public Relations(String currentPath) {
			super(UONode.this, currentPath);
		}

		/**
		 * The ID column
		 */
		public String ID(){
			return this.buildPath(Fields.ID);
		}

		public String KEYWORD(){
			return this.buildPath(Fields.KEYWORD);
		}

		/**
		 * The name
		 */
		public String NAME(){
			return this.buildPath(Fields.NAME);
		}

		/**
		 * The URL
		 */
		public String URL(){
			return this.buildPath(Fields.URL);
		}

		/**
		 * The description
		 */
		public String DESCRIPTION(){
			return this.buildPath(Fields.DESCRIPTION);
		}

		/**
		 * The logo image
		 */
		public String LOGODOCUMENTID(){
			return this.buildPath(Fields.LOGODOCUMENTID);
		}

		/**
		 * If the UO node is visible
		 */
		public String VISIBLE(){
			return this.buildPath(Fields.VISIBLE);
		}

		/**
		 * If the UO node is active
		 */
		public String ACTIVE(){
			return this.buildPath(Fields.ACTIVE);
		}

		/**
		 * The position (order)
		 */
		public String POSITION(){
			return this.buildPath(Fields.POSITION);
		}

	}	
	

	public static Relations FK() {
		// A single shared instance serves as the outer object for every Relations built here; the
		// null path is passed to buildPath as the starting point.
		return dummyObj.new Relations(null);
	}

/**
 * Must stay a static field, since FK() reads it; it is set when the class initialises.
 */
private static UONode dummyObj = new UONode();
	


	/**
	 * The ID column
	 */
	private Long	id;

	private String	keyword;

	/**
	 * The name
	 */
	private String	name;

	/**
	 * The URL
	 */
	private String	url;

	/**
	 * The description
	 */
	private String	description;

	/**
	 * The logo image
	 */
	private Long	logoDocumentId;

	/**
	 * If the UO node is visible
	 */
	private boolean	visible;

	/**
	 * If the UO node is active
	 */
	private boolean	active;

	/**
	 * The position (order)
	 */
	private Long	position;




	protected Object getAttributeNoGraphNavigation(String field) {
		// Names match ignoring case, so "ID" and "Id" both find id. An unknown name gives null,
		// the same as a field that holds null.
		if ("id".equalsIgnoreCase(field)) {
			return id;
		}
		if ("keyword".equalsIgnoreCase(field)) {
			return keyword;
		}
		if ("name".equalsIgnoreCase(field)) {
			return name;
		}
		if ("url".equalsIgnoreCase(field)) {
			return url;
		}
		if ("description".equalsIgnoreCase(field)) {
			return description;
		}
		if ("logoDocumentId".equalsIgnoreCase(field)) {
			return logoDocumentId;
		}
		if ("visible".equalsIgnoreCase(field)) {
			// The primitive flag is boxed to a Boolean here, so this branch never returns null.
			return visible;
		}
		if ("active".equalsIgnoreCase(field)) {
			return active;
		}
		if ("position".equalsIgnoreCase(field)) {
			return position;
		}
		return null;
	}

	public void setAttribute(String field, java.lang.Object value) {
		if ("id".equalsIgnoreCase(field)) {
			// The casts demand exact types: an Integer for id, logoDocumentId or position throws
			// ClassCastException, not a widening. No branch matches an unknown field name, so the
			// call does nothing.
			id = (Long) value;
		}
		if ("keyword".equalsIgnoreCase(field)) {
			keyword = (String) value;
		}
		if ("name".equalsIgnoreCase(field)) {
			name = (String) value;
		}
		if ("url".equalsIgnoreCase(field)) {
			url = (String) value;
		}
		if ("description".equalsIgnoreCase(field)) {
			description = (String) value;
		}
		if ("logoDocumentId".equalsIgnoreCase(field)) {
			logoDocumentId = (Long) value;
		}
		if ("visible".equalsIgnoreCase(field)) {
			// Casting to Boolean unboxes into a primitive, so a null value throws
			// NullPointerException and any non-Boolean value throws ClassCastException. The same
			// holds for active.
			visible = (Boolean) value;
		}
		if ("active".equalsIgnoreCase(field)) {
			active = (Boolean) value;
		}
		if ("position".equalsIgnoreCase(field)) {
			position = (Long) value;
		}
	}

	/**
	 * holds the list of primary field names
	 */

	private static List<String>	pkFieldList	= null;

	public static synchronized List<String> getPKFieldList() {

		// The synchronized method builds the list once; every caller then shares that same mutable
		// list, so adding to it changes the key for all users.
		if (pkFieldList == null) {

			pkFieldList = new ArrayList<String>();

			pkFieldList.add("id");
		}
		return pkFieldList;
	}

	public static String getPKFieldListAsString() {
		StringBuffer pkFields = new StringBuffer();
		// Joins the key names with commas and no spaces; with the single key "id" the result is
		// just "id".
		for (int i = 0; i < getPKFieldList().size(); i++) {
			if (i != 0) {
				pkFields.append(",");
			}
			pkFields.append(getPKFieldList().get(i));
		}
		return pkFields.toString();
	}

	/**
	 * This method permits to get the attribute value as String, escaping nulls
	 * and trimming spaces
	 */
	public String getAttributeAsString(String fieldName) {

		// getAttribute lives in the superclass; a null value becomes "", so null and blank text
		// cannot be told apart. Any other value is trimmed, so "  a " becomes "a".
		Object field = getAttribute(fieldName);

		if (field == null) {
			return "";
		}

		return field.toString().trim();

	}

	/**
	 * default Constructor
	 */
	public UONode() {
		super();
	}

	/**
	 * convenience Constructor - simple attributes
	 */
	public UONode(String keyword, String name, String url, String description, Long logoDocumentId, boolean visible, boolean active,
					Long position) {
		// The id is not set here; it stays null until setId or persistence fills it.
		super();

		this.keyword = keyword;
		this.name = name;
		this.url = url;
		this.description = description;
		this.logoDocumentId = logoDocumentId;
		this.visible = visible;
		this.active = active;
		this.position = position;
	}

	/**
	 * The ID column
	 */
	public Long getId() {
		return this.id;
	}

	/**
	 * The ID column
	 */
	
	public  pt.bratevex.netqa.model.data.UONode setId(Long id) {
		this.id = id;
		return this;
	}

	public String getKeyword() {
		return this.keyword;
	}

	
	public pt.bratevex.netqa.model.data.UONode setKeyword(String keyword) {
		this.keyword = keyword;
		return this;
	}

	/**
	 * The name
	 */
	public String getName() {
		return this.name;
	}

	/**
	 * The name
	 */
	
	public  pt.bratevex.netqa.model.data.UONode setName(String name) {
		this.name = name;
		return this;
	}

	/**
	 * The URL
	 */
	public String getUrl() {
		return this.url;
	}

	/**
	 * The URL
	 */
	
	public  pt.bratevex.netqa.model.data.UONode setUrl(String url) {
		this.url = url;
		return this;
	}

	/**
	 * The description
	 */
	public String getDescription() {
		return this.description;
	}

	/**
	 * The description
	 */
	
	public  pt.bratevex.netqa.model.data.UONode setDescription(String description) {
		this.description = description;
		return this;
	}

	/**
	 * The logo image
	 */
	public Long getLogoDocumentId() {
		return this.logoDocumentId;
	}

	/**
	 * The logo image
	 */
	
	public  pt.bratevex.netqa.model.data.UONode setLogoDocumentId(Long logoDocumentId) {
		this.logoDocumentId = logoDocumentId;
		return this;
	}

	/**
	 * If the UO node is visible
	 */
	public boolean isVisible() {
		return this.visible;
	}

	/**
	 * If the UO node is visible
	 */
	
	public  pt.bratevex.netqa.model.data.UONode setVisible(boolean visible) {
		this.visible = visible;
		return this;
	}

	/**
	 * If the UO node is active
	 */
	public boolean isActive() {
		return this.active;
	}

	/**
	 * If the UO node is active
	 */
	
	public  pt.bratevex.netqa.model.data.UONode setActive(boolean active) {
		this.active = active;
		return this;
	}

	/**
	 * The position (order)
	 */
	public Long getPosition() {
		return this.position;
	}

	/**
	 * The position (order)
	 */
	
	public  pt.bratevex.netqa.model.data.UONode setPosition(Long position) {
		this.position = position;
		return this;
	}


	/**
	 * @see java.lang.Object#toString()
	 */
	public String toString() {

		StringBuffer returnValue = new StringBuffer();
		// The identity hash makes this text differ between instances that hold the same data.
		returnValue.append(this.getClass().getName()).append("@").append(Integer.toHexString(hashCode())).append(" [");
		returnValue.append(Fields.ID).append("='").append(getId()).append("' ");
		returnValue.append(Fields.KEYWORD).append("='").append(getKeyword()).append("' ");
		returnValue.append(Fields.NAME).append("='").append(getName()).append("' ");
		returnValue.append(Fields.URL).append("='").append(getUrl()).append("' ");
		returnValue.append(Fields.DESCRIPTION).append("='").append(getDescription()).append("' ");
		returnValue.append(Fields.LOGODOCUMENTID).append("='").append(getLogoDocumentId()).append("' ");
		returnValue.append(Fields.VISIBLE).append("='").append(isVisible()).append("' ");
		returnValue.append(Fields.ACTIVE).append("='").append(isActive()).append("' ");
		returnValue.append(Fields.POSITION).append("='").append(getPosition()).append("' ");
		returnValue.append("]");

		return returnValue.toString();
	}

	/**
	 * Compares two instances by their string representation
	 */
	public boolean equals(UONode otherObj) {
		// Two nodes are equal only if every listed field prints the same and their hashCode values
		// match, because toString includes the identity hash. This method overloads rather than
		// overrides Object.equals, so collections never call it. A null argument throws
		// NullPointerException.
		return this.toString().equals(otherObj.toString());
	}

	public void setAttributeFromString(String field, String value) {
		if ("id".equalsIgnoreCase(field)) {
			// Long.valueOf throws NumberFormatException on null, on an empty string and on text
			// with spaces, so trim the value first. The same holds for logoDocumentId and
			// position.
			id = Long.valueOf(value);
		}
		if ("keyword".equalsIgnoreCase(field)) {
			keyword = value;
		}
		if ("name".equalsIgnoreCase(field)) {
			name = value;
		}
		if ("url".equalsIgnoreCase(field)) {
			url = value;
		}
		if ("description".equalsIgnoreCase(field)) {
			description = value;
		}
		if ("logoDocumentId".equalsIgnoreCase(field)) {
			logoDocumentId = Long.valueOf(value);
		}
		if ("visible".equalsIgnoreCase(field)) {
			// Boolean.valueOf gives true only for "true" in any letter case; any other text, null
			// included, sets the flag to false.
			visible = Boolean.valueOf(value);
		}
		if ("active".equalsIgnoreCase(field)) {
			active = Boolean.valueOf(value);
		}
		if ("position".equalsIgnoreCase(field)) {
			position = Long.valueOf(value);
		}
	}
	
	/**
	 * Get a proxy of this class instead of the real one
	 * 
	 * @param session
	 * @param id
	 * @return Proxy instance of this class
	 */
	
	public static UONode getProxy(Session session, Long id) {
		
		// Session.load may hand back an uninitialised proxy without touching the database; a
		// missing row only shows up as an exception when the proxy is first read.
		return (UONode) session.load(UONode.class, id);		
	}
	
	
	/**
	 * Get an instance of this class. This method behave differently to the getProxy method because this method always retrieves data from the database.
	 * 
	 * @param session
	 * @param id
	 * @return Instance of this class
	 */
	
	public static UONode getInstance(Session session, Long id) {
		
		return (UONode) session.get(UONode.class, id);		
	}
		
}
