/*
 * Implements Integrations data access with Hibernate's Session and Criteria APIs, fetching the
 * session from netQAFactory on every call through getSession. Write methods pass the entity
 * straight to the matching Session operation and leave flush and commit to whoever owns that
 * session. Property finders fill one field of a fresh Integrations and delegate to findByExample,
 * while findByFieldParcial builds a substring restriction instead. The class is abstract, so only
 * a concrete subclass can be instantiated.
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
import pt.bratevex.netqa.model.dao.auto.IAutoIntegrationsDAO;
import pt.bratevex.netqa.model.data.Integrations;
import pt.bratevex.netqa.model.netQAFactory;

public abstract class AutoIntegrationsDAOImpl implements
        IAutoIntegrationsDAO {

    @Override
    public IDataSet<Integrations> getIntegrationsDataSet() {
        return new HibernateDataSet(Integrations.class, this, Integrations.getPKFieldListAsString());
    }

    /**
     * Every method goes through this call, so session scope and any open transaction are whatever
     * netQAFactory hands back at that moment.
     */
    public Session getSession() {
        return netQAFactory.getSession();
    }

    /**
     * Initialised at construction, so it is ready before any method above can use it, even though
     * it is declared after them.
     */
    protected ILogWrapper logger = DIFLogger.getLogger();

    @Override
    public void persist(Integrations transientInstance) {
        logger.debug("persisting Integrations instance");
        getSession().persist(transientInstance);
        logger.debug("persist successful");
    }

    @Override
    public void attachDirty(Integrations instance) {
        logger.debug("attaching dirty Integrations instance");
        getSession().saveOrUpdate(instance);
        logger.debug("attach successful");
    }

    /**
     * LockOptions.NONE reattaches a detached instance with no lock and no version check; Hibernate
     * treats it as unmodified, so use attachDirty when the object has changed.
     */
    @Override
    public void attachClean(Integrations instance) {
        logger.debug("attaching clean Integrations instance");
        getSession().buildLockRequest(LockOptions.NONE).lock(instance);
        logger.debug("attach successful");
    }

    @Override
    public void delete(Integrations persistentInstance) {
        logger.debug("deleting Integrations instance");
        getSession().delete(persistentInstance);
        logger.debug("delete successful");
    }

    /**
     * Returns the session-managed copy that carries the detached object's state; the argument
     * itself stays detached, so callers must keep using the returned object.
     */
    @Override
    public Integrations merge(Integrations detachedInstance) {
        logger.debug("merging Integrations instance");
        Integrations result = (Integrations) getSession().merge(detachedInstance);
        logger.debug("merge successful");
        return result;
    }

    /**
     * Session.get yields null when no row has this id, and that null is returned unchanged.
     */
    @Override
    public Integrations findById(Long id) {
        logger.debug("getting Integrations instance with id: " + id);
        Integrations instance = (Integrations) getSession().get(Integrations.class, id);
        if (instance == null) {
            logger.debug("get successful, no instance found");
        } 
        else {
            logger.debug("get successful, instance found");
        }
        return instance;
    }

    @Override
    public List<Integrations> findAll() {
        List<Integrations> instances = new ArrayList<Integrations>();
        logger.debug("getting all Integrations instances");
        instances = getSession().createCriteria(Integrations.class).list();
        if (instances.size() > 0) {
            logger.debug("get successful, instances found");
        } 
        else {
            logger.debug("get successful, no instance found");
        }
        return instances;
    }

    /**
     * Example matches only the non-null properties of instance, by equality, and ignores its
     * identifier. So findByTitle(null), for instance, sets nothing and returns every row, unless
     * the Integrations constructor leaves other properties non-null, which would also join the
     * filter.
     */
    protected List<Integrations> findByExample(Integrations instance) {
        logger.debug("finding Integrations instance by example");
        List<Integrations> results = getSession().createCriteria(Integrations.class).add(Example.create(instance)).list();
        logger.debug("find by example successful, result size: " + results.size());
        return results;
    }

    /**
     * field.toString() must name a mapped property. MatchMode.ANYWHERE turns value "rest" into
     * "%rest%" and ignoreCase lowers both sides, so it matches a title "REST API"; any % or _
     * inside value still acts as a wildcard.
     */
    @Override
    public List<Integrations> findByFieldParcial(Integrations.Fields field, String value) {
        logger.debug("finding Integrations instance by parcial value: " + field + " like " + value);
        List<Integrations> results = getSession()
                .createCriteria(Integrations.class)
                .add(Restrictions.like(field.toString(), value, MatchMode.ANYWHERE).ignoreCase())
                .list();
        logger.debug("find by parcial value successful, result size: " + results.size());
        return results;
    }

    /**
     * Equality on the whole title, not a substring; use findByFieldParcial to search for a
     * fragment.
     */
    @Override
    public List<Integrations> findByTitle(String title) {
        Integrations instance = new Integrations();
        instance.setTitle(title);
        return findByExample(instance);
    }

    @Override
    public List<Integrations> findByUrl(String url) {
        Integrations instance = new Integrations();
        instance.setUrl(url);
        return findByExample(instance);
    }

    @Override
    public List<Integrations> findByDescription(String description) {
        Integrations instance = new Integrations();
        instance.setDescription(description);
        return findByExample(instance);
    }

    @Override
    public List<Integrations> findByOrderNumber(Long orderNumber) {
        Integrations instance = new Integrations();
        instance.setOrderNumber(orderNumber);
        return findByExample(instance);
    }

    /**
     * A boolean argument is never null, so this finder always filters on active, whether the value
     * is true or false.
     */
    @Override
    public List<Integrations> findByActive(boolean active) {
        Integrations instance = new Integrations();
        instance.setActive(active);
        return findByExample(instance);
    }
}
