package model.cse.dao;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;

import model.SigesNetDataUtil;
import model.dao.DaoHome;
import model.dao.SigesQuery;

/**
 * Classes of the curricular units (CSE.T_TURMA) and the placing of a student's enrolments in them.
 * A class has a type (T, P, TP, L): an enrolment holds its class of each type in CD_TURMA_<type>.
 * Only active enrolments (status 1, 2, 3) fill places.
 */
public class TurmaOracleHome extends DaoHome<TurmaData> {

	/**
	 * Picks the enrolment's class column that matches the class's type. For example, a class of
	 * type TP is compared with I.CD_TURMA_TP. DECODE gives NULL for any other type, so a class of
	 * another type matches no enrolment and counts none.
	 */
	private static final String Q_TURMA_INSCRICAO = "DECODE(T.CD_TIPO_TURMA, 'T', I.CD_TURMA_T, 'P', I.CD_TURMA_P,"
			+ " 'TP', I.CD_TURMA_TP, 'L', I.CD_TURMA_L)";

	/**
	 * NrInscritos counts the unit's active enrolments whose class of this class's type is this
	 * class. The first two binds are always the school year and the period.
	 */
	private static final String Q_SELECT = "SELECT T.CD_LECTIVO AS CdLectivo, T.CD_DURACAO AS CdDuracao,"
			+ " T.CD_DISCIP AS CdDiscip, MANU_CSE.DEVOLVE_DS_DISCIP(T.CD_DISCIP) AS DsDiscip, T.CD_TURMA AS CdTurma,"
			+ " T.CD_TIPO_TURMA AS CdTipoTurma, T.CD_TURMA_UNICA AS CdTurmaUnica, T.CD_CURSO AS CdCurso,"
			+ " T.CD_REGIME AS CdRegime, T.NR_VAGAS AS NrVagas, (SELECT COUNT(*) FROM CSE.T_INSCRI I"
			+ " WHERE I.CD_LECTIVO = T.CD_LECTIVO AND I.CD_DURACAO = T.CD_DURACAO AND I.CD_DISCIP = T.CD_DISCIP"
			+ " AND I.CD_STATUS IN (1, 2, 3) AND T.CD_TURMA = " + Q_TURMA_INSCRICAO + ") AS NrInscritos"
			+ " FROM CSE.T_TURMA T WHERE T.CD_LECTIVO = ? AND T.CD_DURACAO = ?";

	private static final String Q_WHERE_TURMA_UNICA = " AND T.CD_TURMA_UNICA = ?";

	private static final String Q_WHERE_TIPO = " AND T.CD_TIPO_TURMA = ?";

	/**
	 * A class with no regime is open to every regime.
	 */
	private static final String Q_WHERE_REGIME = " AND (T.CD_REGIME IS NULL OR T.CD_REGIME = ?)";

	private static final String Q_WHERE_DISCIP = " AND T.CD_DISCIP = ?";

	private static final String Q_WHERE_TIPOS = " AND T.CD_TIPO_TURMA IN (?, ?)";

	private static final String Q_WHERE_CURSO = " AND T.CD_CURSO = ?";

	/**
	 * A class with no course is open to students of any course.
	 */
	private static final String Q_WHERE_CURSO_OU_NENHUM = " AND (T.CD_CURSO IS NULL OR T.CD_CURSO = ?)";

	/** The rows of the query (#QUERY#) with free places. */
	private static final String Q_COM_VAGAS = "SELECT * FROM (#QUERY#)"
			+ " WHERE NrVagas IS NULL OR NrVagas > NrInscritos";

	private static final String Q_ORDER = " ORDER BY CdDiscip, CdTurma";

	/** The classes that the stand-in procedure CSE.P_TURMAS.TURMAS_VAGAS_DISCIPLINA answers, 23 arguments. */
	private static final String Q_VAGAS = Q_SELECT + Q_WHERE_DISCIP + " AND INSTR(';' || CSE.P_TURMAS"
			+ ".TURMAS_VAGAS_DISCIPLINA(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?) || ';',"
			+ " ';' || T.CD_TURMA || ';') > 0" + Q_ORDER;

	/** Binds the class code four times, then the school year, course, student and unit of the enrolment. */
	private static final String Q_UPDATE_TURMA = "UPDATE CSE.T_INSCRI I SET " + setTurma("T") + ", " + setTurma("P") + ", "
			+ setTurma("TP") + ", " + setTurma("L") + " WHERE CD_LECTIVO = ? AND CD_CURSO = ? AND CD_ALUNO = ? AND CD_DISCIP = ?";

	/** The student's active enrolments that lack a class of a type that their unit has. */
	private static final String Q_TURMAS_EM_FALTA = "SELECT DISTINCT I.CD_DISCIP || ';' || I.CD_DURACAO || ';'"
			+ " || T.CD_TIPO_TURMA AS FALTA FROM CSE.T_INSCRI I JOIN CSE.T_TURMA T ON T.CD_LECTIVO = I.CD_LECTIVO"
			+ " AND T.CD_DURACAO = I.CD_DURACAO AND T.CD_DISCIP = I.CD_DISCIP WHERE I.CD_LECTIVO = ? AND I.CD_CURSO = ?"
			+ " AND I.CD_ALUNO = ? AND I.CD_STATUS IN (1, 2, 3) AND " + Q_TURMA_INSCRICAO + " IS NULL ORDER BY FALTA";

	private static final TurmaOracleHome instance = new TurmaOracleHome();

	public static TurmaOracleHome getHome() {
		return instance;
	}

	/** The enrolment's class of a type becomes the class given, when that class is of the type. */
	private static String setTurma(String tipo) {
		// NVL keeps the current value when the given class is not of this type in the enrolment's
		// unit. So one class code can be bound to all four setters and only its own type's column
		// changes. For example, "T1" of type T sets CD_TURMA_T and leaves P, TP and L as they
		// were.
		return "CD_TURMA_" + tipo + " = NVL((SELECT T.CD_TURMA FROM CSE.T_TURMA T WHERE T.CD_LECTIVO = I.CD_LECTIVO"
				+ " AND T.CD_DURACAO = I.CD_DURACAO AND T.CD_DISCIP = I.CD_DISCIP AND T.CD_TURMA = ?"
				+ " AND T.CD_TIPO_TURMA = '" + tipo + "'), CD_TURMA_" + tipo + ")";
	}

	/** The classes of a single class in a school year and period, of a type and regime when given. */
	public ArrayList<TurmaData> findByTurmaUnica(String cdLectivo, String cdDuracao, String tipoTurma, String turmaUnica,
			String cdRegime) throws SQLException {
		SigesQuery q = new SigesQuery(Q_SELECT + Q_WHERE_TURMA_UNICA, cdLectivo, cdDuracao, turmaUnica)
				.and(Q_WHERE_TIPO, tipoTurma).and(Q_WHERE_REGIME, cdRegime);
		// The ordering goes after every filter, so it always ends the statement.
		return SigesQuery.list(this, TurmaData.class, q + Q_ORDER, q.args());
	}

	/**
	 * The classes of a unit in a school year and period, of the types tipoTurma1/tipoTurma2 when
	 * given: with todasTurmas = "S" all of them, else those of the student's course or of none (only
	 * of the course with vagasEsclusivas = "S"); with validaVagas = "S" only those with free places.
	 * The student, the plan of the unit, preInscricao and ignoraParam do not narrow the answer here.
	 */
	public ArrayList<TurmaData> findTurmasDisciplina(String cdLectivo, String cdDuracao, Long cdDisciplina,
			Integer cdCurso, Long cdAluno, String vagasEsclusivas, String tipoTurma1, String tipoTurma2,
			Integer cdCursoDiscip, Integer cdPlanoDiscip, Integer cdPEspDiscip, Integer cdRamoDiscip, Long cdDispMae,
			String preInscricao, String validaVagas, String todasTurmas, String ignoraParam) throws SQLException {
		SigesQuery q = new SigesQuery(Q_SELECT + Q_WHERE_DISCIP, cdLectivo, cdDuracao, cdDisciplina);
		// When only one type is given, the other binds NULL. IN (x, NULL) is never true for the
		// NULL, so only the given type is kept.
		if (tipoTurma1 != null || tipoTurma2 != null) {
			q.append(Q_WHERE_TIPOS, tipoTurma1, tipoTurma2);
		}
		if (!"S".equals(todasTurmas)) {
			q.append("S".equals(vagasEsclusivas) ? Q_WHERE_CURSO : Q_WHERE_CURSO_OU_NENHUM, cdCurso);
		}
		// NrInscritos is an alias of a subquery and can be filtered only from an outer query. The
		// wrapper adds no placeholders, so the same args still fit. The ordering names the aliases
		// CdDiscip and CdTurma, which the outer SELECT * keeps.
		String sql = "S".equals(validaVagas) ? Q_COM_VAGAS.replace("#QUERY#", q.toString()) : q.toString();
		return SigesQuery.list(this, TurmaData.class, sql + Q_ORDER, q.args());
	}

	/** The classes of a unit where the student can be placed, as the stand-in procedure finds them. */
	public ArrayList<TurmaData> findTurmasVagasDisciplina(String cdLectivo, String cdDuracao, Long cdDisciplina,
			String vagasEsclusivas, String activarTipoAlunoDisciplinaAtr, String tipoAluDisciplinaAtrasada,
			Integer cdCurso, Long cdAluno, String maximoInscritos, String utilizarCursoTurmas,
			String utilizarRegimeTurmas, String atribPrimeiraDisp, String atribTurmaDisAdiantadas,
			String atribTurmaDisAnoAluno, String turmaAcessoExclusiva, String tipoTurma1, String tipoTurma2,
			String turmaAcesso, String turmaUnica, String cdRegime, Integer anoSemestre, Integer anoSemestreCurDis,
			String baseAtribTurmas) throws SQLException {
		// The first three binds are the year and period of Q_SELECT and the unit of
		// Q_WHERE_DISCIP. The 23 procedure arguments follow, opening with the same three, so 26
		// binds in all. Wrapping the answer and the code in ';' matches whole codes only: "T1" is
		// not found inside ";T10;".
		return SigesQuery.list(this, TurmaData.class, Q_VAGAS, cdLectivo, cdDuracao, cdDisciplina, cdLectivo, cdDuracao,
				cdDisciplina, vagasEsclusivas, activarTipoAlunoDisciplinaAtr, tipoAluDisciplinaAtrasada, cdCurso, cdAluno,
				maximoInscritos, utilizarCursoTurmas, utilizarRegimeTurmas, atribPrimeiraDisp, atribTurmaDisAdiantadas,
				atribTurmaDisAnoAluno, turmaAcessoExclusiva, tipoTurma1, tipoTurma2, turmaAcesso, turmaUnica, cdRegime,
				anoSemestre, anoSemestreCurDis, baseAtribTurmas);
	}

	/**
	 * Places the student's enrolments of the school year in classes, all or none: turmas holds
	 * "unit:class" pairs separated by ";" (e.g. "101:T1;101:P2"); each class goes into its type's
	 * place of the enrolment in its unit.
	 */
	public void processarTurmasInscricao(String cdLectivo, Integer cdCurso, Long cdAluno, String turmas)
			throws SQLException {
		Connection conn = SigesNetDataUtil.getSigesConnection();
		try {
			// All updates share one transaction, so a failing pair leaves every enrolment as it
			// was.
			conn.setAutoCommit(false);
			for (String par : turmas.split(";")) {
				// Blank pairs, such as after a trailing ";", are skipped.
				if (par.trim().length() > 0) {
					// "101:T1" gives ["101", "T1"]. A pair without ":" throws
					// ArrayIndexOutOfBoundsException, and a unit that is not a number throws
					// NumberFormatException. Both roll back every pair.
					String[] discipTurma = par.split(":");
					String turma = discipTurma[1].trim();
					// The first four binds feed the setters of T, P, TP and L in that order. A
					// unit without an enrolment of the student updates no row and does not fail.
					SigesQuery.update(conn, Q_UPDATE_TURMA, turma, turma, turma, turma, cdLectivo, cdCurso, cdAluno,
							Long.valueOf(discipTurma[0].trim()));
				}
			}
			conn.commit();
		} catch (SQLException | RuntimeException e) {
			// RuntimeException is caught too, so a malformed pair or a null turmas also undoes the
			// earlier updates before being rethrown.
			conn.rollback();
			throw e;
		} finally {
			SigesQuery.close(null, conn);
		}
	}

	/**
	 * What the student's placing in classes lacks: for each active enrolment of the school year
	 * without a class of a type that its unit has, "unit;period;type". preInscri does not change the
	 * answer here.
	 */
	public ArrayList<String> validaTurmasInscricao(String cdLectivo, Integer cdCurso, Long cdAluno, String preInscri)
			throws SQLException {
		// DISTINCT gives one row per missing type even when the unit has several classes of it.
		// Rows sort as text.
		return SigesQuery.values(Q_TURMAS_EM_FALTA, cdLectivo, cdCurso, cdAluno);
	}
}
