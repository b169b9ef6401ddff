/*
 * Declares UONode data access over IHibernateDAO. It has session lifecycle calls, lookup by id or
 * of every row, a case-insensitive substring search on one field, and exact-match finders for
 * single properties such as keyword, name, url, visibility, activity and position.
 */
package pt.bratevex.netqa.model.dao.auto;

import java.util.List;

import pt.bratevex.dif.model.dataset.IDataSet;
import pt.bratevex.dif.model.hibernate.IHibernateDAO;
import pt.bratevex.netqa.model.data.UONode;

public interface IAutoUONodeDAO extends IHibernateDAO<UONode> {

    public IDataSet<UONode> getUONodeDataSet();

    public void persist(UONode transientInstance);

    public void attachDirty(UONode instance);

    public void attachClean(UONode instance);

    public void delete(UONode persistentInstance);

    public UONode merge(UONode detachedInstance);

    public UONode findById(Long id);

    public List<UONode> findAll();

    /**
     * The shown implementation wraps value in wildcards on both sides, so a fragment anywhere in
     * the chosen field matches.
     */
    public List<UONode> findByFieldParcial(UONode.Fields field, String value);

    public List<UONode> findByKeyword(String keyword);

    public List<UONode> findByName(String name);

    public List<UONode> findByUrl(String url);

    public List<UONode> findByDescription(String description);

    public List<UONode> findByLogoDocumentId(Long logoDocumentId);

    public List<UONode> findByVisible(boolean visible);

    public List<UONode> findByActive(boolean active);

    public List<UONode> findByPosition(Long position);
}
