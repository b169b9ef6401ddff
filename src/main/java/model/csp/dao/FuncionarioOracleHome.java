/*
 * Looks up one staff member's code, full name and title, and tells whether that person teaches,
 * each by a single query through SigesQuery.
 */
package model.csp.dao;

import java.sql.SQLException;

import model.dao.DaoHome;
import model.dao.SigesQuery;

/**
 * Staff members (CSP.T_FUNCIONARIOS) with their names (SIGES.T_INDIVIDUO); a teacher is one with a
 * teacher's yearly record (CSD.T_HISTORICO_DOCENTE).
 */
public class FuncionarioOracleHome extends DaoHome<FuncionarioData> {

	/**
	 * LEFT JOIN: a staff member with no individual row still comes back, with a null name.
	 */
	private static final String Q_DADOS_PESSOAIS = "SELECT F.CD_FUNCIONARIO AS CodFunc, I.NM_COMPLETO AS Nome, F.DS_TITULO AS Titulo"
			+ " FROM CSP.T_FUNCIONARIOS F LEFT JOIN SIGES.T_INDIVIDUO I ON I.ID_INDIVIDUO = F.ID_INDIVIDUO WHERE F.CD_FUNCIONARIO = ?";

	/**
	 * Counts history rows of any year, so one past year as a teacher is enough for isDocente.
	 */
	private static final String Q_DOCENTE = "SELECT COUNT(*) FROM CSD.T_HISTORICO_DOCENTE WHERE CD_DOCENTE = ?";

	private static final FuncionarioOracleHome instance = new FuncionarioOracleHome();

	public static FuncionarioOracleHome getHome() {
		return instance;
	}

	public FuncionarioData findDadosPessoais(Integer codFunc) throws SQLException {
		return SigesQuery.row(this, FuncionarioData.class, Q_DADOS_PESSOAIS, codFunc);
	}

	public boolean isDocente(Integer codFunc) throws SQLException {
		return SigesQuery.count(Q_DOCENTE, codFunc) > 0;
	}
}
