/*
 * Answers plan lookups for a course by reading PLANOS through SigesQuery. Every finder extends the
 * shared select Q_SELECT with filters, subqueries on the student records in HISTALUN, or an
 * ordering. Q_SELECT binds the language first, for the name choice, then the course, then the
 * finder's own values in placeholder order. The counts reuse the filters of the finders they stand
 * beside, so their totals agree. One shared instance is reached through getHome.
 */
package model.cse.dao;

import java.sql.SQLException;
import java.util.ArrayList;

import model.dao.SigesQuery;
import util.sql.OrderByClause;

/**
 * Study plans (PLANOS). The English name is given for language "EN" when the plan has one. The
 * default plan of a course is its newest active plan.
 */
public class PlanoOracleHome extends PlanoHome {

	/**
	 * UPPER makes "en" and "EN" alike; any other language, or null, gives NM_PLANO, and a null
	 * English name falls back to it too.
	 */
	private static final String Q_SELECT = "SELECT P.CD_CURSO AS CdCurso, P.CD_PLANO AS CdPlano,"
			+ " DECODE(UPPER(?), 'EN', NVL(P.NM_PLANO_EN, P.NM_PLANO), P.NM_PLANO) AS NmPlano, P.CD_ACTIVO AS CdActivo,"
			+ " P.CD_PUBLICO AS CdPublico FROM PLANOS P WHERE P.CD_CURSO = ?";

	private static final String Q_ORDER = " ORDER BY CdPlano";

	private static final String Q_AND_ACTIVO = " AND P.CD_ACTIVO = 'S'";

	/**
	 * Matches a case-insensitive substring of NM_PLANO only, never of the English name, even when
	 * the English name is the one shown.
	 */
	private static final String Q_AND_NOME = " AND UPPER(P.NM_PLANO) LIKE '%' || UPPER(?) || '%'";

	private static final String Q_FIND_ALL_ALUNO = Q_SELECT
			+ " AND P.CD_PLANO IN (SELECT H.CD_PLANO FROM HISTALUN H WHERE H.CD_CURSO = P.CD_CURSO AND H.CD_ALUNO = ?)" + Q_ORDER;

	/**
	 * Picks the plan of the student's record with the highest CD_LECTIVO in the course; a student
	 * with no record matches nothing, since the subquery gives NULL.
	 */
	private static final String Q_FIND_ALUNO = Q_SELECT + " AND P.CD_PLANO = (SELECT H.CD_PLANO FROM HISTALUN H WHERE H.CD_CURSO = P.CD_CURSO"
			+ " AND H.CD_ALUNO = ? AND H.CD_LECTIVO = (SELECT MAX(X.CD_LECTIVO) FROM HISTALUN X WHERE X.CD_CURSO = H.CD_CURSO AND X.CD_ALUNO = H.CD_ALUNO))";

	/**
	 * Highest active plan code; with no active plan MAX is NULL and no row matches.
	 */
	private static final String Q_FIND_DEFAULT = Q_SELECT
			+ " AND P.CD_PLANO = (SELECT MAX(X.CD_PLANO) FROM PLANOS X WHERE X.CD_CURSO = P.CD_CURSO AND X.CD_ACTIVO = 'S')";

	private static final String Q_FIND_BY_ID = Q_SELECT + " AND P.CD_PLANO = ?";

	private static final String Q_AND_PUBLICO = " AND P.CD_PUBLICO = 'S'";

	private static final String Q_COUNT = "SELECT COUNT(*) FROM PLANOS P WHERE P.CD_CURSO = ?";

	private static final String Q_EXECUTA_REGRAS = "SELECT EXECUTA_REGRAS FROM PLANOS WHERE CD_CURSO = ? AND CD_PLANO = ?";

	private static final String Q_DS_FORMULA = "SELECT DS_FORMULA FROM PLANOS WHERE CD_CURSO = ? AND CD_PLANO = ?";

	private static final PlanoOracleHome HOME = new PlanoOracleHome();

	public static PlanoOracleHome getHome() {
		return HOME;
	}

	@Override
	public ArrayList<PlanoData> findAllAlunoPlano(Integer cdCurso, Long cdAluno, String language) throws SQLException {
		return SigesQuery.list(this, DATA_OBJECT_CLASS, Q_FIND_ALL_ALUNO, language, cdCurso, cdAluno);
	}

	@Override
	public PlanoData findAlunoPlano(Integer cdCurso, Long cdAluno) throws SQLException {
		// With a null language the name always comes from NM_PLANO.
		return SigesQuery.row(this, DATA_OBJECT_CLASS, Q_FIND_ALUNO, null, cdCurso, cdAluno);
	}

	@Override
	public PlanoData findDefaultPlano(Integer cdCurso) throws SQLException {
		return SigesQuery.row(this, DATA_OBJECT_CLASS, Q_FIND_DEFAULT, null, cdCurso);
	}

	/** "S" when the enrolment rules run for the plan. */
	public boolean findExecutePlanoRegras(Integer cdCurso, Integer cdPlano) throws SQLException {
		// Any value other than "S", including NULL, gives false.
		return "S".equals(SigesQuery.value(Q_EXECUTA_REGRAS, cdCurso, cdPlano));
	}

	@Override
	public ArrayList<PlanoData> findPlanoByCurso(Integer cdCurso, OrderByClause orderBy, String language) throws SQLException {
		return SigesQuery.list(this, DATA_OBJECT_CLASS, SigesQuery.order(Q_SELECT + Q_AND_ACTIVO, orderBy, Q_ORDER), language, cdCurso);
	}

	@Override
	public PlanoData findPlanoById(Integer cdCurso, Integer cdPlano, boolean checkPublico, String language) throws SQLException {
		// With checkPublico, a plan not marked public is not found at all.
		return SigesQuery.row(this, DATA_OBJECT_CLASS, Q_FIND_BY_ID + (checkPublico ? Q_AND_PUBLICO : ""), language, cdCurso, cdPlano);
	}

	/** Every plan of the course whose name holds nmPlano (all of them for none). */
	public ArrayList<PlanoData> findPlanosByNome(Integer cdCurso, String nmPlano, OrderByClause orderBy) throws SQLException {
		// No language is bound here, so names come back from NM_PLANO.
		SigesQuery q = new SigesQuery(Q_SELECT, null, cdCurso).and(Q_AND_NOME, nmPlano);
		return SigesQuery.list(this, DATA_OBJECT_CLASS, q.ordered(orderBy, Q_ORDER), q.args());
	}

	/** The description of the plan's final grade formula. */
	public String getDescFormula(Integer cdCurso, Integer cdPlano) throws SQLException {
		return SigesQuery.value(Q_DS_FORMULA, cdCurso, cdPlano);
	}

	/** The number of plans that findPlanosByNome lists. */
	public long getTotalPlanos(Integer cdCurso, String nmPlano) throws SQLException {
		SigesQuery q = new SigesQuery(Q_COUNT, cdCurso).and(Q_AND_NOME, nmPlano);
		// Q_COUNT has no language placeholder, so only the course comes before the name value;
		// there is no active filter, as in findPlanosByNome.
		return SigesQuery.count(q.toString(), q.args());
	}

	/** The number of plans that findPlanoByCurso lists. */
	public long getTotalPlanosCurso(Integer cdCurso) throws SQLException {
		return SigesQuery.count(Q_COUNT + Q_AND_ACTIVO, cdCurso);
	}
}
