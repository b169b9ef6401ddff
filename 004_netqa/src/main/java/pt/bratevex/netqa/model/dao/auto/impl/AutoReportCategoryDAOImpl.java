/*
 * Implements ReportCategory data access on Hibernate, taking a session from netQAFactory for every
 * call. Lifecycle methods forward the entity to the matching Session operation without flushing,
 * and queries are built with Criteria. findByDescription builds a probe object for an exact match
 * through findByExample, and findByFieldParcial runs a case-insensitive substring search. Being
 * abstract, it is used through a concrete subclass.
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
import pt.bratevex.netqa.model.dao.auto.IAutoReportCategoryDAO;
import pt.bratevex.netqa.model.data.ReportCategory;
import pt.bratevex.netqa.model.netQAFactory;

public abstract class AutoReportCategoryDAOImpl implements
        IAutoReportCategoryDAO {

    /**
     * A new HibernateDataSet is built on each call from the entity class, this DAO itself and the
     * primary-key field list rendered as a string.
     */
    @Override
    public IDataSet<ReportCategory> getReportCategoryDataSet() {
        return new HibernateDataSet(ReportCategory.class, this, ReportCategory.getPKFieldListAsString());
    }

    /**
     * No session is cached in the object; each operation asks netQAFactory again, so the scope of
     * its work depends on what that factory returns.
     */
    public Session getSession() {
        return netQAFactory.getSession();
    }

    protected ILogWrapper logger = DIFLogger.getLogger();

    /**
     * The instance becomes managed, but the insert may wait until the session flushes; Hibernate
     * rejects an instance that is already detached.
     */
    @Override
    public void persist(ReportCategory transientInstance) {
        logger.debug("persisting ReportCategory instance");
        getSession().persist(transientInstance);
        logger.debug("persist successful");
    }

    @Override
    public void attachDirty(ReportCategory instance) {
        logger.debug("attaching dirty ReportCategory instance");
        getSession().saveOrUpdate(instance);
        logger.debug("attach successful");
    }

    /**
     * Reassociates a detached object without locking or version checking; state changed before
     * this call is not scheduled for update, unlike attachDirty.
     */
    @Override
    public void attachClean(ReportCategory instance) {
        logger.debug("attaching clean ReportCategory instance");
        getSession().buildLockRequest(LockOptions.NONE).lock(instance);
        logger.debug("attach successful");
    }

    @Override
    public void delete(ReportCategory persistentInstance) {
        logger.debug("deleting ReportCategory instance");
        getSession().delete(persistentInstance);
        logger.debug("delete successful");
    }

    /**
     * The managed copy is what comes back; the passed object stays detached afterwards.
     */
    @Override
    public ReportCategory merge(ReportCategory detachedInstance) {
        logger.debug("merging ReportCategory instance");
        ReportCategory result = (ReportCategory) getSession().merge(detachedInstance);
        logger.debug("merge successful");
        return result;
    }

    /**
     * A missing id gives null, not an exception.
     */
    @Override
    public ReportCategory findById(Long id) {
        logger.debug("getting ReportCategory instance with id: " + id);
        ReportCategory instance = (ReportCategory) getSession().get(ReportCategory.class, id);
        if (instance == null) {
            logger.debug("get successful, no instance found");
        } 
        else {
            logger.debug("get successful, instance found");
        }
        return instance;
    }

    /**
     * No restriction is added, so the whole table is loaded; an empty table yields an empty list.
     */
    @Override
    public List<ReportCategory> findAll() {
        List<ReportCategory> instances = new ArrayList<ReportCategory>();
        logger.debug("getting all ReportCategory instances");
        instances = getSession().createCriteria(ReportCategory.class).list();
        if (instances.size() > 0) {
            logger.debug("get successful, instances found");
        } 
        else {
            logger.debug("get successful, no instance found");
        }
        return instances;
    }

    /**
     * Only non-null properties of the probe take part, each compared by equality, and the id is
     * skipped. A null description therefore leaves the probe empty and returns all rows, unless
     * the constructor sets other properties to non-null values.
     */
    protected List<ReportCategory> findByExample(ReportCategory instance) {
        logger.debug("finding ReportCategory instance by example");
        List<ReportCategory> results = getSession().createCriteria(ReportCategory.class).add(Example.create(instance)).list();
        logger.debug("find by example successful, result size: " + results.size());
        return results;
    }

    /**
     * field.toString() has to match a mapped property name. With value "fin", the pattern becomes
     * "%fin%" compared without case, so "Finance" matches; % and _ in value are not escaped.
     */
    @Override
    public List<ReportCategory> findByFieldParcial(ReportCategory.Fields field, String value) {
        logger.debug("finding ReportCategory instance by parcial value: " + field + " like " + value);
        List<ReportCategory> results = getSession().createCriteria(ReportCategory.class)
                .add(Restrictions.like(field.toString(), value, MatchMode.ANYWHERE).ignoreCase())
                .list();
        logger.debug("find by parcial value successful, result size: " + results.size());
        return results;
    }

    /**
     * Exact equality on description; a fragment finds nothing here.
     */
    @Override
    public List<ReportCategory> findByDescription(String description) {
        ReportCategory instance = new ReportCategory();
        instance.setDescription(description);
        return findByExample(instance);
    }
}
