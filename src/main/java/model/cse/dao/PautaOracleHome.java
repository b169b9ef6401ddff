/*
 * Lists and counts the evaluation rows of one unit, season, school year and period, each joined to
 * the student's enrolment, the season's description and the student's name. The results can be
 * narrowed to a class, a single class or a teacher's classes. filtro builds the one query behind
 * both findPautas and countPautas, so a count always applies the same filters as the list it goes
 * with.
 */
package model.cse.dao;

import java.sql.SQLException;
import java.util.ArrayList;

import model.dao.SigesQuery;
import util.sql.OrderByClause;

/**
 * Grade sheets: the students registered in an evaluation season of a unit in a school year and
 * period (CSE.T_AVALUNO), with their grades. The parameters are named here by what the facade
 * passes, which the names of the abstract home do not tell.
 */
public class PautaOracleHome extends PautaHome {

	/**
	 * Shared tail: a class code matches when it is any of the enrolment's four class codes.
	 */
	private static final String Q_TURMAS_INSCRICAO = " IN (I.CD_TURMA_T, I.CD_TURMA_P, I.CD_TURMA_TP, I.CD_TURMA_L)";

	/**
	 * The inner join on T_INSCRI drops evaluations with no matching enrolment, while the left
	 * joins keep students whose name cannot be found, leaving it null. The subquery lists the
	 * student's type codes for the year, in order and comma-separated, counting those with no
	 * period for every period; it is null when there are none. The placeholders bind year, period,
	 * evaluation group, season and unit.
	 */
	private static final String Q_SELECT = "SELECT A.CD_CURSO AS CdCurso, A.CD_ALUNO AS CdAluno,"
			+ " IND.NM_COMPLETO AS NmAlunoAbrev, A.NR_AVALIA AS CdNrAvalia, TO_CHAR(A.DT_AVALIA, 'dd-mm-yyyy') AS CdDtAvalia,"
			+ " E.DS_AVALIA AS DsAvalia, A.VALIDADA AS Validada, I.CD_A_S_CUR AS CdASCur, I.CD_STATUS AS CdStatusForm,"
			+ " (SELECT LISTAGG(T.CD_TIP_ALU, ',') WITHIN GROUP (ORDER BY T.CD_TIP_ALU) FROM CSE.T_TIPALU_ALUNO T"
			+ " WHERE T.CD_LECTIVO = A.CD_LECTIVO AND (T.CD_DURACAO IS NULL OR T.CD_DURACAO = A.CD_DURACAO)"
			+ " AND T.CD_CURSO = A.CD_CURSO AND T.CD_ALUNO = A.CD_ALUNO) AS CdTiposAlunoForm"
			+ " FROM CSE.T_AVALUNO A JOIN CSE.T_INSCRI I ON I.CD_LECTIVO = A.CD_LECTIVO AND I.CD_DURACAO = A.CD_DURACAO"
			+ " AND I.CD_CURSO = A.CD_CURSO AND I.CD_ALUNO = A.CD_ALUNO AND I.CD_DISCIP = A.CD_DISCIP"
			+ " JOIN CSE.T_TBEPOAVA E ON E.CD_GRU_AVA = A.CD_GRU_AVA AND E.CD_AVALIA = A.CD_AVALIA"
			+ " LEFT JOIN CSE.T_ALUNOS AL ON AL.CD_CURSO = A.CD_CURSO AND AL.CD_ALUNO = A.CD_ALUNO"
			+ " LEFT JOIN SIGES.T_INDIVIDUO IND ON IND.ID_INDIVIDUO = AL.ID_INDIVIDUO"
			+ " WHERE A.CD_LECTIVO = ? AND A.CD_DURACAO = ? AND A.CD_GRU_AVA = ? AND A.CD_AVALIA = ? AND A.CD_DISCIP = ?";

	/**
	 * The placeholder comes before IN, so the given class code is compared with each of the
	 * enrolment's four codes.
	 */
	private static final String Q_WHERE_TURMA = " AND ?" + Q_TURMAS_INSCRICAO;

	/**
	 * Keeps students enrolled in any of the classes grouped under the given single-class code for
	 * the unit, year and period.
	 */
	private static final String Q_WHERE_TURMA_UNICA = " AND EXISTS (SELECT 1 FROM CSE.T_TURMA T"
			+ " WHERE T.CD_LECTIVO = I.CD_LECTIVO AND T.CD_DURACAO = I.CD_DURACAO AND T.CD_DISCIP = I.CD_DISCIP"
			+ " AND T.CD_TURMA_UNICA = ? AND T.CD_TURMA" + Q_TURMAS_INSCRICAO + ")";

	/**
	 * Keeps students enrolled in a class of the unit, year and period that the given teacher
	 * teaches.
	 */
	private static final String Q_WHERE_DOCENTE = " AND EXISTS (SELECT 1 FROM CSD.T_DOC_TURMA D"
			+ " WHERE D.CD_LECTIVO = I.CD_LECTIVO AND D.CD_DURACAO = I.CD_DURACAO AND D.CD_DISCIP = I.CD_DISCIP"
			+ " AND D.CD_DOCENTE = ? AND D.CD_TURMA" + Q_TURMAS_INSCRICAO + ")";

	/**
	 * Orders by name, with the student number breaking ties between equal names.
	 */
	private static final String Q_ORDER = " ORDER BY NmAlunoAbrev, CdAluno";

	private static final PautaOracleHome instance = new PautaOracleHome();

	public static PautaOracleHome getHome() {
		return instance;
	}

	/** The students of a class, of a single class or of a teacher's classes, when these are given. */
	private static SigesQuery filtro(String cdLectivo, String cdDuracao, Integer cdGruAva, Integer cdAvalia, Long cdDiscip,
			String cdTurma, String cdTurmaUnica, Integer cdDocente) {
		// Clauses are appended in the order of their arguments, after the five base placeholders,
		// so the bound values stay aligned with the placeholders.
		return new SigesQuery(Q_SELECT, cdLectivo, cdDuracao, cdGruAva, cdAvalia, cdDiscip).and(Q_WHERE_TURMA, cdTurma)
				.and(Q_WHERE_TURMA_UNICA, cdTurmaUnica).and(Q_WHERE_DOCENTE, cdDocente);
	}

	@Override
	public ArrayList<PautaData> findPautas(String cdLectivo, String cdDuracao, Integer cdGruAva, Integer cdAvalia,
			Long cdDiscip, String cdTurma, String cdTurmaUnica, Integer cdDocente, OrderByClause orderBy)
			throws SQLException {
		SigesQuery q = filtro(cdLectivo, cdDuracao, cdGruAva, cdAvalia, cdDiscip, cdTurma, cdTurmaUnica, cdDocente);
		return SigesQuery.list(this, DATA_OBJECT_CLASS, q.ordered(orderBy, Q_ORDER), q.args());
	}

	@Override
	public long countPautas(String cdLectivo, String cdDuracao, Integer cdGruAva, Integer cdAvalia, Long cdDiscip,
			String cdTurma, String cdTurmaUnica, Integer cdDocente) throws SQLException {
		// The count runs on the same filters as the list, with no ordering.
		return filtro(cdLectivo, cdDuracao, cdGruAva, cdAvalia, cdDiscip, cdTurma, cdTurmaUnica, cdDocente).count();
	}
}
