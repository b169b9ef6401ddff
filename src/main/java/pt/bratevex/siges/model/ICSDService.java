/*
 * Gives one typed data set per entity of the teaching service module: regencies, class
 * assignments, training, other activities, thesis juries and prizes.
 */
package pt.bratevex.siges.model;

import pt.bratevex.dif.model.dataset.IDataSet;
import pt.bratevex.siges.model.data.csd.DocTurma;
import pt.bratevex.siges.model.data.csd.FormacaoDoc;
import pt.bratevex.siges.model.data.csd.JuriTese;
import pt.bratevex.siges.model.data.csd.OutrasActiv;
import pt.bratevex.siges.model.data.csd.PremiosDoc;
import pt.bratevex.siges.model.data.csd.RegDocente;

/**
 * The data sets of the teaching service module (CSD).
 */
public interface ICSDService {

	IDataSet<RegDocente> getRegDocenteDataSet();

	/**
	 * Rows are keyed by DocTurmaId, which combines year, period, unit, class and teacher.
	 */
	IDataSet<DocTurma> getDocTurmaDataSet();

	IDataSet<FormacaoDoc> getFormacaoDocDataSet();

	IDataSet<OutrasActiv> getOutrasActivDataSet();

	IDataSet<JuriTese> getJuriTeseDataSet();

	IDataSet<PremiosDoc> getPremiosDocDataSet();
}
