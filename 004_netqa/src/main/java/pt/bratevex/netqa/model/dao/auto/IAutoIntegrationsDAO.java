/*
 * Declares the data-access contract for Integrations entities on top of the generic IHibernateDAO.
 * It covers session lifecycle calls (persist, attach, delete, merge), lookup by id or of all rows,
 * a case-insensitive substring search over one chosen field, and exact-match finders for single
 * properties.
 */
package pt.bratevex.netqa.model.dao.auto;

import java.util.List;

import pt.bratevex.dif.model.dataset.IDataSet;
import pt.bratevex.dif.model.hibernate.IHibernateDAO;
import pt.bratevex.netqa.model.data.Integrations;

public interface IAutoIntegrationsDAO extends IHibernateDAO<Integrations> {

    public IDataSet<Integrations> getIntegrationsDataSet();

    public void persist(Integrations transientInstance);

    public void attachDirty(Integrations instance);

    public void attachClean(Integrations instance);

    public void delete(Integrations persistentInstance);

    public Integrations merge(Integrations detachedInstance);

    public Integrations findById(Long id);

    public List<Integrations> findAll();

    /**
     * Taking a Fields constant rather than a free string means the searched property is picked
     * from a fixed set of names.
     */
    public List<Integrations> findByFieldParcial(Integrations.Fields field, String value);

    public List<Integrations> findByTitle(String title);

    public List<Integrations> findByUrl(String url);

    public List<Integrations> findByDescription(String description);

    public List<Integrations> findByOrderNumber(Long orderNumber);

    public List<Integrations> findByActive(boolean active);
}
