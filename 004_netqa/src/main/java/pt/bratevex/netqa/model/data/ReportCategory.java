/*
 * Holds a report category's id and description, plus the set of Reports that belong to it. It
 * offers typed getters and setters and name-based access that matches the Fields constants and
 * "reports" case-insensitively. Relations and FK build property paths that can step into Report,
 * whose own Relations steps back to the category. getProxy and getInstance fetch a category by
 * primary key through a Hibernate Session.
 */
package pt.bratevex.netqa.model.data;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.hibernate.Session;

import pt.bratevex.dif.model.utils.AbstractBeanRelationsAttributes;

public class ReportCategory extends AbstractBeanRelationsAttributes implements Serializable {
	
   	/**
   	 * Lists only the plain columns; "reports" is matched as a literal string elsewhere and is left
   	 * out of values().
   	 */
   	public static class Fields  {
    	public static final String ID = "id";
		public static final String DESCRIPTION = "description";
		public static List<String> values()	{
			ArrayList<String>	list	=	new ArrayList<String>();
		    list.add(ID);
			list.add(DESCRIPTION);
		return list;
		}
	}
	
	public static ReportCategoryFieldAttributes FieldAttributes = new ReportCategoryFieldAttributes();

	public ReportCategoryFieldAttributes getDefinitions() {
		return FieldAttributes;
	}
	
    public class Relations extends AbstractBeanRelationsAttributes.AbstractRelations {
	    	public  Relations(String path) {
	    		super( ReportCategory.this,path);
	    	} 
			
		
			/**
			 * Creates a throwaway Report only to host the inner Relations, whose path comes from
			 * buildPath("reports") on this one.
			 */
			public Report.Relations reports() {
				Report c = new Report();
			    return c.new Relations(this.buildPath("reports"));
				}
			
			public String ID() {
				return this.buildPath(Fields.ID);
			}
			
			public String DESCRIPTION() {
				return this.buildPath(Fields.DESCRIPTION);
			}
			
		}
    
  /**
   * Shared instance that gives the static FK method an outer object for its Relations.
   */
  private static ReportCategory dummyObj = new ReportCategory();
		
	public static Relations FK()	{
		return dummyObj.new Relations(null);
	}
	

	/**
	 * Unknown names and null fields both yield null.
	 */
	protected Object getAttributeNoGraphNavigation(String attributeName) {
		if(Fields.ID.equalsIgnoreCase(attributeName))
			return id;
		if(Fields.DESCRIPTION.equalsIgnoreCase(attributeName))
			return description;
		if("reports".equalsIgnoreCase(attributeName))
			return reports;
		return null;
	}
	
    
    /**
     * The reports cast is to a raw Set, so a Set of any element type passes without error here.
     * Wrong types for id or description throw ClassCastException.
     */
    public void setAttribute(String attributeName, Object attributeValue) {
        if(Fields.ID.equalsIgnoreCase(attributeName))
            this.id = (Long) attributeValue;
         if(Fields.DESCRIPTION.equalsIgnoreCase(attributeName))
            this.description = (String) attributeValue;
         if("reports".equalsIgnoreCase(attributeName))
            this.reports = (Set) attributeValue;
       }
    
    
	private static List<String>	pkFieldList;
	
		 /**
		  * Lazy, synchronized key list like Report's: created once, then the same mutable list is
		  * returned to every caller.
		  */
		 public static synchronized List<String> getPKFieldList() {
		  	if (pkFieldList == null)
		   	{
		   		pkFieldList = new ArrayList<String>();
				pkFieldList.add("id");
		    }
		  	
		  	return pkFieldList;
		 }
		 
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
	 * Null becomes "" and other values become trimmed text; for "reports" this is the Set's
	 * toString.
	 */
	public String getAttributeAsString(String attributeName) {
		Object value = getAttribute(attributeName);
		if (value == null)
			return "";
		else
			return value.toString().trim();
	}
	
	private Long id;
	private String description;
	/**
	 * Starts as an empty HashSet with initial capacity 0, so a new category has no null reports.
	 * The two-argument constructor and setReports can still store null here.
	 */
	private Set<Report> reports = new HashSet<Report>(0);

	public ReportCategory() {
	}
	
	public ReportCategory(String description, Set<Report> reports) {
		this.description = description;
		this.reports = reports;
	}
	
	
	public Long getId(){
    	return this.id;
     }
    
    
	public ReportCategory setId(Long id){
    	this.id = id;
    return this;
     }
    
	public String getDescription(){
    	return this.description;
     }
    
    
	public ReportCategory setDescription(String description){
    	this.description = description;
    return this;
     }
    
	public Set<Report> getReports(){
    	return this.reports;
     }
    
    
	/**
	 * Stores the given set itself, so later changes to the caller's set show through getReports.
	 */
	public ReportCategory setReports(Set<Report> reports){
    	this.reports = reports;
    return this;
     }
    
	
	/**
	 * Prints only id and description, not reports, for example "id='3' description='Finance' ".
	 */
	public String toString() {
	    StringBuffer	buffer	=	new StringBuffer();
		
		buffer.append(this.getClass().getName()).append("@").append(Integer.toHexString(hashCode())).append(" [");
		buffer.append(Fields.ID).append("='").append(getId()).append("' ");			
		buffer.append(Fields.DESCRIPTION).append("='").append(getDescription()).append("' ");			
		buffer.append("]");
		
		return buffer.toString();
	}
	
	/**
	 * Overload on ReportCategory, not Object, so collections use the inherited equals. It compares
	 * toString texts, which include hashCode in hex; a null argument throws NullPointerException.
	 */
	public boolean equals(ReportCategory other)	{
		return this.toString().equals(other.toString());
	}
	
	/**
	 * Only id and description can be set from text, and "reports" is ignored. id goes through
	 * Long.valueOf, which throws NumberFormatException on non-numeric text or null.
	 */
	public void setAttributeFromString(String attributeName, String attributeValue) {
	        if(Fields.ID.equalsIgnoreCase(attributeName))
	            this.id = (Long.valueOf(attributeValue));
	        if(Fields.DESCRIPTION.equalsIgnoreCase(attributeName))
	            this.description = (attributeValue);
	}
	
	/**
	 * Session.load may return a proxy, so a missing row surfaces on first use rather than here.
	 */
	public static ReportCategory getProxy(Session session, Long id) {             
        return (ReportCategory) session.load(ReportCategory.class, id);             
    }    
	
	
	/**
	 * Session.get returns null when no category has this id.
	 */
	public static ReportCategory getInstance(Session session, Long id) {             
        return (ReportCategory) session.get(ReportCategory.class, id);             
    }    
}
