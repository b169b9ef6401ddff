/*
 * Stand-in for the maker's faculty production product (FCDnet): the data set of the teachers'
 * production, over the tables of schema FCDNET of the SIGES database.
 */
package pt.bratevex.fcdnet.model;

import pt.bratevex.dif.model.dataset.IDataSet;
import pt.bratevex.fcdnet.model.data.Producao;

public interface IFCDnetService {

	IDataSet<Producao> getProducaoDataSet();
}
