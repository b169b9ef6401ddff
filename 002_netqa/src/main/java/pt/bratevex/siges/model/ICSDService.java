package pt.bratevex.siges.model;

import pt.bratevex.dif.model.dataset.IDataSet;
import pt.bratevex.siges.model.data.csd.DocTurma;
import pt.bratevex.siges.model.data.csd.RegDocente;

/**
 * The data sets of the teaching service module (CSD).
 */
public interface ICSDService {

	IDataSet<RegDocente> getRegDocenteDataSet();

	IDataSet<DocTurma> getDocTurmaDataSet();
}
