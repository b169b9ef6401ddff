/*
 * Stand-in for the PL/SQL package CSD.P_MANU_CSD (MANU_CSD) of the Oracle database: each
 * function computes its answer from the tables.
 */
package host.oracle.plsql;

import java.sql.Connection;
import java.sql.SQLException;

public class ManuCsd {

	private ManuCsd() {
	}

	/** DEVOLVE_CURSO_TURMA: the course of a class of a unit in a year and period. */
	public static String devolveCursoTurma(Connection conn, String cdLectivo, String cdDuracao, Long cdDiscip,
			String cdTurma) throws SQLException {
		return Plsql.value(conn, "SELECT CD_CURSO FROM CSE.T_TURMA WHERE CD_LECTIVO = ? AND CD_DURACAO = ?"
				+ " AND CD_DISCIP = ? AND CD_TURMA = ?", cdLectivo, cdDuracao, cdDiscip, cdTurma);
	}

	/** TIPO_ORIENTACAO: the kind of a thesis, internal (I) or external. */
	public static String tipoOrientacao(String cdTipo) {
		return cdTipo == null ? null : "I".equals(cdTipo) ? "Interna" : "Externa";
	}

	/** DEVOLVE_DS_ORIENTACAO: the name of a kind of supervision. */
	public static String devolveDsOrientacao(Connection conn, Long cd) throws SQLException {
		return Plsql.value(conn, "SELECT DS_ORIENTACAO FROM CSD.T_TBORIENTACAO WHERE CD_ORIENTACAO = ?", cd);
	}

	/** DEVOLVE_DS_PROVA: the name of a kind of examination. */
	public static String devolveDsProva(Connection conn, Long cd) throws SQLException {
		return Plsql.value(conn, "SELECT DS_PROVA FROM CSD.T_TBPROVA WHERE CD_PROVA = ?", cd);
	}

	/** DEVOLVE_DS_CLASS_ACT: the name of a classification of activities. */
	public static String devolveDsClassAct(Connection conn, Long cd) throws SQLException {
		return Plsql.value(conn, "SELECT DS_CLASS_ACT FROM CSD.T_TBCLASS_ACT WHERE CD_CLASS_ACT = ?", cd);
	}

	/** DEVOLVE_NM_DOCENTE: the full name of a teacher. */
	public static String devolveNmDocente(Connection conn, Long cdDocente) throws SQLException {
		return Plsql.value(conn, "SELECT I.NM_COMPLETO FROM CSP.T_FUNCIONARIOS F JOIN SIGES.T_INDIVIDUO I"
				+ " ON I.ID_INDIVIDUO = F.ID_INDIVIDUO WHERE F.CD_FUNCIONARIO = ?", cdDocente);
	}
}
