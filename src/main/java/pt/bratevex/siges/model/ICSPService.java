/*
 * Exposes the staff module's data sets: employees, their posts, and their literary and
 * professional qualifications.
 */
package pt.bratevex.siges.model;

import pt.bratevex.dif.model.dataset.IDataSet;
import pt.bratevex.siges.model.data.csp.Cargo;
import pt.bratevex.siges.model.data.csp.Funcionarios;
import pt.bratevex.siges.model.data.csp.HabilitLiter;
import pt.bratevex.siges.model.data.csp.HabilitProfis;

/**
 * The data sets of the staff module (CSP).
 */
public interface ICSPService {

	/**
	 * Funcionarios is the entity that DocTurma, RegDocente and the other CSD records link to as
	 * their teacher.
	 */
	IDataSet<Funcionarios> getFuncionariosDataSet();

	IDataSet<Cargo> getCargoDataSet();

	IDataSet<HabilitLiter> getHabilitLiterDataSet();

	IDataSet<HabilitProfis> getHabilitProfisDataSet();
}
