/*
 * Supplies the IReportCategoryDAO implementation with no members of its own, so every operation it
 * offers is inherited from AutoReportCategoryDAOImpl.
 */
package pt.bratevex.netqa.model.dao.impl;

import pt.bratevex.netqa.model.dao.IReportCategoryDAO;
import pt.bratevex.netqa.model.dao.auto.impl.AutoReportCategoryDAOImpl;

@SuppressWarnings({"unused"})
public class ReportCategoryDAOImpl extends AutoReportCategoryDAOImpl implements IReportCategoryDAO {

}
