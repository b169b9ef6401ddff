/*
 * Stand-in for the PL/SQL package REGRAS_INSCRICAO of the Oracle database.
 */
package host.oracle.plsql;

import java.sql.Connection;
import java.sql.SQLException;

public class RegrasInscricao {

	private RegrasInscricao() {
	}

	/**
	 * VALIDA_CORRESPONDENCIA: the student's enrolment in a unit that corresponds (T_DISEQUIV,
	 * CORRESPONDE = 'S') to the plan's unit (or to the option chosen for it), as "unit;period";
	 * "N" when the student has none.
	 */
	public static String validaCorrespondencia(Connection conn, Integer cdCurso, Long cdAluno, Long cdDiscip,
			Long cdGrupo, Integer cdCursoPlano, Integer cdPlano, Integer cdRamo, Integer cdASCur, String cdLectivo,
			String correspondencia, Long cdDiscipOpcao) throws SQLException {
		String found = Plsql.value(conn, "SELECT I.CD_DISCIP || ';' || I.CD_DURACAO FROM CSE.T_DISEQUIV E, CSE.T_INSCRI I"
				+ " WHERE E.CD_CURSO = ? AND E.CD_PLANO = ? AND E.CD_RAMO IN (0, ?) AND E.CD_DISCIP IN (?, ?)"
				+ " AND E.CORRESPONDE = 'S' AND I.CD_DISCIP = E.CD_DIS_EQU AND I.CD_CURSO = ? AND I.CD_ALUNO = ?"
				+ " AND I.CD_LECTIVO <= ? ORDER BY I.CD_LECTIVO DESC", cdCursoPlano, cdPlano, cdRamo, cdDiscip,
				cdDiscipOpcao, cdCurso, cdAluno, cdLectivo);
		return found == null ? "N" : found;
	}
}
