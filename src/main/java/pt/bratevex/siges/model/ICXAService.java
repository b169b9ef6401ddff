package pt.bratevex.siges.model;

import pt.bratevex.dif.model.dataset.IDataSet;
import pt.bratevex.siges.model.data.cxa.Contascorrentes;
import pt.bratevex.siges.model.data.cxa.Itemscc;
import pt.bratevex.siges.model.data.cxa.ItemsccNotifica;

/**
 * The data sets of the current accounts module (CXA).
 */
public interface ICXAService {

	/**
	 * The entities come from data.cxa. No getter here declares a checked exception.
	 */
	IDataSet<Contascorrentes> getContascorrentesDataSet();

	IDataSet<Itemscc> getItemsccDataSet();

	IDataSet<ItemsccNotifica> getItemsccNotificaDataSet();
}
