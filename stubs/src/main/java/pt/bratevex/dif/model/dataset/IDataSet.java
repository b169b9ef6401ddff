/*
 * Stand-in for the maker's newer framework (DIF): the records of an entity, queried.
 */
package pt.bratevex.dif.model.dataset;

import java.io.Serializable;

public interface IDataSet<T> {

	Query<T> query();

	/** The record of the key, or null. */
	T get(String id) throws DataSetException;

	/** The record of the key (an entity's id object), or null. */
	T get(Serializable id) throws DataSetException;

	/** Saves a new record; answers it. */
	T insert(T record) throws DataSetException;

	T update(T record) throws DataSetException;
}
