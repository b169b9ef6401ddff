/*
 * Implements UONode data access through Hibernate, asking netQAFactory for the session on every
 * call. Lifecycle methods pass the entity to the matching Session method without flushing, and all
 * queries use the Criteria API. The single-property finders each set one field on a fresh UONode
 * and rely on findByExample for exact matching, while findByFieldParcial performs a
 * case-insensitive substring search. The class is abstract, so a concrete subclass supplies the
 * instance.
 */
package pt.bratevex.netqa.model.dao.auto.impl;

import java.util.ArrayList;
import java.util.List;

import org.hibernate.LockOptions;
import org.hibernate.Session;
import org.hibernate.criterion.Example;
import org.hibernate.criterion.MatchMode;
import org.hibernate.criterion.Restrictions;

import pt.bratevex.dif.model.dataset.HibernateDataSet;
import pt.bratevex.dif.model.dataset.IDataSet;
import pt.bratevex.dif.utils.logging.DIFLogger;
import pt.bratevex.log.ILogWrapper;
import pt.bratevex.netqa.model.dao.auto.IAutoUONodeDAO;
import pt.bratevex.netqa.model.data.UONode;
import pt.bratevex.netqa.model.netQAFactory;

public abstract class AutoUONodeDAOImpl implements
        IAutoUONodeDAO {

    /**
     * Builds a new HibernateDataSet every time from UONode.class, this DAO and the key field list
     * as a string.
     */
    @Override
    public IDataSet<UONode> getUONodeDataSet() {
        return new HibernateDataSet(UONode.class, this, UONode.getPKFieldListAsString());
    }

    /**
     * Each operation fetches its session through here, so session lifetime and transactions are
     * governed by netQAFactory, not by this class.
     */
    public Session getSession() {
        return netQAFactory.getSession();
    }

    /**
     * Set when the object is constructed, before any method can run, whatever its position in the
     * class.
     */
    protected ILogWrapper logger = DIFLogger.getLogger();

    @Override
    public void persist(UONode transientInstance) {
        logger.debug("persisting UONode instance");
        getSession().persist(transientInstance);
        logger.debug("persist successful");
    }

    @Override
    public void attachDirty(UONode instance) {
        logger.debug("attaching dirty UONode instance");
        getSession().saveOrUpdate(instance);
        logger.debug("attach successful");
    }

    @Override
    public void attachClean(UONode instance) {
        logger.debug("attaching clean UONode instance");
        getSession().buildLockRequest(LockOptions.NONE).lock(instance);
        logger.debug("attach successful");
    }

    /**
     * Only schedules removal; the SQL delete runs when the session flushes.
     */
    @Override
    public void delete(UONode persistentInstance) {
        logger.debug("deleting UONode instance");
        getSession().delete(persistentInstance);
        logger.debug("delete successful");
    }

    /**
     * Copies the detached node's state onto a managed instance and returns that instance; the
     * argument remains detached.
     */
    @Override
    public UONode merge(UONode detachedInstance) {
        logger.debug("merging UONode instance");
        UONode result = (UONode) getSession().merge(detachedInstance);
        logger.debug("merge successful");
        return result;
    }

    /**
     * A missing id comes back as null rather than an exception.
     */
    @Override
    public UONode findById(Long id) {
        logger.debug("getting UONode instance with id: " + id);
        UONode instance = (UONode) getSession().get(UONode.class, id);
        if (instance == null) {
            logger.debug("get successful, no instance found");
        } 
        else {
            logger.debug("get successful, instance found");
        }
        return instance;
    }

    /**
     * Unrestricted Criteria query, so every UONode row is loaded at once; no rows gives an empty
     * list.
     */
    @Override
    public List<UONode> findAll() {
        List<UONode> instances = new ArrayList<UONode>();
        logger.debug("getting all UONode instances");
        instances = getSession().createCriteria(UONode.class).list();
        if (instances.size() > 0) {
            logger.debug("get successful, instances found");
        } 
        else {
            logger.debug("get successful, no instance found");
        }
        return instances;
    }

    /**
     * Hibernate's Example compares the non-null properties of the probe by equality and skips the
     * identifier. A null argument such as findByName(null) therefore leaves the probe empty and
     * returns every node, unless the UONode constructor sets other properties to non-null values,
     * which then filter too.
     */
    protected List<UONode> findByExample(UONode instance) {
        logger.debug("finding UONode instance by example");
        List<UONode> results = getSession().createCriteria(UONode.class).add(Example.create(instance)).list();
        logger.debug("find by example successful, result size: " + results.size());
        return results;
    }

    /**
     * field.toString() must be a mapped property name. For value "lab", the pattern is "%lab%" and
     * both sides are lowered, so a name "Central LAB" matches; % or _ in value stay wildcards.
     */
    @Override
    public List<UONode> findByFieldParcial(UONode.Fields field, String value) {
        logger.debug("finding UONode instance by parcial value: " + field + " like " + value);
        List<UONode> results = getSession().createCriteria(UONode.class)
                .add(Restrictions.like(field.toString(), value, MatchMode.ANYWHERE).ignoreCase())
                .list();
        logger.debug("find by parcial value successful, result size: " + results.size());
        return results;
    }

    @Override
    public List<UONode> findByKeyword(String keyword) {
        UONode instance = new UONode();
        instance.setKeyword(keyword);
        return findByExample(instance);
    }

    @Override
    public List<UONode> findByName(String name) {
        UONode instance = new UONode();
        instance.setName(name);
        return findByExample(instance);
    }

    @Override
    public List<UONode> findByUrl(String url) {
        UONode instance = new UONode();
        instance.setUrl(url);
        return findByExample(instance);
    }

    @Override
    public List<UONode> findByDescription(String description) {
        UONode instance = new UONode();
        instance.setDescription(description);
        return findByExample(instance);
    }

    @Override
    public List<UONode> findByLogoDocumentId(Long logoDocumentId) {
        UONode instance = new UONode();
        instance.setLogoDocumentId(logoDocumentId);
        return findByExample(instance);
    }

    /**
     * A boolean is never null, so the result is always filtered on visible, true or false.
     */
    @Override
    public List<UONode> findByVisible(boolean visible) {
        UONode instance = new UONode();
        instance.setVisible(visible);
        return findByExample(instance);
    }

    /**
     * Same as findByVisible: the active flag always takes part in the match.
     */
    @Override
    public List<UONode> findByActive(boolean active) {
        UONode instance = new UONode();
        instance.setActive(active);
        return findByExample(instance);
    }

    /**
     * A null position leaves the probe empty and returns all nodes, as explained at findByExample.
     */
    @Override
    public List<UONode> findByPosition(Long position) {
        UONode instance = new UONode();
        instance.setPosition(position);
        return findByExample(instance);
    }
}
