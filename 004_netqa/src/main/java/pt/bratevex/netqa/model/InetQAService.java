package pt.bratevex.netqa.model;

import pt.bratevex.dif.model.dataset.IDataSet;
import pt.bratevex.netqa.model.dao.IIntegrationsDAO;
import pt.bratevex.netqa.model.dao.IReportCategoryDAO;
import pt.bratevex.netqa.model.dao.IReportDAO;
import pt.bratevex.netqa.model.data.Integrations;
import pt.bratevex.netqa.model.data.Report;
import pt.bratevex.netqa.model.data.ReportCategory;
import pt.bratevex.utils.common.IBeanAttributes;

/**
 * The <code>InetQAService</code> is the interface representation
 * of the application's model logic. This service is the public
 * interface of the application's data layer and should be used
 * as the interface between all business layers and the data
 * layer.
 */
public interface InetQAService  {

	/**
	 * The <code>getIntegrationsDAO</code> method provides direct
	 * access to the {@link IIntegrationsDAO} implementation for the
	 * {@link Integrations} table
	 * 
	 * @return {@link IIntegrationsDAO} DataSet implementation
	 */
	public abstract IIntegrationsDAO getIntegrationsDAO();

	/**
	 * The <code>getIntegrationsDataSet</code> method provides access to
	 * the {@link IDataSet} implementation for the {@link Integrations}
	 * table
	 * 
	 * @return {@link IDataSet} DataSet implementation
	 */
	public abstract IDataSet<Integrations> getIntegrationsDataSet();

	/**
	 * The <code>getReportDAO</code> method provides direct
	 * access to the {@link IReportDAO} implementation for the
	 * {@link Report} table
	 * 
	 * @return {@link IReportDAO} DataSet implementation
	 */
	public abstract IReportDAO getReportDAO();

	/**
	 * The <code>getReportDataSet</code> method provides access to
	 * the {@link IDataSet} implementation for the {@link Report}
	 * table
	 * 
	 * @return {@link IDataSet} DataSet implementation
	 */
	public abstract IDataSet<Report> getReportDataSet();

	/**
	 * The <code>getReportCategoryDAO</code> method provides direct
	 * access to the {@link IReportCategoryDAO} implementation for the
	 * {@link ReportCategory} table
	 * 
	 * @return {@link IReportCategoryDAO} DataSet implementation
	 */
	public abstract IReportCategoryDAO getReportCategoryDAO();

	/**
	 * The <code>getReportCategoryDataSet</code> method provides access to
	 * the {@link IDataSet} implementation for the {@link ReportCategory}
	 * table
	 * 
	 * @return {@link IDataSet} DataSet implementation
	 */
	public abstract IDataSet<ReportCategory> getReportCategoryDataSet();
	
	/**
	 * Gets a {@link IDataSet} instance containing the beans of the request class.
	 * 
	 * @param clazz the class for which the dataset is retrieved.
	 * @return a {@link IDataSet} instance
	 */
	public IDataSet<? extends IBeanAttributes> getDataSet(Class<? extends IBeanAttributes> clazz);
	
	/**
	 * Gets a {@link IDataSet} instance containing the beans represented by the input class name.
	 * 
	 * @param className the class name for which the dataset is retrieved.
	 * @return a {@link IDataSet} instance
	 */
	public IDataSet<? extends IBeanAttributes> getDataSet(String className);
	
}
