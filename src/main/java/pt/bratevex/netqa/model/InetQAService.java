/*
 * Declares a service that hands out Hibernate data sets, with one typed getter per entity and two
 * generic lookups.
 */
package pt.bratevex.netqa.model;

import pt.bratevex.dif.model.dataset.HibernateDataSet;
import pt.bratevex.netqa.model.data.Integrations;
import pt.bratevex.netqa.model.data.Report;
import pt.bratevex.netqa.model.data.ReportCategory;
import pt.bratevex.netqa.model.data.UONode;
import pt.bratevex.utils.common.IBeanAttributes;

public interface InetQAService {

	HibernateDataSet<Integrations> getIntegrationsDataSet();

	HibernateDataSet<Report> getReportDataSet();

	HibernateDataSet<ReportCategory> getReportCategoryDataSet();

	HibernateDataSet<UONode> getUONodeDataSet();

	/**
	 * The generic lookups select a data set by entity class or by interface class name and return
	 * a wildcard type, which the caller must cast.
	 */
	HibernateDataSet<? extends IBeanAttributes> getDataSet(Class <? extends IBeanAttributes> classEntity);
	HibernateDataSet<? extends IBeanAttributes> getDataSet(String interfaceClassName);
}
