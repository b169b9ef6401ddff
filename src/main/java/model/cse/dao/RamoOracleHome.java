/*
 * Answers branch lookups within a course and plan by reading RAMOS through SigesQuery. Every
 * finder extends Q_SELECT, which binds the language, the course and the plan in that order, before
 * its own values. The counts extend Q_COUNT, which binds only course and plan. Student lookups go
 * through the records in HISTALUN. One shared instance is reached through getHome.
 */
package model.cse.dao;

import java.sql.SQLException;
import java.util.ArrayList;

import model.dao.SigesQuery;
import util.sql.OrderByClause;

/**
 * Branches (RAMOS). The English name is given for language "EN" when the branch has one. The
 * default branch of a plan is its active branch of lowest code.
 */
public class RamoOracleHome extends RamoHome {

	/**
	 * DECODE returns NM_RAMO_EN only for "EN" in any case, falling back to NM_RAMO when it is
	 * null; any other or a null language gives NM_RAMO.
	 */
	private static final String Q_SELECT = "SELECT R.CD_CURSO AS CdCurso, R.CD_PLANO AS CdPlano, R.CD_RAMO AS CdRamo,"
			+ " DECODE(UPPER(?), 'EN', NVL(R.NM_RAMO_EN, R.NM_RAMO), R.NM_RAMO) AS NmRamo, R.CD_ACTIVO AS CdActivo"
			+ " FROM RAMOS R WHERE R.CD_CURSO = ? AND R.CD_PLANO = ?";

	private static final String Q_COUNT = "SELECT COUNT(*) FROM RAMOS R WHERE R.CD_CURSO = ? AND R.CD_PLANO = ?";

	private static final String Q_ORDER = " ORDER BY CdRamo";

	private static final String Q_AND_ACTIVO = " AND R.CD_ACTIVO = 'S'";

	/**
	 * Filters on NM_RAMO only, so findRamosByCursoPlanoNome can show English names while matching
	 * on the base name.
	 */
	private static final String Q_AND_NOME = " AND UPPER(R.NM_RAMO) LIKE '%' || UPPER(?) || '%'";

	private static final String Q_FIND_ALL_ALUNO = Q_SELECT + " AND R.CD_RAMO IN (SELECT H.CD_RAMO FROM HISTALUN H WHERE H.CD_CURSO = R.CD_CURSO"
			+ " AND H.CD_PLANO = R.CD_PLANO AND H.CD_ALUNO = ?)" + Q_ORDER;

	/**
	 * Takes the branch of the student's record with the highest CD_LECTIVO within this course and
	 * plan; without a record the subquery is NULL and no row matches.
	 */
	private static final String Q_FIND_ALUNO = Q_SELECT + " AND R.CD_RAMO = (SELECT H.CD_RAMO FROM HISTALUN H WHERE H.CD_CURSO = R.CD_CURSO"
			+ " AND H.CD_PLANO = R.CD_PLANO AND H.CD_ALUNO = ? AND H.CD_LECTIVO = (SELECT MAX(X.CD_LECTIVO) FROM HISTALUN X"
			+ " WHERE X.CD_CURSO = H.CD_CURSO AND X.CD_PLANO = H.CD_PLANO AND X.CD_ALUNO = H.CD_ALUNO))";

	/**
	 * Lowest active branch code, so branch 0, when active, wins over any higher code; with no
	 * active branch no row matches.
	 */
	private static final String Q_FIND_DEFAULT = Q_SELECT + " AND R.CD_RAMO = (SELECT MIN(X.CD_RAMO) FROM RAMOS X WHERE X.CD_CURSO = R.CD_CURSO"
			+ " AND X.CD_PLANO = R.CD_PLANO AND X.CD_ACTIVO = 'S')";

	private static final String Q_FIND_BY_ID = Q_SELECT + " AND R.CD_RAMO = ?";

	/**
	 * Branch cdRamo plus the trunk, active or not; with cdRamo 0 the IN list yields the trunk just
	 * once.
	 */
	private static final String Q_FIND_WITH_TRONCO = Q_SELECT + " AND R.CD_RAMO IN (0, ?)" + Q_ORDER;

	private static final RamoOracleHome HOME = new RamoOracleHome();

	public static RamoOracleHome getHome() {
		return HOME;
	}

	@Override
	public long countRamosPlano(Integer cdCurso, Integer cdPlano) throws SQLException {
		// Counts only active branches, the ones the ordered findRamosByCursoPlano lists.
		return SigesQuery.count(Q_COUNT + Q_AND_ACTIVO, cdCurso, cdPlano);
	}

	/** The number of branches that findRamosByCursoPlanoNome lists. */
	@Override
	public long countRamosPlanoNome(Integer cdCurso, Integer cdPlano, String nmRamo) throws SQLException {
		SigesQuery q = new SigesQuery(Q_COUNT, cdCurso, cdPlano).and(Q_AND_NOME, nmRamo);
		// No active filter, matching the name finder it counts for.
		return SigesQuery.count(q.toString(), q.args());
	}

	@Override
	public ArrayList<RamoData> findAllAlunoRamo(Integer cdCurso, Integer cdPlano, Long cdAluno, String language) throws SQLException {
		return SigesQuery.list(this, DATA_OBJECT_CLASS, Q_FIND_ALL_ALUNO, language, cdCurso, cdPlano, cdAluno);
	}

	@Override
	public RamoData findAlunoRamo(Integer cdCurso, Integer cdPlano, Long cdAluno) throws SQLException {
		// With a null language the name comes from NM_RAMO.
		return SigesQuery.row(this, DATA_OBJECT_CLASS, Q_FIND_ALUNO, null, cdCurso, cdPlano, cdAluno);
	}

	@Override
	public RamoData findDefaultRamo(Integer cdCurso, Integer cdPlano) throws SQLException {
		return SigesQuery.row(this, DATA_OBJECT_CLASS, Q_FIND_DEFAULT, null, cdCurso, cdPlano);
	}

	@Override
	public RamoData findRamoById(Integer cdCurso, Integer cdPlano, Integer cdRamo, String language) throws SQLException {
		return SigesQuery.row(this, DATA_OBJECT_CLASS, Q_FIND_BY_ID, language, cdCurso, cdPlano, cdRamo);
	}

	@Override
	public ArrayList<RamoData> findRamosByCursoPlano(Integer cdCurso, Integer cdPlano, Integer cdRamo, String language) throws SQLException {
		return SigesQuery.list(this, DATA_OBJECT_CLASS, Q_FIND_WITH_TRONCO, language, cdCurso, cdPlano, cdRamo);
	}

	@Override
	public ArrayList<RamoData> findRamosByCursoPlano(Integer cdCurso, Integer cdPlano, OrderByClause orderBy, String language) throws SQLException {
		return SigesQuery.list(this, DATA_OBJECT_CLASS, SigesQuery.order(Q_SELECT + Q_AND_ACTIVO, orderBy, Q_ORDER), language, cdCurso, cdPlano);
	}

	/** Every branch of the plan whose name holds nmRamo (all of them for none). */
	public ArrayList<RamoData> findRamosByCursoPlanoNome(Integer cdCurso, Integer cdPlano, String nmRamo, OrderByClause orderBy, String language)
			throws SQLException {
		// Language, course and plan fill Q_SELECT's three placeholders before the name value.
		SigesQuery q = new SigesQuery(Q_SELECT, language, cdCurso, cdPlano).and(Q_AND_NOME, nmRamo);
		return SigesQuery.list(this, DATA_OBJECT_CLASS, q.ordered(orderBy, Q_ORDER), q.args());
	}
}
