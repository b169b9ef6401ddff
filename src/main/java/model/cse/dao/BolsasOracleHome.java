/*
 * Serves one query, through a single shared instance, that lists the grants of one student in one
 * course, with each SQL alias spelled like a BolsasData property.
 */
package model.cse.dao;

import java.sql.SQLException;
import java.util.ArrayList;

import model.dao.DaoHome;
import model.dao.SigesQuery;
import util.sql.OrderByClause;

/**
 * The grants of a student (CSE.T_BOLSAS_ALUNO, kinds in CSE.T_TBBOLSAS).
 */
public class BolsasOracleHome extends DaoHome<BolsasData> {

	private static final BolsasOracleHome INSTANCE = new BolsasOracleHome();

	/**
	 * DsBolsa comes from a scalar subquery, so a grant whose kind has no row in T_TBBOLSAS still
	 * appears, with a null description.
	 */
	private static final String Q_BOLSAS_ALUNO = "SELECT b.CD_LECTIVO AS CdLectivo, b.CD_CURSO AS CdCurso, b.CD_ALUNO AS CdAluno,"
			+ " b.CD_BOLSA AS CdBolsa, (SELECT t.DS_BOLSA FROM CSE.T_TBBOLSAS t WHERE t.CD_BOLSA = b.CD_BOLSA) AS DsBolsa,"
			+ " b.VL_BOLSA AS VlBolsa FROM CSE.T_BOLSAS_ALUNO b WHERE b.CD_CURSO = ? AND b.CD_ALUNO = ?";

	public static BolsasOracleHome getHome() {
		return INSTANCE;
	}

	public ArrayList<BolsasData> findBolsasAlunoId(Integer cdCurso, Long cdAluno, OrderByClause orderBy) throws SQLException {
		// Binds cdCurso then cdAluno to the two placeholders, in the order they appear in the
		// WHERE clause.
		return SigesQuery.list(this, BolsasData.class, SigesQuery.order(Q_BOLSAS_ALUNO, orderBy, ""), cdCurso, cdAluno);
	}
}
