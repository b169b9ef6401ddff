/*
 * Adds no members; every Report operation is inherited from IAutoReportDAO.
 */
package pt.bratevex.netqa.model.dao;

import pt.bratevex.netqa.model.dao.auto.IAutoReportDAO;

public interface IReportDAO extends IAutoReportDAO {

}
