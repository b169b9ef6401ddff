/*
 * Maps one row of U_O_NODE to a bean that is read and written either through typed getters and
 * setters or through string attribute names. Those names are listed in Fields and resolved
 * case-insensitively in getAttributeNoGraphNavigation, setAttribute and setAttributeFromString.
 * Column metadata comes from the shared UONodeFieldAttributes instance. The single primary-key
 * name "id" feeds the HibernateDataSet built by getDataSetInstance. The static getProxy and
 * getInstance helpers load rows through the Hibernate session factory named "netQA". When they use
 * the current session they open a transaction only if none is active.
 */
package pt.bratevex.netqa.model.data;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.hibernate.Session;

import pt.bratevex.dif.model.dataset.HibernateDataSet;
import pt.bratevex.dif.model.dataset.IDataSet;
import pt.bratevex.dif.model.hibernate.HibernateUtil;
import pt.bratevex.dif.model.utils.AbstractBeanRelationsAttributes;
import pt.bratevex.dif.model.utils.IBeanAttributesDataSet;

/**
 * <p>
 * The Bean class for table: U_O_NODE
 * </p>
 */
public class UONode extends AbstractBeanRelationsAttributes implements Serializable, IBeanAttributesDataSet<UONode>
{
  /**
   * Name passed to HibernateUtil.getSessionFactory by every static helper here that has no session
   * argument.
   */
  public static String SESSION_FACTORY_NAME = "netQA";
  /**
   * String constants for the nine attribute names; the same strings are matched case-insensitively
   * by the reflective-style accessors below.
   */
  public static class Fields
  {
    public static final String ID = "id";
    public static final String KEYWORD = "keyword";
    public static final String NAME = "name";
    public static final String URL = "url";
    public static final String DESCRIPTION = "description";
    public static final String LOGODOCUMENTID = "logoDocumentId";
    public static final String VISIBLE = "visible";
    public static final String ACTIVE = "active";
    public static final String POSITION = "position";

    /**
     * Builds a new list on each call, in declaration order from ID to POSITION, so callers may
     * change the result without affecting later calls.
     */
    public static List<String> values()
    {
      ArrayList<String> list = new ArrayList<String>();
      list.add(ID);
      list.add(KEYWORD);
      list.add(NAME);
      list.add(URL);
      list.add(DESCRIPTION);
      list.add(LOGODOCUMENTID);
      list.add(VISIBLE);
      list.add(ACTIVE);
      list.add(POSITION);
      return list;
    }
  };

  /**
   * An inner (non-static) class, so each instance is tied to a UONode through UONode.this. Each
   * method hands its field name to the inherited buildPath together with the currentPath given at
   * construction.
   */
  public class Relations extends AbstractBeanRelationsAttributes.AbstractRelations
  {
    public Relations(String currentPath)
    {
      super(UONode.this, currentPath);
    }

    public String ID()
    {
      return buildPath(Fields.ID);
    }

    public String KEYWORD()
    {
      return buildPath(Fields.KEYWORD);
    }

    public String NAME()
    {
      return buildPath(Fields.NAME);
    }

    public String URL()
    {
      return buildPath(Fields.URL);
    }

    public String DESCRIPTION()
    {
      return buildPath(Fields.DESCRIPTION);
    }

    public String LOGODOCUMENTID()
    {
      return buildPath(Fields.LOGODOCUMENTID);
    }

    public String VISIBLE()
    {
      return buildPath(Fields.VISIBLE);
    }

    public String ACTIVE()
    {
      return buildPath(Fields.ACTIVE);
    }

    public String POSITION()
    {
      return buildPath(Fields.POSITION);
    }
  }

  /**
   * Exists only to create a Relations instance from the static FK method, because an inner class
   * needs an enclosing object.
   */
  private static UONode dummyObj = new UONode();
  /**
   * Returns a fresh Relations with a null current path, giving a root from which buildPath creates
   * property paths.
   */
  public static Relations FK()
  {
    return dummyObj.new Relations(null);
  }

  private Long id;

  private String keyword;

  private String name;

  private String url;

  private String description;

  private Long logoDocumentId;

  private boolean visible;

  private boolean active;

  private Long position;

  /**
   * One static instance shared by all UONode objects and by every data set that getDataSetInstance
   * creates.
   */
  public static UONodeFieldAttributes FieldAttributes = new UONodeFieldAttributes();

  @Override
  public UONodeFieldAttributes getDefinitions()
  {
    return FieldAttributes;
  }

  @Override
  public IDataSet<UONode> getDataSet()
  {
    return getDataSetInstance();
  }

  /**
   * Creates a new HibernateDataSet on each call, passing the "netQA" session factory, the
   * comma-joined key string (here "id") and the shared field attributes.
   */
  public static IDataSet<UONode> getDataSetInstance()
  {
    return new HibernateDataSet(UONode.class,HibernateUtil.getSessionFactory(SESSION_FACTORY_NAME),getPKFieldListAsString(),FieldAttributes);
  }

  /**
   * Compares the name against each attribute without regard to case, so "ID" and "id" both return
   * the id. An unknown name, or a null one, returns null, which looks the same as a null value.
   * The primitive visible and active fields come back autoboxed as Boolean.
   */
  @Override
  protected Object getAttributeNoGraphNavigation(String attributeName)
  {
    if ("id".equalsIgnoreCase(attributeName)) {
      return this.id;
    }
    if ("keyword".equalsIgnoreCase(attributeName)) {
      return this.keyword;
    }
    if ("name".equalsIgnoreCase(attributeName)) {
      return this.name;
    }
    if ("url".equalsIgnoreCase(attributeName)) {
      return this.url;
    }
    if ("description".equalsIgnoreCase(attributeName)) {
      return this.description;
    }
    if ("logoDocumentId".equalsIgnoreCase(attributeName)) {
      return this.logoDocumentId;
    }
    if ("visible".equalsIgnoreCase(attributeName)) {
      return this.visible;
    }
    if ("active".equalsIgnoreCase(attributeName)) {
      return this.active;
    }
    if ("position".equalsIgnoreCase(attributeName)) {
      return this.position;
    }

    return null;

  }

  /**
   * Casts the value to the field's type. A value of the wrong class throws ClassCastException, and
   * null for visible or active throws NullPointerException when unboxed. An unmatched name changes
   * nothing and raises no error.
   */
  @Override
  public void setAttribute(String attributeName, Object attributeValue)
  {
    if ("id".equalsIgnoreCase(attributeName)) {
      this.id = (Long)attributeValue;
    }
    if ("keyword".equalsIgnoreCase(attributeName)) {
      this.keyword = (String)attributeValue;
    }
    if ("name".equalsIgnoreCase(attributeName)) {
      this.name = (String)attributeValue;
    }
    if ("url".equalsIgnoreCase(attributeName)) {
      this.url = (String)attributeValue;
    }
    if ("description".equalsIgnoreCase(attributeName)) {
      this.description = (String)attributeValue;
    }
    if ("logoDocumentId".equalsIgnoreCase(attributeName)) {
      this.logoDocumentId = (Long)attributeValue;
    }
    if ("visible".equalsIgnoreCase(attributeName)) {
      this.visible = (Boolean)attributeValue;
    }
    if ("active".equalsIgnoreCase(attributeName)) {
      this.active = (Boolean)attributeValue;
    }
    if ("position".equalsIgnoreCase(attributeName)) {
      this.position = (Long)attributeValue;
    }

  }

  /**
   * Created lazily by getPKFieldList and then reused, so every caller shares the same list.
   */
  private static List<String> pkFieldList;

  /**
   * Synchronized so that two threads making the first call cannot each build the list.
   */
  public static synchronized List<String> getPKFieldList()
  {
    if (pkFieldList == null) {
      pkFieldList = new ArrayList<String>();
      pkFieldList.add("id");
    }
    return pkFieldList;
  }

  /**
   * Joins the key names with commas and no spaces: with the single key "id" the result is "id",
   * and a two-key list ["a","b"] would give "a,b".
   */
  public static String getPKFieldListAsString()
  {
    StringBuffer buffer = new StringBuffer();
    for (int i=0; i<getPKFieldList().size(); i++) {
    	if (i != 0) {
    		buffer.append(",");
    	}
    	buffer.append(getPKFieldList().get(i));
    }
    return buffer.toString();
  }

  @Override
  public String getDescriptionField()
  {
    return UONodeFieldAttributes.getDescriptionField();
  }

  @Override
  public List<String> getPKFields()
  {
    return getPKFieldList();
  }

  @Override
  public boolean isCompositePK()
  {
    // Counts the names in getPKFieldList; with only "id" listed the count is 1, so this returns
    // false.
    return getPKFieldList().size() > 1;
  }

  /**
   * A name containing a dot is treated as a path through related beans and handed to
   * getAttributeAsStringParseBeanPath. A null name throws NullPointerException at contains.
   */
  @Override
  public String getAttributeAsString(String attributeName)
  {
	  if (attributeName.contains("."))
	  {
		  return getAttributeAsStringParseBeanPath(attributeName);
	  }
	  Object value = getAttribute(attributeName);
	  // A null value becomes the empty string. Any other value is converted with toString and
	  // trimmed, so "  abc " becomes "abc" and Boolean true becomes "true".
	  if (value == null)
	  {
		  return "";
	  }
	  return value.toString().trim();
  }

  public UONode() {
  }

  /**
   * Sets every column except id, which stays null until setId is called or the value is loaded
   * from the database.
   */
  public UONode(String keyword, String name, String url, String description, Long logoDocumentId, boolean visible, boolean active, Long position) {
    this.keyword=keyword;
    this.name=name;
    this.url=url;
    this.description=description;
    this.logoDocumentId=logoDocumentId;
    this.visible=visible;
    this.active=active;
    this.position=position;
  }

   public Long getId() {
    return this.id;
  }

  public UONode setId(Long id) {
    this.id = id;
    return this;
  }

   public String getKeyword() {
    return this.keyword;
  }

  public UONode setKeyword(String keyword) {
    this.keyword = keyword;
    return this;
  }

   public String getName() {
    return this.name;
  }

  public UONode setName(String name) {
    this.name = name;
    return this;
  }

   public String getUrl() {
    return this.url;
  }

  public UONode setUrl(String url) {
    this.url = url;
    return this;
  }

   public String getDescription() {
    return this.description;
  }

  public UONode setDescription(String description) {
    this.description = description;
    return this;
  }

   public Long getLogoDocumentId() {
    return this.logoDocumentId;
  }

  public UONode setLogoDocumentId(Long logoDocumentId) {
    this.logoDocumentId = logoDocumentId;
    return this;
  }

   public boolean isVisible() {
    return this.visible;
  }

  public UONode setVisible(boolean visible) {
    this.visible = visible;
    return this;
  }

   public boolean isActive() {
    return this.active;
  }

  public UONode setActive(boolean active) {
    this.active = active;
    return this;
  }

   public Long getPosition() {
    return this.position;
  }

  public UONode setPosition(Long position) {
    this.position = position;
    return this;
  }

  @Override
  public String toString()
  {
    StringBuffer buffer = new StringBuffer();
		// The prefix is the class name, "@" and the hex form of hashCode(), followed by each field
		// as name='value'. A null field prints as 'null'.
		buffer.append(getClass().getName()).append("@").append(Integer.toHexString(hashCode())).append(" [");
    buffer.append(Fields.ID).append("='").append(getId()).append("' ");
    buffer.append(Fields.KEYWORD).append("='").append(getKeyword()).append("' ");
    buffer.append(Fields.NAME).append("='").append(getName()).append("' ");
    buffer.append(Fields.URL).append("='").append(getUrl()).append("' ");
    buffer.append(Fields.DESCRIPTION).append("='").append(getDescription()).append("' ");
    buffer.append(Fields.LOGODOCUMENTID).append("='").append(getLogoDocumentId()).append("' ");
    buffer.append(Fields.VISIBLE).append("='").append(isVisible()).append("' ");
    buffer.append(Fields.ACTIVE).append("='").append(isActive()).append("' ");
    buffer.append(Fields.POSITION).append("='").append(getPosition()).append("' ");
    buffer.append("]");

    return buffer.toString();
  }


  /**
   * Compares the full toString text, including the hashCode prefix, so the result is true only
   * when the hash codes and every printed field match. Passing null throws NullPointerException.
   */
  public boolean equals(UONode other)
  {
    return this.toString().equals(other.toString());
  }


  /**
   * Parses the text by the field's type. Long.valueOf throws NumberFormatException for null or
   * non-numeric text such as "1a". Boolean.valueOf returns true only for "true" in any letter
   * case, so "1", "yes" or null all give false.
   */
  @Override
  public void setAttributeFromString(String attributeName, String attributeValue)
  {
    if ("id".equalsIgnoreCase(attributeName)) {
       this.id = Long.valueOf(attributeValue);
    }
    if ("keyword".equalsIgnoreCase(attributeName)) {
       this.keyword = attributeValue;
    }
    if ("name".equalsIgnoreCase(attributeName)) {
       this.name = attributeValue;
    }
    if ("url".equalsIgnoreCase(attributeName)) {
       this.url = attributeValue;
    }
    if ("description".equalsIgnoreCase(attributeName)) {
       this.description = attributeValue;
    }
    if ("logoDocumentId".equalsIgnoreCase(attributeName)) {
       this.logoDocumentId = Long.valueOf(attributeValue);
    }
    if ("visible".equalsIgnoreCase(attributeName)) {
       this.visible = Boolean.valueOf(attributeValue);
    }
    if ("active".equalsIgnoreCase(attributeName)) {
       this.active = Boolean.valueOf(attributeValue);
    }
    if ("position".equalsIgnoreCase(attributeName)) {
       this.position = Long.valueOf(attributeValue);
    }

  }

  /**
   * Gets a proxy (uninitialized object, just with the private key fields initialized)
   *
   * @param session The Hibernate session to use
   */

  public static UONode getProxy(Session session,Long id)
  {
    // Hibernate's load may return an uninitialized proxy without querying the database. A missing
    // row shows up only later, when the proxy is first accessed.
    return (UONode)session.load(UONode.class, id);
  }

  /**
   * Gets a proxy (uninitialized object, just with the private key fields initialized)
   */

  public static UONode getProxy(Long id)
  {
    // Uses the session bound to the current context of the "netQA" factory rather than opening a
    // new one.
    Session session = HibernateUtil.getSessionFactory(SESSION_FACTORY_NAME).getCurrentSession();
    // Records whether a transaction was already running, so that only a transaction started here
    // is committed and a caller's open transaction is left alone.
    boolean wasActive = session.getTransaction().isActive();
    if (!wasActive)
    {
      session.beginTransaction();
    }
    UONode result = (UONode)session.load(UONode.class, id);
    if (!wasActive)
    {
      session.getTransaction().commit();
    }
    return result;
  }

  /**
   * Gets a fully initiallized object
   *
   * @param session The Hibernate session to use
   */

  public static UONode getInstanceForSession(Session session,Long id)
  {
    // Hibernate's get queries as needed and returns null when no row has this id.
    return (UONode)session.get(UONode.class, id);
  }

  /**
   * Gets a fully initiallized object
   */

  public static UONode getInstance(Long id)
  {
    Session session = HibernateUtil.getSessionFactory(SESSION_FACTORY_NAME).getCurrentSession();
    // Same ownership rule as in getProxy(Long): the transaction is committed only if this method
    // began it.
    boolean wasActive = session.getTransaction().isActive();
    if (!wasActive)
    {
      session.beginTransaction();
    }
    UONode result = (UONode)session.get(UONode.class, id);
    if (!wasActive)
    {
      session.getTransaction().commit();
    }
    return result;
  }
}
