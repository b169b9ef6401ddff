/*
 * Builds Hibernate-backed data sets for the four netQA entities and picks one by class or by
 * entity name. Each typed getter creates a new HibernateDataSet on every call, from the entity
 * class, the session factory named by SESSION_FACTORY_NAME, the entity's primary-key field list
 * and its field attributes. The two getDataSet overloads just dispatch to those getters and return
 * null for anything they don't recognise.
 */
package pt.bratevex.netqa.model.impl;

import pt.bratevex.dif.model.dataset.HibernateDataSet;
import pt.bratevex.dif.model.hibernate.HibernateUtil;
import pt.bratevex.netqa.model.InetQAService;
import pt.bratevex.netqa.model.data.Integrations;
import pt.bratevex.netqa.model.data.Report;
import pt.bratevex.netqa.model.data.ReportCategory;
import pt.bratevex.netqa.model.data.UONode;
import pt.bratevex.utils.common.IBeanAttributes;

public class netQAServiceImpl implements InetQAService {

    /**
     * Read on each getter call, so every data set built uses whatever name this holds at that
     * moment.
     */
    public static String SESSION_FACTORY_NAME = "netQA";
    
    public netQAServiceImpl() {

	}

    public HibernateDataSet<Integrations> getIntegrationsDataSet() {
	       
    	return new HibernateDataSet<Integrations>(Integrations.class, HibernateUtil.getSessionFactory(SESSION_FACTORY_NAME),Integrations.getPKFieldListAsString(),Integrations.FieldAttributes);	
	}
    
    
    public HibernateDataSet<Report> getReportDataSet() {
	       
    	return new HibernateDataSet<Report>(Report.class, HibernateUtil.getSessionFactory(SESSION_FACTORY_NAME),Report.getPKFieldListAsString(),Report.FieldAttributes);	
	}
    
    public HibernateDataSet<ReportCategory> getReportCategoryDataSet() {
 	       
    	return new HibernateDataSet<ReportCategory>(ReportCategory.class, HibernateUtil.getSessionFactory(SESSION_FACTORY_NAME),ReportCategory.getPKFieldListAsString(),ReportCategory.FieldAttributes);	
	}
    
    public HibernateDataSet<UONode> getUONodeDataSet() {

    	return new HibernateDataSet<UONode>(UONode.class, HibernateUtil.getSessionFactory(SESSION_FACTORY_NAME),UONode.getPKFieldListAsString(),UONode.FieldAttributes);	
	}
    
    /**
     * Matches by class identity, so a subclass of one of the four entities falls through to null.
     */
    public HibernateDataSet<? extends IBeanAttributes> getDataSet(Class<? extends IBeanAttributes> clazz){
		if(clazz==Integrations.class){
			return getIntegrationsDataSet();
		}
		if(clazz==Report.class){
			return getReportDataSet();
		}
		if(clazz==ReportCategory.class){
			return getReportCategoryDataSet();
		}
		if(clazz==UONode.class){
			return getUONodeDataSet();
		}
		return null;
	}
    
    /**
     * Compares with the simple class name, ignoring case: "reportcategory" fails the Report test
     * and matches ReportCategory. A null name throws NullPointerException.
     */
    public HibernateDataSet<? extends IBeanAttributes> getDataSet(String entityName){
		if(entityName.equalsIgnoreCase(Integrations.class.getSimpleName())){
			return getIntegrationsDataSet();
		}
		if(entityName.equalsIgnoreCase(Report.class.getSimpleName())){
			return getReportDataSet();
		}
		if(entityName.equalsIgnoreCase(ReportCategory.class.getSimpleName())){
			return getReportCategoryDataSet();
		}
		if(entityName.equalsIgnoreCase(UONode.class.getSimpleName())){
			return getUONodeDataSet();
		}
		return null;
	}
}
