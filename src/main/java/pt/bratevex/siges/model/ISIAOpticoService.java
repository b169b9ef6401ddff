package pt.bratevex.siges.model;

import pt.bratevex.dif.model.dataset.IDataSet;
import pt.bratevex.siges.SIGESException;
import pt.bratevex.siges.model.data.sia_optico.DocumentosMat;
import pt.bratevex.siges.model.data.sia_optico.MatriculasSiaOpt;
import pt.bratevex.siges.model.data.sia_optico.PreInscri;

/**
 * The data sets of the online enrolment module (SIA_OPTICO); a data set that cannot be had is a
 * SIGESException.
 */
public interface ISIAOpticoService {

	/**
	 * Callers must catch or declare SIGESException here, which the other services' getters never
	 * require.
	 */
	IDataSet<PreInscri> getPreInscriDataSet() throws SIGESException;

	IDataSet<MatriculasSiaOpt> getMatriculasSiaOptDataSet() throws SIGESException;

	IDataSet<DocumentosMat> getDocumentosMatDataSet() throws SIGESException;
}
