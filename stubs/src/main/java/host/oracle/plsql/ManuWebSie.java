/*
 * Stand-in for the PL/SQL package WEB_SIE.P_MANU_WEB_SIE of the Oracle database (enrolment in
 * evaluation seasons): each function computes its answer from the tables.
 */
package host.oracle.plsql;

import java.sql.Connection;
import java.sql.SQLException;

public class ManuWebSie {

	private ManuWebSie() {
	}

	/**
	 * EPO_AVA_DISPONIVEL: the configuration (CONFIG_ID) under which a unit may be enrolled in an
	 * evaluation season now: an active configuration of the year and season, for that unit or
	 * for every unit, whose enrolment window is open (or has no dates); null when there is none.
	 */
	public static Long epoAvaDisponivel(Connection conn, String cdLectivo, Integer cdGruAva, Integer cdAvalia,
			Long cdDiscip, String cdDuracao, Integer cdCurso, Long cdAluno, Long cdDisMae, Long cdGrupo,
			String cdLectivoInscri, Integer cdCurDis, Integer cdPlaDis, Integer cdRamDis, String correspondencia,
			String correspondencias) throws SQLException {
		String configId = Plsql.value(conn, "SELECT CONFIG_ID FROM CSE.T_CONFIG_EPO_AVA WHERE CD_LECTIVO = ?"
				+ " AND CD_GRU_AVA = ? AND CD_AVALIA = ? AND (CD_DISCIP = ? OR CD_DISCIP IS NULL) AND ACTIVO = 'S'"
				+ " AND (DT_INICIO_INSCRI IS NULL OR DT_INICIO_INSCRI <= SYSDATE)"
				+ " AND (DT_FIM_INSCRI IS NULL OR TRUNC(DT_FIM_INSCRI) + 1 > SYSDATE)"
				+ " ORDER BY CD_DISCIP NULLS LAST", cdLectivo, cdGruAva, cdAvalia, cdDiscip);
		return configId == null ? null : Long.valueOf(configId);
	}

	/**
	 * DEVOLVE_DURACAO_CORRESP: the period of a correspondence that VALIDA_CORRESPONDENCIA
	 * answered ("unit;period"); null for none ("N").
	 */
	public static String devolveDuracaoCorresp(String correspondencias) {
		if (correspondencias == null || "N".equals(correspondencias) || correspondencias.indexOf(';') < 0) {
			return null;
		}
		return correspondencias.substring(correspondencias.lastIndexOf(';') + 1);
	}

	/**
	 * CONFIG_DISPONIVEL: "S" when the student has an enrolment of the configuration's year (in
	 * its unit, when the configuration names one), else "N".
	 */
	public static String configDisponivel(Connection conn, String cdLectivo, Integer cdGruAva, Integer cdAvalia,
			Long cdDiscip, Integer cdCurso, Long cdAluno, java.sql.Timestamp dtInicioInscri,
			java.sql.Timestamp dtFimInscri, Integer diasAntesExameInicio, Integer diasAntesExameFim,
			String criarInscriAnoLectivo, Integer diasAposFechoInscri, String tipoDiasAposFechoInscri,
			String tipoDiasAntesDtExame) throws SQLException {
		String count = Plsql.value(conn, "SELECT COUNT(*) FROM CSE.T_INSCRI WHERE CD_LECTIVO = ? AND CD_CURSO = ?"
				+ " AND CD_ALUNO = ? AND (CD_DISCIP = ? OR ? IS NULL)", cdLectivo, cdCurso, cdAluno, cdDiscip, cdDiscip);
		return Integer.parseInt(count) > 0 ? "S" : "N";
	}

	/**
	 * TIPO_ALUNO_CONFIG_EPO_AVA: "S" when the configuration is for every type of student (no
	 * list) or the student is, in that year and period, of a type of its list ("1,3" or "1;3").
	 */
	public static String tipoAlunoConfigEpoAva(Connection conn, String cdLectivo, String cdDuracao, Integer cdCurso,
			Long cdAluno, String tiposAluno) throws SQLException {
		if (tiposAluno == null || tiposAluno.trim().isEmpty()) {
			return "S";
		}
		for (String tipo : tiposAluno.split("[,;]")) {
			String count = Plsql.value(conn, "SELECT COUNT(*) FROM CSE.T_TIPALU_ALUNO WHERE CD_LECTIVO = ?"
					+ " AND (CD_DURACAO = ? OR CD_DURACAO IS NULL) AND CD_CURSO = ? AND CD_ALUNO = ? AND CD_TIP_ALU = ?",
					cdLectivo, cdDuracao, cdCurso, cdAluno, tipo.trim());
			if (Integer.parseInt(count) > 0) {
				return "S";
			}
		}
		return "N";
	}
}
