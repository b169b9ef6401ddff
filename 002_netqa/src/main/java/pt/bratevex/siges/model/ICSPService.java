package pt.bratevex.siges.model;

import pt.bratevex.dif.model.dataset.IDataSet;
import pt.bratevex.siges.model.data.csp.Funcionarios;

/**
 * The data sets of the staff module (CSP).
 */
public interface ICSPService {

	IDataSet<Funcionarios> getFuncionariosDataSet();
}
