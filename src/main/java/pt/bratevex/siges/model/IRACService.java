package pt.bratevex.siges.model;

import pt.bratevex.dif.model.dataset.IDataSet;
import pt.bratevex.siges.model.data.rac.RelatorioCurso;

/**
 * The data sets of the course reports module (RAC).
 */
public interface IRACService {

	/**
	 * This module's one data set. Its entity lives in data.rac.
	 */
	IDataSet<RelatorioCurso> getRelatorioCursoDataSet();
}
