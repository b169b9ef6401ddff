/*
 * Supplies the IReportDAO implementation by inheriting all behaviour from AutoReportDAOImpl,
 * adding no members of its own.
 */
package pt.bratevex.netqa.model.dao.impl;

import pt.bratevex.netqa.model.dao.IReportDAO;
import pt.bratevex.netqa.model.dao.auto.impl.AutoReportDAOImpl;

@SuppressWarnings("unused")
public class ReportDAOImpl extends AutoReportDAOImpl implements IReportDAO{

}
