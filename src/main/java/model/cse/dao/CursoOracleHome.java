/*
 * Builds the course queries from shared SQL pieces. The activos helper assembles the active-course
 * condition; the counts put COUNT(*) in front of it, and the lists put the columns in front and an
 * order after it. Because both start from the same alias C and the same helper, a count and its
 * list with the same filters see the same rows. Placeholders are bound in the order their pieces
 * are added, so each value must be passed in that same order.
 */
package model.cse.dao;

import java.sql.SQLException;
import java.util.ArrayList;

import model.dao.SigesQuery;
import util.sql.OrderByClause;

/**
 * Courses (CURSOS). The filters of the active-course lists are optional: a null (or empty) value
 * leaves its filter out, and so do null or empty degrees in the list of degrees.
 */
public class CursoOracleHome extends CursoHome {

	/**
	 * The aliases follow the CursoData property names.
	 */
	private static final String Q_SELECT = "SELECT C.CD_CURSO AS CdCurso, C.NM_CURSO AS NmCurso, C.CD_INSTITUIC AS CdInstituic,"
			+ " C.CD_DEPART AS CdDepart, C.CD_GRAU AS CdGrau, C.CD_BOLONHA AS CdBolonha, C.CD_ACTIVO AS CdActivo FROM CURSOS C";

	/**
	 * Shares alias C with Q_SELECT, so every WHERE piece fits both.
	 */
	private static final String Q_COUNT = "SELECT COUNT(*) FROM CURSOS C";

	private static final String Q_WHERE_ACTIVO = " WHERE C.CD_ACTIVO = 'S'";

	private static final String Q_AND_INSTITUICAO = " AND C.CD_INSTITUIC = ?";

	private static final String Q_AND_DEPART = " AND C.CD_DEPART = ?";

	/**
	 * Matches nmCurso anywhere in the name, ignoring case; a '%' or '_' in nmCurso acts as a LIKE
	 * wildcard.
	 */
	private static final String Q_AND_NOME = " AND UPPER(C.NM_CURSO) LIKE '%' || UPPER(?) || '%'";

	private static final String Q_AND_BOLONHA = " AND C.CD_BOLONHA = ?";

	/**
	 * Ends at the column, and q.in adds the list of degrees after it.
	 */
	private static final String Q_AND_GRAU = " AND C.CD_GRAU";

	/**
	 * Has no placeholder, so it can be appended without a value.
	 */
	private static final String Q_AND_CONFIGURADAS = " AND C.CD_INSTITUIC IN (SELECT I.CD_INSTITUICAO FROM CONFIGURACAO_INSTITUICAO I)";

	private static final String Q_ORDER = " ORDER BY NmCurso";

	private static final String Q_FIND_BY_ID = Q_SELECT + " WHERE C.CD_CURSO = ?";

	/**
	 * The shared tail of the degree list and its count, so both see the same degrees.
	 */
	private static final String Q_GRAUS = " FROM CURSOS C WHERE C.CD_ACTIVO = 'S' AND C.CD_GRAU IS NOT NULL";

	private static final String Q_FIND_GRAUS = "SELECT DISTINCT C.CD_GRAU AS CdGrau" + Q_GRAUS + " ORDER BY CdGrau";

	private static final String Q_COUNT_GRAUS = "SELECT COUNT(DISTINCT C.CD_GRAU)" + Q_GRAUS;

	/** The courses of the classes that the teacher teaches in the year (and period, when given). */
	private static final String Q_FIND_BY_DOCENTE = Q_SELECT + " WHERE C.CD_CURSO IN (SELECT T.CD_CURSO FROM CSE.T_TURMA T, DOC_TURMA D"
			+ " WHERE D.CD_LECTIVO = T.CD_LECTIVO AND D.CD_DURACAO = T.CD_DURACAO AND D.CD_DISCIP = T.CD_DISCIP AND D.CD_TURMA = T.CD_TURMA"
			+ " AND D.CD_DOCENTE = ? AND D.CD_LECTIVO = ? AND D.CD_DURACAO = NVL(?, D.CD_DURACAO))" + Q_ORDER;

	/** The courses of a single class. */
	private static final String Q_FIND_BY_TURMA_UNICA = Q_SELECT + " WHERE C.CD_CURSO IN (SELECT U.CD_CURSO FROM TURMA_UNICA U"
			+ " WHERE U.CD_LECTIVO = ? AND U.CD_DURACAO = ? AND U.CD_TURMA_UNICA = ?";

	/**
	 * These go inside the subquery that Q_FIND_BY_TURMA_UNICA leaves open, on its alias U.
	 */
	private static final String Q_AND_TIPO_TURMA = " AND U.TIPO_HORARIO = ?";

	private static final String Q_AND_REGIME = " AND U.CD_REGIME = ?";

	private static final CursoOracleHome HOME = new CursoOracleHome();

	public static CursoOracleHome getHome() {
		return HOME;
	}

	@Override
	public long countCursosActivos(Integer cdInstituic, Integer cdDepart, String nmCurso, Boolean usarInstituicoesConfiguradas) throws SQLException {
		SigesQuery q = activos(Q_COUNT, cdInstituic, cdDepart, null, nmCurso, null, usarInstituicoesConfiguradas);
		// Passes the built SQL and its values separately to the count.
		return SigesQuery.count(q.toString(), q.args());
	}

	@Override
	public long countCursosActivos(Integer cdInstituic, ArrayList<String> grausConf, String nmCurso, String cdBolonha) throws SQLException {
		SigesQuery q = activos(Q_COUNT, cdInstituic, null, grausConf, nmCurso, cdBolonha, null);
		return SigesQuery.count(q.toString(), q.args());
	}

	@Override
	public long countGrauConfCursoAct() throws SQLException {
		return SigesQuery.count(Q_COUNT_GRAUS);
	}

	@Override
	public ArrayList<CursoData> findAgrupaListaCursosActivos(Integer cdInstituic, ArrayList<String> grausConf, String nmCurso, String agrupaInst,
			String agrupaGrau, String cdBolonha, OrderByClause orderBy) throws SQLException {
		SigesQuery q = activos(Q_SELECT, cdInstituic, null, grausConf, nmCurso, cdBolonha, null);
		// For example, agrupaInst "S" with agrupaGrau null gives " ORDER BY CdInstituic, NmCurso",
		// and both "S" give CdInstituic, CdGrau, NmCurso. Any value other than "S" drops its
		// column.
		String order = " ORDER BY " + ("S".equals(agrupaInst) ? "CdInstituic, " : "") + ("S".equals(agrupaGrau) ? "CdGrau, " : "") + "NmCurso";
		return SigesQuery.list(this, DATA_OBJECT_CLASS, q.ordered(orderBy, order), q.args());
	}

	@Override
	public ArrayList<CursoData> findAllGrauConfCursoAct() throws SQLException {
		return SigesQuery.list(this, DATA_OBJECT_CLASS, Q_FIND_GRAUS);
	}

	public ArrayList<CursoData> findByDocente(String cdLectivo, String cdDuracao, Integer cdDocente) throws SQLException {
		// Binds the teacher first, then the year and the period, in the order of the subquery; a
		// null cdDuracao matches every period through NVL.
		return SigesQuery.list(this, DATA_OBJECT_CLASS, Q_FIND_BY_DOCENTE, cdDocente, cdLectivo, cdDuracao);
	}

	@Override
	public CursoData findCursoById(Integer cdCurso) throws SQLException {
		return SigesQuery.row(this, DATA_OBJECT_CLASS, Q_FIND_BY_ID, cdCurso);
	}

	@Override
	public CursoData findCursoByIdAndInstituicao(Integer cdCurso, Boolean apenasCursosDasInstituicoes) throws SQLException {
		// The configured-institution piece has no placeholder, so cdCurso stays the only bound
		// value.
		return SigesQuery.row(this, DATA_OBJECT_CLASS, Q_FIND_BY_ID + (Boolean.TRUE.equals(apenasCursosDasInstituicoes) ? Q_AND_CONFIGURADAS : ""),
				cdCurso);
	}

	/** A null class type or regime leaves its filter out. */
	public ArrayList<CursoData> findCursosByTurmaUnica(String cdLectivo, String cdDuracao, String tipoTurma, String turmaUnica, String cdRegime)
			throws SQLException {
		SigesQuery q = new SigesQuery(Q_FIND_BY_TURMA_UNICA, cdLectivo, cdDuracao, turmaUnica).and(Q_AND_TIPO_TURMA, tipoTurma)
				.and(Q_AND_REGIME, cdRegime);
		// The closing parenthesis ends the subquery after the optional filters and before the
		// order is added.
		return SigesQuery.list(this, DATA_OBJECT_CLASS, q + ")" + Q_ORDER, q.args());
	}

	@Override
	public ArrayList<CursoData> findListaCursosActivos(Integer cdInstituic, Integer cdDepart, String nmCurso, OrderByClause orderBy,
			Boolean usarInstituicoesConfiguradas) throws SQLException {
		SigesQuery q = activos(Q_SELECT, cdInstituic, cdDepart, null, nmCurso, null, usarInstituicoesConfiguradas);
		return SigesQuery.list(this, DATA_OBJECT_CLASS, q.ordered(orderBy, Q_ORDER), q.args());
	}

	@Override
	public ArrayList<CursoData> findListaCursosActivos(Integer cdInstituic, ArrayList<String> grausConf, String nmCurso, String cdBolonha,
			OrderByClause orderBy) throws SQLException {
		SigesQuery q = activos(Q_SELECT, cdInstituic, null, grausConf, nmCurso, cdBolonha, null);
		return SigesQuery.list(this, DATA_OBJECT_CLASS, q.ordered(orderBy, Q_ORDER), q.args());
	}

	/** A null activo lists every course. */
	public ArrayList<CursoData> getCursosByActivo(String activo, OrderByClause orderBy) throws SQLException {
		// NVL puts the row's own flag in place of a null activo.
		String sql = Q_SELECT + " WHERE C.CD_ACTIVO = NVL(?, C.CD_ACTIVO)";
		return SigesQuery.list(this, DATA_OBJECT_CLASS, SigesQuery.order(sql, orderBy, Q_ORDER), activo);
	}

	/** The query of the active courses. */
	private static SigesQuery activos(String select, Integer cdInstituic, Integer cdDepart, ArrayList<String> grausConf, String nmCurso,
			String cdBolonha, Boolean configuradas) {
		// Institution and department are added first, so their values come before the others in
		// q.args().
		SigesQuery q = new SigesQuery(select + Q_WHERE_ACTIVO).and(Q_AND_INSTITUICAO, cdInstituic).and(Q_AND_DEPART, cdDepart);
		ArrayList<String> graus = new ArrayList<String>();
		// A null list makes the loop run over the still-empty graus, so it adds nothing; null and
		// empty degrees are dropped.
		for (String grau : grausConf == null ? graus : grausConf) {
			if (grau != null && !grau.isEmpty()) {
				graus.add(grau);
			}
		}
		// For example, [null, "", "L"] leaves only "L", and a list with nothing left adds no
		// degree condition.
		if (!graus.isEmpty()) {
			q.in(Q_AND_GRAU, graus);
		}
		// The configured-institution piece goes last and binds nothing, so it does not shift the
		// earlier values.
		return q.and(Q_AND_NOME, nmCurso).and(Q_AND_BOLONHA, cdBolonha).append(Boolean.TRUE.equals(configuradas) ? Q_AND_CONFIGURADAS : "");
	}
}
