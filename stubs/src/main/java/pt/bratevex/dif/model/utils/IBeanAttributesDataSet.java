/*
 * Stand-in for the maker's newer framework (DIF): a bean that gives the data set of its entity
 * and describes its key.
 */
package pt.bratevex.dif.model.utils;

import java.util.List;

import pt.bratevex.dif.model.dataset.IDataSet;

public interface IBeanAttributesDataSet<T> {

	IDataSet<T> getDataSet();

	/** The attribute that describes a record, or null. */
	String getDescriptionField();

	List<String> getPKFields();

	boolean isCompositePK();
}
