/*
 * Implements Report data access on Hibernate Session and Criteria calls, with netQAFactory
 * supplying the session on every call. persist, attachDirty, attachClean, delete and merge forward
 * the entity to Hibernate and leave flushing to the session's owner. Each property finder fills
 * one field of a new Report and reuses findByExample for an exact match, while findByFieldParcial
 * does a case-insensitive substring search. The class is abstract, so it is used through a
 * concrete subclass.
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
import pt.bratevex.netqa.model.dao.auto.IAutoReportDAO;
import pt.bratevex.netqa.model.data.Report;
import pt.bratevex.netqa.model.netQAFactory;

public abstract class AutoReportDAOImpl implements
        IAutoReportDAO {

    /**
     * Each call constructs a fresh HibernateDataSet for Report, handing over this DAO and the
     * primary-key field names joined into one string.
     */
    @Override
    public IDataSet<Report> getReportDataSet() {
        return new HibernateDataSet(Report.class, this, Report.getPKFieldListAsString());
    }

    /**
     * Not cached: every operation calls the factory again, so what it touches depends on the
     * session that factory yields.
     */
    public Session getSession() {
        return netQAFactory.getSession();
    }

    protected ILogWrapper logger = DIFLogger.getLogger();

    /**
     * Makes a transient Report managed; the SQL insert may not run until flush, and passing a
     * detached instance makes Hibernate throw.
     */
    @Override
    public void persist(Report transientInstance) {
        logger.debug("persisting Report instance");
        getSession().persist(transientInstance);
        logger.debug("persist successful");
    }

    /**
     * saveOrUpdate picks insert or update from the instance's identifier state, so the same call
     * serves new objects and ones loaded earlier.
     */
    @Override
    public void attachDirty(Report instance) {
        logger.debug("attaching dirty Report instance");
        getSession().saveOrUpdate(instance);
        logger.debug("attach successful");
    }

    /**
     * Reattaches with LockOptions.NONE, taking no lock and checking no version; the object is
     * assumed unmodified, so prefer attachDirty after edits.
     */
    @Override
    public void attachClean(Report instance) {
        logger.debug("attaching clean Report instance");
        getSession().buildLockRequest(LockOptions.NONE).lock(instance);
        logger.debug("attach successful");
    }

    @Override
    public void delete(Report persistentInstance) {
        logger.debug("deleting Report instance");
        getSession().delete(persistentInstance);
        logger.debug("delete successful");
    }

    @Override
    public Report merge(Report detachedInstance) {
        logger.debug("merging Report instance");
        Report result = (Report) getSession().merge(detachedInstance);
        logger.debug("merge successful");
        return result;
    }

    @Override
    public Report findById(Long id) {
        logger.debug("getting Report instance with id: " + id);
        Report instance = (Report) getSession().get(Report.class, id);
        if (instance == null) {
            logger.debug("get successful, no instance found");
        } 
        else {
            logger.debug("get successful, instance found");
        }
        return instance;
    }

    @Override
    public List<Report> findAll() {
        List<Report> instances = new ArrayList<Report>();
        logger.debug("getting all Report instances");
        instances = getSession().createCriteria(Report.class).list();
        if (instances.size() > 0) {
            logger.debug("get successful, instances found");
        } 
        else {
            logger.debug("get successful, no instance found");
        }
        return instances;
    }

    /**
     * The probe's non-null properties are compared by equality and its identifier is ignored. A
     * null argument to a finder below leaves the probe empty, so every Report is returned, unless
     * the Report constructor fills other properties with non-null defaults, which then also
     * filter.
     */
    protected List<Report> findByExample(Report instance) {
        logger.debug("finding Report instance by example");
        List<Report> results = getSession().createCriteria(Report.class).add(Example.create(instance)).list();
        logger.debug("find by example successful, result size: " + results.size());
        return results;
    }

    /**
     * field.toString() must be a mapped property. "annual" becomes "%annual%" compared
     * case-insensitively, so the title "Annual Summary" matches; % and _ supplied in value still
     * act as wildcards.
     */
    @Override
    public List<Report> findByFieldParcial(Report.Fields field, String value) {
        logger.debug("finding Report instance by parcial value: " + field + " like " + value);
        List<Report> results = getSession().createCriteria(Report.class)
                .add(Restrictions.like(field.toString(), value, MatchMode.ANYWHERE).ignoreCase())
                .list();
        logger.debug("find by parcial value successful, result size: " + results.size());
        return results;
    }

    @Override
    public List<Report> findByTitle(String title) {
        Report instance = new Report();
        instance.setTitle(title);
        return findByExample(instance);
    }

    @Override
    public List<Report> findByDescription(String description) {
        Report instance = new Report();
        instance.setDescription(description);
        return findByExample(instance);
    }

    /**
     * A null documentId leaves the probe empty; see findByExample.
     */
    @Override
    public List<Report> findByDocumentId(Long documentId) {
        Report instance = new Report();
        instance.setDocumentId(documentId);
        return findByExample(instance);
    }

    @Override
    public List<Report> findByJasperReportId(Long jasperReportId) {
        Report instance = new Report();
        instance.setJasperReportId(jasperReportId);
        return findByExample(instance);
    }

    /**
     * A boolean is never null, so visible always restricts the result, to true or to false rows.
     */
    @Override
    public List<Report> findByVisible(boolean visible) {
        Report instance = new Report();
        instance.setVisible(visible);
        return findByExample(instance);
    }

    /**
     * The group string is compared as one whole value; a row listing several groups is matched
     * only by that exact full text.
     */
    @Override
    public List<Report> findByRestrictAccessToGroups(String restrictAccessToGroups) {
        Report instance = new Report();
        instance.setRestrictAccessToGroups(restrictAccessToGroups);
        return findByExample(instance);
    }
}
