/*
 * Answers staff queries by forwarding each one, unchanged, to the FuncionarioOracleHome singleton.
 */
package model.csp.dao;

import java.sql.SQLException;

/**
 * Oracle-backed CSPFactory.
 */
public class CSPFactoryOracle implements CSPFactory {

	@Override
	public FuncionarioData getDadosPessoais(Integer codFunc) throws SQLException {
		return FuncionarioOracleHome.getHome().findDadosPessoais(codFunc);
	}

	@Override
	public boolean isDocente(Integer codFunc) throws SQLException {
		// True when the person has any teacher's history row, in any year.
		return FuncionarioOracleHome.getHome().isDocente(codFunc);
	}
}
