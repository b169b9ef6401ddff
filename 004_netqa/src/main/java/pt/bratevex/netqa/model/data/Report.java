/*
 * Holds one report record: its id, category, title, description, document and template ids,
 * visibility flag and group restriction text. It exposes these through typed getters and setters,
 * and also through name-based access keyed by the Fields constants. setAttribute,
 * setAttributeFromString and getAttributeNoGraphNavigation compare the given name
 * case-insensitively against those constants, while getAttributeAsString goes through the
 * inherited getAttribute. The Relations inner class and FK build property path strings that can
 * step into ReportCategory and back. getProxy and getInstance fetch a Report by primary key
 * through a Hibernate Session.
 */
package pt.bratevex.netqa.model.data;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.hibernate.Session;

import pt.bratevex.dif.model.utils.AbstractBeanRelationsAttributes;

public class Report extends AbstractBeanRelationsAttributes implements Serializable {
	
   	/**
   	 * Property names used as keys by the name-based accessors, by Relations and by toString.
   	 * values() returns a fresh list in declaration order and leaves out reportCategory.
   	 */
   	public static class Fields  {
    	public static final String ID = "id";
		public static final String TITLE = "title";
		public static final String DESCRIPTION = "description";
		public static final String DOCUMENTID = "documentId";
		public static final String JASPERREPORTID = "jasperReportId";
		public static final String VISIBLE = "visible";
		public static final String RESTRICTACCESSTOGROUPS = "restrictAccessToGroups";
		public static List<String> values()	{
			ArrayList<String>	list	=	new ArrayList<String>();
		    list.add(ID);
			list.add(TITLE);
			list.add(DESCRIPTION);
			list.add(DOCUMENTID);
			list.add(JASPERREPORTID);
			list.add(VISIBLE);
			list.add(RESTRICTACCESSTOGROUPS);
		return list;
		}
	}
	
	/**
	 * Shared by every Report, so getDefinitions returns the same object for all instances.
	 */
	public static ReportFieldAttributes FieldAttributes = new ReportFieldAttributes();

	public ReportFieldAttributes getDefinitions() {
		return FieldAttributes;
	}
	
    /**
     * Being an inner class, each Relations is bound to the Report that created it and passes that
     * Report with its path to the base constructor. FK passes null as the path for the root.
     */
    public class Relations extends AbstractBeanRelationsAttributes.AbstractRelations {
	    	public  Relations(String path) {
	    		super( Report.this,path);
	    	} 
			
		
			/**
			 * Creates a throwaway ReportCategory only to host the inner Relations, whose path
			 * comes from buildPath("reportCategory") on this one. This lets calls chain, for
			 * example FK().reportCategory().DESCRIPTION().
			 */
			public ReportCategory.Relations reportCategory() {
				ReportCategory c = new ReportCategory();
			    return c.new Relations(this.buildPath("reportCategory"));
				}
			
			public String ID() {
				return this.buildPath(Fields.ID);
			}
			
			public String TITLE() {
				return this.buildPath(Fields.TITLE);
			}
			
			public String DESCRIPTION() {
				return this.buildPath(Fields.DESCRIPTION);
			}
			
			public String DOCUMENTID() {
				return this.buildPath(Fields.DOCUMENTID);
			}
			
			public String JASPERREPORTID() {
				return this.buildPath(Fields.JASPERREPORTID);
			}
			
			public String VISIBLE() {
				return this.buildPath(Fields.VISIBLE);
			}
			
			public String RESTRICTACCESSTOGROUPS() {
				return this.buildPath(Fields.RESTRICTACCESSTOGROUPS);
			}
			
		}
    
  /**
   * A single shared instance that lets the static FK method create inner Relations objects without
   * a Report from the caller.
   */
  private static Report dummyObj = new Report();
		
	public static Relations FK()	{
		return dummyObj.new Relations(null);
	}
	

	/**
	 * Returns null both for an unknown name and for a known field whose value is null. The
	 * primitive visible comes back boxed as a Boolean.
	 */
	protected Object getAttributeNoGraphNavigation(String attributeName) {
		if(Fields.ID.equalsIgnoreCase(attributeName))
			return id;
		if("reportCategory".equalsIgnoreCase(attributeName))
			return reportCategory;
		if(Fields.TITLE.equalsIgnoreCase(attributeName))
			return title;
		if(Fields.DESCRIPTION.equalsIgnoreCase(attributeName))
			return description;
		if(Fields.DOCUMENTID.equalsIgnoreCase(attributeName))
			return documentId;
		if(Fields.JASPERREPORTID.equalsIgnoreCase(attributeName))
			return jasperReportId;
		if(Fields.VISIBLE.equalsIgnoreCase(attributeName))
			return visible;
		if(Fields.RESTRICTACCESSTOGROUPS.equalsIgnoreCase(attributeName))
			return restrictAccessToGroups;
		return null;
	}
	
    
    /**
     * Every if is tested in turn with no else, but the names are distinct, so at most one field is
     * set. A value of the wrong type throws ClassCastException, and null for "visible" throws
     * NullPointerException when unboxed into the primitive field. An unknown name changes nothing.
     */
    public void setAttribute(String attributeName, Object attributeValue) {
        if(Fields.ID.equalsIgnoreCase(attributeName))
            this.id = (Long) attributeValue;
         if("reportCategory".equalsIgnoreCase(attributeName))
            this.reportCategory = (ReportCategory) attributeValue;
         if(Fields.TITLE.equalsIgnoreCase(attributeName))
            this.title = (String) attributeValue;
         if(Fields.DESCRIPTION.equalsIgnoreCase(attributeName))
            this.description = (String) attributeValue;
         if(Fields.DOCUMENTID.equalsIgnoreCase(attributeName))
            this.documentId = (Long) attributeValue;
         if(Fields.JASPERREPORTID.equalsIgnoreCase(attributeName))
            this.jasperReportId = (Long) attributeValue;
         if(Fields.VISIBLE.equalsIgnoreCase(attributeName))
            this.visible = (Boolean) attributeValue;
         if(Fields.RESTRICTACCESSTOGROUPS.equalsIgnoreCase(attributeName))
            this.restrictAccessToGroups = (String) attributeValue;
       }
    
    
	private static List<String>	pkFieldList;
	
		 /**
		  * Creates the key list on the first call; synchronized so concurrent first callers cannot
		  * each build a list. Every caller then gets the same mutable list, so adding to it
		  * changes the key for all later callers.
		  */
		 public static synchronized List<String> getPKFieldList() {
		  	if (pkFieldList == null)
		   	{
		   		pkFieldList = new ArrayList<String>();
				pkFieldList.add("id");
		    }
		  	
		  	return pkFieldList;
		 }
		 
		 /**
		  * Joins the key names with commas and no spaces; with the single key this gives "id".
		  */
		 public static String getPKFieldListAsString() {
		   	StringBuffer	buffer	=	new StringBuffer();
		   	
		  	for (int i = 0; i < getPKFieldList().size(); i++)
				{
				if (i != 0)
					buffer.append(",");
		  		buffer.append(getPKFieldList().get(i));
				}
		  	
		  	return buffer.toString();
		 }
	
	/**
	 * Turns null into an empty string and trims anything else. A title "  Q1  " comes back as
	 * "Q1", and a missing category as "".
	 */
	public String getAttributeAsString(String attributeName) {
		Object value = getAttribute(attributeName);
		if (value == null)
			return "";
		else
			return value.toString().trim();
	}
	
	/**
	 * Stays null until set, since the seven-argument constructor does not take it.
	 */
	private Long id;
	private ReportCategory reportCategory;
	private String title;
	private String description;
	private Long documentId;
	private Long jasperReportId;
	/**
	 * Primitive, so a new Report starts with false.
	 */
	private boolean visible;
	private String restrictAccessToGroups;

	public Report() {
	}
	
	/**
	 * Fills every field except id.
	 */
	public Report(ReportCategory reportCategory, String title, String description, Long documentId, Long jasperReportId, boolean visible, String restrictAccessToGroups) {
		this.reportCategory = reportCategory;
		this.title = title;
		this.description = description;
		this.documentId = documentId;
		this.jasperReportId = jasperReportId;
		this.visible = visible;
		this.restrictAccessToGroups = restrictAccessToGroups;
	}
	
	
	public Long getId(){
    	return this.id;
     }
    
    
	public Report setId(Long id){
    	this.id = id;
    return this;
     }
    
	public ReportCategory getReportCategory(){
    	return this.reportCategory;
     }
    
    
	public Report setReportCategory(ReportCategory reportCategory){
    	this.reportCategory = reportCategory;
    return this;
     }
    
	public String getTitle(){
    	return this.title;
     }
    
    
	public Report setTitle(String title){
    	this.title = title;
    return this;
     }
    
	public String getDescription(){
    	return this.description;
     }
    
    
	public Report setDescription(String description){
    	this.description = description;
    return this;
     }
    
	public Long getDocumentId(){
    	return this.documentId;
     }
    
    
	public Report setDocumentId(Long documentId){
    	this.documentId = documentId;
    return this;
     }
    
	public Long getJasperReportId(){
    	return this.jasperReportId;
     }
    
    
	public Report setJasperReportId(Long jasperReportId){
    	this.jasperReportId = jasperReportId;
    return this;
     }
    
	public boolean isVisible(){
    	return this.visible;
     }
    
    
	public Report setVisible(boolean visible){
    	this.visible = visible;
    return this;
     }
    
	public String getRestrictAccessToGroups(){
    	return this.restrictAccessToGroups;
     }
    
    
	public Report setRestrictAccessToGroups(String restrictAccessToGroups){
    	this.restrictAccessToGroups = restrictAccessToGroups;
    return this;
     }
    
	
	/**
	 * Lists the class name, hashCode() in hex and each Fields property in order, leaving out
	 * reportCategory. Null fields print as null, for example "id='7' title='null' ".
	 */
	public String toString() {
	    StringBuffer	buffer	=	new StringBuffer();
		
		buffer.append(this.getClass().getName()).append("@").append(Integer.toHexString(hashCode())).append(" [");
		buffer.append(Fields.ID).append("='").append(getId()).append("' ");			
		buffer.append(Fields.TITLE).append("='").append(getTitle()).append("' ");			
		buffer.append(Fields.DESCRIPTION).append("='").append(getDescription()).append("' ");			
		buffer.append(Fields.DOCUMENTID).append("='").append(getDocumentId()).append("' ");			
		buffer.append(Fields.JASPERREPORTID).append("='").append(getJasperReportId()).append("' ");			
		buffer.append(Fields.VISIBLE).append("='").append(isVisible()).append("' ");			
		buffer.append(Fields.RESTRICTACCESSTOGROUPS).append("='").append(getRestrictAccessToGroups()).append("' ");			
		buffer.append("]");
		
		return buffer.toString();
	}
	
	/**
	 * An overload taking Report rather than Object, so calls with an Object argument and
	 * collections use the inherited equals instead. It compares the toString texts, which include
	 * hashCode in hex as well as the field values. A null argument throws NullPointerException.
	 */
	public boolean equals(Report other)	{
		return this.toString().equals(other.toString());
	}
	
	/**
	 * Parses text into the field's type. Long.valueOf throws NumberFormatException for text that
	 * is not a whole number, null included. Boolean.valueOf gives true only for "true" in any
	 * case, so "yes" sets visible to false. reportCategory has no branch, so that name and unknown
	 * names leave the object unchanged.
	 */
	public void setAttributeFromString(String attributeName, String attributeValue) {
	        if(Fields.ID.equalsIgnoreCase(attributeName))
	            this.id = (Long.valueOf(attributeValue));
	        if(Fields.TITLE.equalsIgnoreCase(attributeName))
	            this.title = (attributeValue);
	        if(Fields.DESCRIPTION.equalsIgnoreCase(attributeName))
	            this.description = (attributeValue);
	        if(Fields.DOCUMENTID.equalsIgnoreCase(attributeName))
	            this.documentId = (Long.valueOf(attributeValue));
	        if(Fields.JASPERREPORTID.equalsIgnoreCase(attributeName))
	            this.jasperReportId = (Long.valueOf(attributeValue));
	        if(Fields.VISIBLE.equalsIgnoreCase(attributeName))
	            this.visible = (Boolean.valueOf(attributeValue));
	        if(Fields.RESTRICTACCESSTOGROUPS.equalsIgnoreCase(attributeName))
	            this.restrictAccessToGroups = (attributeValue);
	}
	
	/**
	 * Session.load may return a proxy without querying. If no row has this id, the error appears
	 * when the proxy is first used rather than here.
	 */
	public static Report getProxy(Session session, Long id) {             
        return (Report) session.load(Report.class, id);             
    }    
	
	
	/**
	 * Session.get returns null when no row has this id.
	 */
	public static Report getInstance(Session session, Long id) {             
        return (Report) session.get(Report.class, id);             
    }    
}
