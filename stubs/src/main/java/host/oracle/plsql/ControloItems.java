/*
 * Stand-in for the PL/SQL package CSE.P_CONTROLO_ITEMS of the Oracle database (curricular rules:
 * year transition and end of course): computes from the tables a student's value in an item.
 */
package host.oracle.plsql;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.SQLException;

public class ControloItems {

	private ControloItems() {
	}

	/**
	 * VALOR_ITEM_ALUNO: a student's value in an item of type 'C' (ECTS of the approved units), 'D'
	 * (number of approved units) or 'M' (average grade of the approved units). A unit is approved
	 * with a grade of at least 10 in any season of the school years up to cdLectivo (all years when
	 * null); with preInscricoes = 'S' the student's enrolments of cdLectivo count as approved too.
	 * Only the units of the plan and branch (or its common branch 0) count, restricted to
	 * curricular years up to asCur and to the period cdDuracao when these are given.
	 */
	public static BigDecimal valorItemAluno(Connection conn, String tipoItem, Integer cdCurso, Integer cdPlano,
			Integer cdRamo, Long cdAluno, Integer asCur, String cdDuracao, String cdLectivo, String preInscricoes)
			throws SQLException {
		String measure = "C".equals(tipoItem) ? "SUM(P.NR_CRE_EUR)" : "D".equals(tipoItem) ? "COUNT(*)" : "AVG(A.NOTA)";
		String value = Plsql.value(conn, "SELECT " + measure + " FROM (SELECT CD_DISCIP, MAX(NOTA) NOTA FROM ("
				+ "SELECT CD_DISCIP, NR_AVALIA NOTA FROM CSE.T_AVALUNO WHERE CD_CURSO = ? AND CD_ALUNO = ?"
				+ " AND NR_AVALIA >= 10 AND (? IS NULL OR CD_LECTIVO <= ?)"
				+ " UNION ALL SELECT CD_DISCIP, NULL FROM CSE.T_INSCRI WHERE CD_CURSO = ? AND CD_ALUNO = ?"
				+ " AND CD_LECTIVO = ? AND ? = 'S') GROUP BY CD_DISCIP) A"
				+ " JOIN CSE.T_PLANDISC P ON P.CD_DISCIP = A.CD_DISCIP AND P.CD_CURSO = ? AND P.CD_PLANO = ?"
				+ " AND P.CD_RAMO IN (0, ?) LEFT JOIN CSE.T_PLANDISC_ATRIB T ON T.CD_CURSO = P.CD_CURSO"
				+ " AND T.CD_PLANO = P.CD_PLANO AND T.CD_RAMO = P.CD_RAMO AND T.CD_DISCIP = P.CD_DISCIP"
				+ " WHERE (? IS NULL OR T.CD_A_S_CUR <= ?) AND (? IS NULL OR P.CD_DUR_INSCRICAO = ?)", cdCurso, cdAluno,
				cdLectivo, cdLectivo, cdCurso, cdAluno, cdLectivo, preInscricoes, cdCurso, cdPlano, cdRamo, asCur, asCur,
				cdDuracao, cdDuracao);
		return value == null ? BigDecimal.ZERO : new BigDecimal(value).setScale(2, java.math.RoundingMode.HALF_UP);
	}
}
