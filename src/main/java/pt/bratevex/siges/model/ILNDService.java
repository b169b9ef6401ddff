package pt.bratevex.siges.model;

import pt.bratevex.dif.model.dataset.IDataSet;
import pt.bratevex.siges.model.data.lnd.AlunosPautas;
import pt.bratevex.siges.model.data.lnd.Pautas;

/**
 * The data sets of the grade sheets module (LND).
 */
public interface ILNDService {

	/**
	 * Both entities come from the data.lnd package.
	 */
	IDataSet<Pautas> getPautasDataSet();

	IDataSet<AlunosPautas> getAlunosPautasDataSet();
}
