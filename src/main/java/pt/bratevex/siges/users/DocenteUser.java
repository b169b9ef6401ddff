package pt.bratevex.siges.users;

import java.util.List;

import pt.bratevex.siges.SIGESException;

/**
 * The teacher signed in (the field of a stage marked @InjectDocente).
 */
public interface DocenteUser {

	/**
	 * The staff code this teacher was built from.
	 */
	Long getCodeFuncionario();

	/**
	 * The codes of the curricular units the teacher teaches or is regent of in a school year (and
	 * period, when given).
	 */
	List<String> getUCDocenciaRegencia(String codeLectivo, String codeDuracao) throws SIGESException;
}
