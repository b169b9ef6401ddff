/*
 * Stand-in for the maker's newer framework (DIF): the records of a Hibernate entity. Each call
 * runs in the transaction of the thread's current session, begun (and then committed) here when
 * none is active.
 */
package pt.bratevex.dif.model.dataset;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import org.hibernate.Criteria;
import org.hibernate.EntityMode;
import org.hibernate.FetchMode;
import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.criterion.CriteriaQuery;
import org.hibernate.criterion.CriteriaSpecification;
import org.hibernate.criterion.Criterion;
import org.hibernate.criterion.Junction;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;
import org.hibernate.engine.SessionFactoryImplementor;
import org.hibernate.engine.TypedValue;
import org.hibernate.persister.entity.PropertyMapping;
import org.hibernate.type.AssociationType;
import org.hibernate.type.StringType;
import org.hibernate.type.Type;

import pt.bratevex.dif.model.utils.AbstractBeanAttributesDefinition;

public class HibernateDataSet<T> implements IDataSet<T> {

	private final Class<T> entityClass;

	private final SessionFactory sessionFactory;

	/** The key and the attribute definitions are those of the entity's mapping. */
	public HibernateDataSet(Class<T> entityClass, SessionFactory sessionFactory, String pkFields,
			AbstractBeanAttributesDefinition definitions) {
		this.entityClass = entityClass;
		this.sessionFactory = sessionFactory;
	}

	@Override
	public Query<T> query() {
		return new Query<T>(this);
	}

	@Override
	public T get(String id) throws DataSetException {
		return inTransaction(session -> entityClass.cast(session.get(entityClass,
				(Serializable) convert(id, sessionFactory.getClassMetadata(entityClass).getIdentifierType()))));
	}

	@Override
	public T get(Serializable id) throws DataSetException {
		return inTransaction(session -> entityClass.cast(session.get(entityClass, id)));
	}

	@Override
	public T insert(T record) throws DataSetException {
		return inTransaction(session -> {
			session.save(record);
			return record;
		});
	}

	@Override
	public T update(T record) throws DataSetException {
		return inTransaction(session -> {
			session.update(record);
			return record;
		});
	}

	@SuppressWarnings("unchecked")
	List<T> list(Query<T> query) throws DataSetException {
		return inTransaction(session -> {
			Criteria criteria = session.createCriteria(entityClass);
			Map<String, String> aliases = new HashMap<String, String>();
			for (String join : query.joins.keySet()) {
				resolve(criteria, aliases, query.joins, join, true);
			}
			for (String field : query.fields) {
				String[] parts = field.split("\\.");
				for (int i = 1; i < parts.length; i++) {
					criteria.setFetchMode(String.join(".", Arrays.copyOf(parts, i)), FetchMode.JOIN);
				}
			}
			for (Filter filter : query.filters) {
				criteria.add(criterion(criteria, aliases, query.joins, filter));
			}
			for (Sort sort : query.sorts) {
				String path = (String) resolve(criteria, aliases, query.joins, sort.getAttributeName(), false)[0];
				criteria.addOrder(sort.getMode() == SortMode.DESCENDING ? Order.desc(path) : Order.asc(path));
			}
			if (query.distinctEntities) {
				criteria.setResultTransformer(CriteriaSpecification.DISTINCT_ROOT_ENTITY);
			}
			return criteria.list();
		});
	}

	/** The condition of a filter, its paths through relations joined. */
	private Criterion criterion(Criteria criteria, Map<String, String> aliases, Map<String, JoinType> joins, Filter filter) {
		if (filter instanceof FilterSet) {
			FilterSet<?> set = (FilterSet<?>) filter;
			Junction junction = set.getOperator() == ConditionOperator.OR ? Restrictions.disjunction() : Restrictions.conjunction();
			for (Filter each : set.getFilters()) {
				junction.add(criterion(criteria, aliases, joins, each));
			}
			return junction;
		}
		Map<String, String> tokens = new HashMap<String, String>();
		if (filter.getType() == FilterType.SQL) {
			String[] pairs = filter instanceof FilterExtendedSQL ? ((FilterExtendedSQL) filter).getTokenAttributePairs() : new String[0];
			for (int i = 0; i + 1 < pairs.length; i += 2) {
				tokens.put(pairs[i], (String) resolve(criteria, aliases, joins, pairs[i + 1], false)[0]);
			}
			return sql(filter.getValue(), tokens);
		}
		Object[] property = resolve(criteria, aliases, joins, filter.getAttributeName(), false);
		String path = (String) property[0];
		if (filter.getType() == FilterType.IS_NOT_NULL) {
			return Restrictions.isNotNull(path);
		} else if (filter.getValue() == null) {
			return Restrictions.isNull(path);
		} else if (filter.getType() == FilterType.LIKE) {
			tokens.put("column", path);
			return sql("LOWER(CAST({column} AS VARCHAR(4000))) LIKE ?", tokens, "%" + filter.getValue().toLowerCase() + "%");
		} else if (filter.getType() == FilterType.IN) {
			List<Object> values = new ArrayList<Object>();
			for (String value : filter.getValue().split(",")) {
				values.add(convert(value, (Type) property[1]));
			}
			return Restrictions.in(path, values);
		}
		return Restrictions.eq(path, convert(filter.getValue(), (Type) property[1]));
	}

	/** A condition in SQL whose {token}s are the columns of criteria paths, its ? bound to the texts. */
	private static Criterion sql(final String sql, final Map<String, String> tokens, final String... values) {
		return new Criterion() {
			private static final long serialVersionUID = 1L;

			@Override
			public String toSqlString(Criteria criteria, CriteriaQuery query) {
				String result = sql;
				for (Map.Entry<String, String> token : tokens.entrySet()) {
					result = result.replace("{" + token.getKey() + "}", query.getColumnsUsingProjection(criteria, token.getValue())[0]);
				}
				return result;
			}

			@Override
			public TypedValue[] getTypedValues(Criteria criteria, CriteriaQuery query) {
				TypedValue[] typed = new TypedValue[values.length];
				for (int i = 0; i < values.length; i++) {
					typed[i] = new TypedValue(StringType.INSTANCE, values[i], EntityMode.POJO);
				}
				return typed;
			}
		};
	}

	private <R> R inTransaction(Function<Session, R> work) throws DataSetException {
		Session session = sessionFactory.getCurrentSession();
		boolean active = session.getTransaction().isActive();
		if (!active) {
			session.beginTransaction();
		}
		try {
			R result = work.apply(session);
			if (!active) {
				session.getTransaction().commit();
			}
			return result;
		} catch (RuntimeException e) {
			if (!active && session.getTransaction().isActive()) {
				session.getTransaction().rollback();
			}
			throw new DataSetException("Cannot query " + entityClass.getSimpleName() + ": " + e.getMessage(), e);
		}
	}

	/**
	 * The criteria path of an attribute path and its type: each relation the path goes through
	 * (and, with aliasLast, the relation it names) gets an alias, joined as addJoin said or
	 * normally.
	 */
	private Object[] resolve(Criteria criteria, Map<String, String> aliases, Map<String, JoinType> joins, String path,
			boolean aliasLast) {
		SessionFactoryImplementor factory = (SessionFactoryImplementor) sessionFactory;
		PropertyMapping entity = (PropertyMapping) factory.getEntityPersister(entityClass.getName());
		String alias = null;
		String property = null;
		String[] parts = path.split("\\.");
		Type type = null;
		for (int i = 0; i < parts.length; i++) {
			property = property == null ? parts[i] : property + "." + parts[i];
			type = entity.toType(property);
			if (type.isAssociationType() && (i < parts.length - 1 || aliasLast)) {
				String relation = String.join(".", Arrays.copyOf(parts, i + 1));
				String relationAlias = aliases.get(relation);
				if (relationAlias == null) {
					relationAlias = relation.replace('.', '_');
					criteria.createAlias(alias == null ? property : alias + "." + property, relationAlias,
							joins.get(relation) == JoinType.LEFT_OUTER_JOIN ? CriteriaSpecification.LEFT_JOIN
									: CriteriaSpecification.INNER_JOIN);
					aliases.put(relation, relationAlias);
				}
				alias = relationAlias;
				entity = (PropertyMapping) factory.getEntityPersister(((AssociationType) type).getAssociatedEntityName(factory));
				property = null;
			}
		}
		return new Object[] { property == null ? alias : alias == null ? property : alias + "." + property, type };
	}

	private static Object convert(String value, Type type) {
		Class<?> javaType = type.getReturnedClass();
		if (javaType == Boolean.class || javaType == boolean.class) {
			return Boolean.valueOf(value.trim());
		} else if (javaType == Long.class || javaType == long.class) {
			return Long.valueOf(value.trim());
		} else if (javaType == Integer.class || javaType == int.class) {
			return Integer.valueOf(value.trim());
		} else if (javaType == Short.class || javaType == short.class) {
			return Short.valueOf(value.trim());
		} else if (javaType == BigDecimal.class) {
			return new BigDecimal(value.trim());
		}
		return value;
	}
}
