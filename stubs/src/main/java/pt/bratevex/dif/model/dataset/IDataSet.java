/*
 * Stand-in for the maker's newer framework (DIF): the records of an entity, queried.
 */
package pt.bratevex.dif.model.dataset;

public interface IDataSet<T> {

	Query<T> query();

	/** The record of the key, or null. */
	T get(String id) throws DataSetException;
}
