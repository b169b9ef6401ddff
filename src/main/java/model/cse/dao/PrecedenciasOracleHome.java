package model.cse.dao;

import java.sql.SQLException;
import java.util.ArrayList;

import model.dao.SigesQuery;

/**
 * The precedences of a unit in a plan (T_PRECEDENCIAS). Its sets (NR_CONJUNT) are alternatives; a
 * set is met when each of its levels is: the student passed (TIPO 'A') or attended (TIPO 'F') the
 * unit CD_DIS_PRE in an earlier school year. Passing is a final grade of 10 or more.
 */
public class PrecedenciasOracleHome extends PrecedenciasHome {

	/**
	 * The LEFT JOIN keeps a precedence whose required unit has no row in T_TBDISCIP, with DsDisPre
	 * null. Branch 0 matches any cdRamo.
	 */
	private static final String Q_SELECT = "SELECT P.CD_CURSO AS CdCurso, P.CD_PLANO AS CdPlano, P.CD_RAMO AS CdRamo,"
			+ " P.CD_DISCIP AS CdDiscip, D.DS_DISCIP AS DsDiscip, P.NR_CONJUNT AS NrConjunt, P.CD_NIVEL AS CdNivel,"
			+ " P.CD_CUR_PRE AS CdCurPre, P.CD_PLA_PRE AS CdPlaPre, P.CD_RAM_PRE AS CdRamPre, P.CD_DIS_PRE AS CdDisPre,"
			+ " DP.DS_DISCIP AS DsDisPre, P.TIPO AS Tipo FROM CSE.T_PRECEDENCIAS P JOIN CSE.T_TBDISCIP D ON D.CD_DISCIP = P.CD_DISCIP"
			+ " LEFT JOIN CSE.T_TBDISCIP DP ON DP.CD_DISCIP = P.CD_DIS_PRE WHERE P.CD_CURSO = ? AND P.CD_PLANO = ? AND P.CD_RAMO IN (0, ?)";

	/**
	 * Ordered by set, then level, so the levels of a set come together.
	 */
	private static final String Q_FIND_ALL = Q_SELECT + " AND P.CD_DISCIP = ? ORDER BY P.NR_CONJUNT, P.CD_NIVEL";

	private static final String Q_FIND_BY_ID = Q_SELECT + " AND P.CD_DISCIP = ? AND P.NR_CONJUNT = ? AND P.CD_NIVEL = ?";

	/** The student's enrolment in the unit in the school year and period: year, period, student. */
	private static final String Q_AND_INSCRITA = " AND EXISTS (SELECT 1 FROM CSE.T_INSCRI I WHERE I.CD_DISCIP = P.CD_DISCIP"
			+ " AND I.CD_LECTIVO = ? AND I.CD_DURACAO = ? AND I.CD_CURSO = P.CD_CURSO AND I.CD_ALUNO = ?";

	/**
	 * The EXISTS opened by Q_AND_INSCRITA is left open so that this and Q_AND_EFECTIVA land inside
	 * it. Q_AND_NAO_CUMPRIDA closes it, so it must be appended last.
	 */
	private static final String Q_AND_ANO = " AND I.CD_A_S_CUR = ?";

	/** The effective enrolments, as the class queries count them: pre-enrolments left out. */
	private static final String Q_AND_EFECTIVA = " AND I.CD_STATUS IN (1, 2, 3)";

	/**
	 * The precedence is not met, nor is any of the unit's sets; student and school year are bound
	 * for each of the two checks.
	 */
	private static final String Q_AND_NAO_CUMPRIDA = ") AND NOT " + cumprida("P") + " AND NOT EXISTS (SELECT 1 FROM CSE.T_PRECEDENCIAS S"
			+ " WHERE S.CD_CURSO = P.CD_CURSO AND S.CD_PLANO = P.CD_PLANO AND S.CD_RAMO = P.CD_RAMO AND S.CD_DISCIP = P.CD_DISCIP"
			+ " AND NOT EXISTS (SELECT 1 FROM CSE.T_PRECEDENCIAS N WHERE N.CD_CURSO = S.CD_CURSO AND N.CD_PLANO = S.CD_PLANO"
			+ " AND N.CD_RAMO = S.CD_RAMO AND N.CD_DISCIP = S.CD_DISCIP AND N.NR_CONJUNT = S.NR_CONJUNT AND NOT " + cumprida("N") + "))"
			+ " ORDER BY P.CD_DISCIP, P.NR_CONJUNT, P.CD_NIVEL";

	private static final PrecedenciasOracleHome HOME = new PrecedenciasOracleHome();

	public static PrecedenciasOracleHome getHome() {
		return HOME;
	}

	public ArrayList<PrecedenciasData> findAllDiscipPrec(Integer cdCurso, Integer cdPlano, Integer cdRamo, Long cdDiscip,
			Integer cdPEspecial) throws SQLException {
		return SigesQuery.list(this, DATA_OBJECT_CLASS, Q_FIND_ALL, cdCurso, cdPlano, cdRamo, cdDiscip);
	}

	@Override
	public PrecedenciasData findDisciplinaPrecedenciasById(Integer cdCurso, Integer cdPlano, Integer cdRamo, Long cdDiscip,
			Integer nrConjunt, Integer cdNivel) throws SQLException {
		return SigesQuery.row(this, DATA_OBJECT_CLASS, Q_FIND_BY_ID, cdCurso, cdPlano, cdRamo, cdDiscip, nrConjunt, cdNivel);
	}

	/**
	 * The precedences not met of the units that the student is enrolled in, in the school year and
	 * period (and curricular year, when given), when none of the unit's sets is met; with
	 * incluirPInsc "S" the pre-enrolments count as enrolments.
	 */
	public ArrayList<PrecedenciasData> findPrecedenciasInvalidas(String cdLectivo, String cdDuracao, Integer cdCurso, Integer cdPlano,
			Integer cdRamo, Long cdAluno, Integer anoSemestre, String incluirPInsc, String language) throws SQLException {
		// Args follow the placeholders in text order: course, plan and branch; then year, period
		// and student; then the curricular year when given; then student and year for each of the
		// two cumprida checks.
		SigesQuery q = new SigesQuery(Q_SELECT, cdCurso, cdPlano, cdRamo).append(Q_AND_INSCRITA, cdLectivo, cdDuracao, cdAluno)
				.andGiven(Q_AND_ANO, anoSemestre).append("S".equals(incluirPInsc) ? "" : Q_AND_EFECTIVA)
				.append(Q_AND_NAO_CUMPRIDA, cdAluno, cdLectivo, cdAluno, cdLectivo);
		return SigesQuery.list(this, DATA_OBJECT_CLASS, q.toString(), q.args());
	}

	/** The precedence of the alias is met: the student and the school year are bound. */
	private static String cumprida(String precedencia) {
		// Uses P.CD_CURSO even for alias N, which matches because N is tied to P's course through
		// S. TIPO 'F' needs only an earlier enrolment, while 'A' also needs the final grade, so 9
		// fails and 10 passes.
		return "EXISTS (SELECT 1 FROM CSE.T_INSCRI H WHERE H.CD_CURSO = P.CD_CURSO AND H.CD_ALUNO = ? AND H.CD_DISCIP = "
				+ precedencia + ".CD_DIS_PRE AND H.CD_LECTIVO < ? AND (" + precedencia + ".TIPO = 'F' OR H.NR_NOTA_FIM >= 10))";
	}
}
