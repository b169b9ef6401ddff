package pt.bratevex.siges.model;

import pt.bratevex.dif.model.dataset.IDataSet;
import pt.bratevex.siges.model.data.sia_optico.DocumentosMat;
import pt.bratevex.siges.model.data.sia_optico.MatriculasSiaOpt;
import pt.bratevex.siges.model.data.sia_optico.PreInscri;

/**
 * The data sets of the online enrolment module (SIA_OPTICO).
 */
public interface ISIAOpticoService {

	IDataSet<PreInscri> getPreInscriDataSet();

	IDataSet<MatriculasSiaOpt> getMatriculasSiaOptDataSet();

	IDataSet<DocumentosMat> getDocumentosMatDataSet();
}
