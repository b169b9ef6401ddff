/*
 * Stand-in for the PL/SQL package CSE.P_MANU_CSE (MANU_CSE) of the Oracle database: each
 * function computes its answer from the tables.
 */
package host.oracle.plsql;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.SQLException;

public class ManuCse {

	private ManuCse() {
	}

	/** DEVOLVE_DS_DISCIP: the name of a curricular unit. */
	public static String devolveDsDiscip(Connection conn, Long cdDiscip) throws SQLException {
		return Plsql.value(conn, "SELECT DS_DISCIP FROM CSE.T_TBDISCIP WHERE CD_DISCIP = ?", cdDiscip);
	}

	/** DEVOLVE_DS_AVALIA_AVA: the name of an evaluation season. */
	public static String devolveDsAvaliaAva(Connection conn, Integer cdGruAva, Integer cdAvalia) throws SQLException {
		return Plsql.value(conn, "SELECT DS_AVALIA FROM CSE.T_TBEPOAVA WHERE CD_GRU_AVA = ? AND CD_AVALIA = ?", cdGruAva,
				cdAvalia);
	}

	/** DEVOLVE_A_S_CUR_DISCIP: the curricular year of a unit in a plan and branch. */
	public static String devolveASCurDiscip(Connection conn, Integer cdCurso, Integer cdPlano, Integer cdRamo,
			Long cdDiscip, String cdPespecial) throws SQLException {
		return Plsql.value(conn, "SELECT CD_A_S_CUR FROM CSE.T_PLANDISC_ATRIB WHERE CD_CURSO = ? AND CD_PLANO = ?"
				+ " AND CD_RAMO IN (0, ?) AND CD_DISCIP = ? ORDER BY CD_RAMO DESC", cdCurso, cdPlano, cdRamo, cdDiscip);
	}

	/**
	 * CREDITOS_EUR_INSCRICAO: the ECTS of an enrolment, its own when it has them, else those of
	 * the unit in the plan it was taken in.
	 */
	public static BigDecimal creditosEurInscricao(Connection conn, String cdLectivo, String cdDuracao, Integer cdCurso,
			Long cdAluno, Long cdDiscip, Long cdGrupo, Integer cdCurDis, Integer cdPlaDis, Integer cdRamDis,
			BigDecimal nrCreEur) throws SQLException {
		if (nrCreEur != null) {
			return nrCreEur;
		}
		String credits = Plsql.value(conn, "SELECT NR_CRE_EUR FROM CSE.T_PLANDISC WHERE CD_CURSO = ? AND CD_PLANO = ?"
				+ " AND CD_RAMO IN (0, ?) AND CD_DISCIP = ?", cdCurDis, cdPlaDis, cdRamDis, cdDiscip);
		return credits == null ? null : new BigDecimal(credits);
	}

	/** DEVOLVE_NM_CURSO: the name of a course. */
	public static String devolveNmCurso(Connection conn, Integer cdCurso) throws SQLException {
		return Plsql.value(conn, "SELECT NM_CURSO FROM CSE.T_CURSOS WHERE CD_CURSO = ?", cdCurso);
	}

	/** DEVOLVE_NM_ALUNO: the full name of a student of a course. */
	public static String devolveNmAluno(Connection conn, Integer cdCurso, Long cdAluno) throws SQLException {
		return Plsql.value(conn, "SELECT I.NM_COMPLETO FROM CSE.T_ALUNOS A JOIN SIGES.T_INDIVIDUO I"
				+ " ON I.ID_INDIVIDUO = A.ID_INDIVIDUO WHERE A.CD_CURSO = ? AND A.CD_ALUNO = ?", cdCurso, cdAluno);
	}

	/** DEVOLVE_DS_SITALU: the name of a student's situation. */
	public static String devolveDsSitalu(Connection conn, Long cdSitAlu) throws SQLException {
		return Plsql.value(conn, "SELECT DS_SIT_ALU FROM CSE.T_TBSITALU WHERE CD_SIT_ALU = ?", cdSitAlu);
	}
}
