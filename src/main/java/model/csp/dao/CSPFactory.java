package model.csp.dao;

import java.sql.SQLException;

/**
 * Staff: their personal data and whether they teach.
 */
public interface CSPFactory {

	FuncionarioData getDadosPessoais(Integer codFunc) throws SQLException;

	/**
	 * In the Oracle implementation, true when any teacher's yearly record exists.
	 */
	boolean isDocente(Integer codFunc) throws SQLException;
}
