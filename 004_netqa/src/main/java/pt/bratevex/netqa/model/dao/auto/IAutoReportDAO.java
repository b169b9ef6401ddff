/*
 * Declares Report data access over IHibernateDAO. It has session lifecycle calls (persist, attach,
 * delete, merge), lookup by id or of all rows, a case-insensitive substring search on one field,
 * and exact-match finders for single properties.
 */
package pt.bratevex.netqa.model.dao.auto;

import java.util.List;

import pt.bratevex.dif.model.dataset.IDataSet;
import pt.bratevex.dif.model.hibernate.IHibernateDAO;
import pt.bratevex.netqa.model.data.Report;

public interface IAutoReportDAO extends IHibernateDAO<Report> {

    public IDataSet<Report> getReportDataSet();

    public void persist(Report transientInstance);

    public void attachDirty(Report instance);

    public void attachClean(Report instance);

    public void delete(Report persistentInstance);

    public Report merge(Report detachedInstance);

    public Report findById(Long id);

    public List<Report> findAll();

    public List<Report> findByFieldParcial(Report.Fields field, String value);

    public List<Report> findByTitle(String title);

    public List<Report> findByDescription(String description);

    public List<Report> findByDocumentId(Long documentId);

    public List<Report> findByJasperReportId(Long jasperReportId);

    public List<Report> findByVisible(boolean visible);

    /**
     * The shown implementation matches this string as one whole value, so a caller must pass
     * exactly what is stored.
     */
    public List<Report> findByRestrictAccessToGroups(String restrictAccessToGroups);
}
