/*
 * Builds Hibernate-backed data sets for four entity classes, each from netQAFactory's session, the
 * entity's primary-key string and its static attribute definitions. The two getDataSet overloads
 * pick one of these builders by class or by name and return null otherwise.
 */
package pt.bratevex.netqa.model.impl;

import pt.bratevex.dif.model.dataset.HibernateDataSet;
import pt.bratevex.netqa.model.InetQAService;
import pt.bratevex.netqa.model.data.Integrations;
import pt.bratevex.netqa.model.data.Report;
import pt.bratevex.netqa.model.data.ReportCategory;
import pt.bratevex.netqa.model.data.UONode;
import pt.bratevex.netqa.model.netQAFactory;
import pt.bratevex.utils.common.IBeanAttributes;

public class netQAServiceImpl implements InetQAService {

	public netQAServiceImpl() {
	}

	
	/**
	 * Each call builds a new data set with the session netQAFactory returns at that moment;
	 * nothing is cached here, so two calls give two separate objects.
	 */
	public HibernateDataSet<Integrations> getIntegrationsDataSet() {
		return new HibernateDataSet<Integrations>(Integrations.class,netQAFactory.getSession(),
				Integrations.getPKFieldListAsString(), Integrations.FieldAttributes);
	}

	
	public HibernateDataSet<Report> getReportDataSet() {
		return new HibernateDataSet<Report>(Report.class,netQAFactory.getSession(),
				Report.getPKFieldListAsString(), Report.FieldAttributes);
	}

	
	public HibernateDataSet<ReportCategory> getReportCategoryDataSet() {
		return new HibernateDataSet<ReportCategory>(ReportCategory.class,netQAFactory.getSession(),
				ReportCategory.getPKFieldListAsString(), ReportCategory.FieldAttributes);
	}

	
	public HibernateDataSet<UONode> getUONodeDataSet() {
		// The key string comes from UONode.getPKFieldListAsString, which yields "id" since UONode
		// lists one primary-key field.
		return new HibernateDataSet<UONode>(UONode.class,netQAFactory.getSession(),
				UONode.getPKFieldListAsString(), UONode.FieldAttributes);
	}

	@Override
    public HibernateDataSet<? extends IBeanAttributes> getDataSet( Class<? extends IBeanAttributes> clazz ) {
        // Matching uses ==, so only the exact class selects a data set; a subclass of one of these
        // entities falls through to null.
        if(clazz==Integrations.class) {
        	return (HibernateDataSet<? extends IBeanAttributes>) getIntegrationsDataSet();
        }
        if(clazz==Report.class) {
        	return (HibernateDataSet<? extends IBeanAttributes>) getReportDataSet();
        }
        if(clazz==ReportCategory.class) {
        	return (HibernateDataSet<? extends IBeanAttributes>) getReportCategoryDataSet();
        }
        if(clazz==UONode.class) {
        	return (HibernateDataSet<? extends IBeanAttributes>) getUONodeDataSet();
        }
        return null;
    }

	@Override
    public HibernateDataSet<? extends IBeanAttributes> getDataSet( String objectName ) {
        // Names match the simple class name ignoring case, so "uonode" or "UONODE" both give the
        // UONode data set; a null objectName throws NullPointerException because equalsIgnoreCase
        // is called on it.
        if (objectName.equalsIgnoreCase(Integrations.class.getSimpleName())) {
            return (HibernateDataSet<? extends IBeanAttributes>) getIntegrationsDataSet();
        }
        if (objectName.equalsIgnoreCase(Report.class.getSimpleName())) {
            return (HibernateDataSet<? extends IBeanAttributes>) getReportDataSet();
        }
        if (objectName.equalsIgnoreCase(ReportCategory.class.getSimpleName())) {
            return (HibernateDataSet<? extends IBeanAttributes>) getReportCategoryDataSet();
        }
        if (objectName.equalsIgnoreCase(UONode.class.getSimpleName())) {
            return (HibernateDataSet<? extends IBeanAttributes>) getUONodeDataSet();
        }
        return null;
    }



}
