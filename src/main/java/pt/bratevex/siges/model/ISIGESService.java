package pt.bratevex.siges.model;

import pt.bratevex.dif.model.dataset.IDataSet;
import pt.bratevex.siges.model.data.siges.IdiomasIndividuo;
import pt.bratevex.siges.model.data.siges.TableInstituic;

/**
 * The data sets of the common module (SIGES).
 */
public interface ISIGESService {

	/**
	 * The entities come from the common module's package, data.siges, as TableNaciona does.
	 */
	IDataSet<TableInstituic> getTableInstituicDataSet();

	IDataSet<IdiomasIndividuo> getIdiomasIndividuoDataSet();
}
