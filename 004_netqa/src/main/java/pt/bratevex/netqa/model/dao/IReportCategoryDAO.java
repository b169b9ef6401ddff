/*
 * Adds no members; all ReportCategory data access comes from IAutoReportCategoryDAO.
 */
package pt.bratevex.netqa.model.dao;

import pt.bratevex.netqa.model.dao.auto.IAutoReportCategoryDAO;

public interface IReportCategoryDAO extends IAutoReportCategoryDAO {

}
