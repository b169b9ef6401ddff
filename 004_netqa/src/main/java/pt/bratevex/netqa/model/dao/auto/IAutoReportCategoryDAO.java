/*
 * Declares the ReportCategory data-access contract over IHibernateDAO. It has session lifecycle
 * calls, lookup by id or of all rows, and a substring search on one chosen field. Description is
 * the only property with its own exact-match finder.
 */
package pt.bratevex.netqa.model.dao.auto;

import java.util.List;

import pt.bratevex.dif.model.dataset.IDataSet;
import pt.bratevex.dif.model.hibernate.IHibernateDAO;
import pt.bratevex.netqa.model.data.ReportCategory;

public interface IAutoReportCategoryDAO extends IHibernateDAO<ReportCategory> {

    public IDataSet<ReportCategory> getReportCategoryDataSet();

    public void persist(ReportCategory transientInstance);

    public void attachDirty(ReportCategory instance);

    public void attachClean(ReportCategory instance);

    public void delete(ReportCategory persistentInstance);

    public ReportCategory merge(ReportCategory detachedInstance);

    public ReportCategory findById(Long id);

    public List<ReportCategory> findAll();

    public List<ReportCategory> findByFieldParcial(ReportCategory.Fields field, String value);

    public List<ReportCategory> findByDescription(String description);
}
