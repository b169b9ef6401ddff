/*
 * Stand-in for the PL/SQL package WEB_SIE.P_MANU_WEB_SIE of the Oracle database (enrolment in
 * evaluation seasons): each function computes its answer from the tables.
 */
package host.oracle.plsql;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;

import org.h2.tools.SimpleResultSet;

public class ManuWebSie {

	private ManuWebSie() {
	}

	/**
	 * EPO_AVA_DISPONIVEL: the configuration (CONFIG_ID) under which a unit, enrolled in the school
	 * year cdLectivoInscri, may be enrolled in an evaluation season now: an active configuration
	 * of the season and of that year, for that unit or for every unit, whose enrolment window is
	 * open (or has no dates); null when there is none.
	 */
	public static Long epoAvaDisponivel(Connection conn, String cdLectivo, Integer cdGruAva, Integer cdAvalia,
			Long cdDiscip, String cdDuracao, Integer cdCurso, Long cdAluno, Long cdDisMae, Long cdGrupo,
			String cdLectivoInscri, Integer cdCurDis, Integer cdPlaDis, Integer cdRamDis, String correspondencia,
			String correspondencias) throws SQLException {
		String configId = Plsql.value(conn, "SELECT CONFIG_ID FROM CSE.T_CONFIG_EPO_AVA WHERE CD_LECTIVO = ? AND CD_LECTIVO = ?"
				+ " AND CD_GRU_AVA = ? AND CD_AVALIA = ? AND (CD_DISCIP = ? OR CD_DISCIP IS NULL) AND ACTIVO = 'S'"
				+ " AND (DT_INICIO_INSCRI IS NULL OR DT_INICIO_INSCRI <= SYSDATE)"
				+ " AND (DT_FIM_INSCRI IS NULL OR TRUNC(DT_FIM_INSCRI) + 1 > SYSDATE)"
				+ " ORDER BY CD_DISCIP NULLS LAST", cdLectivo, cdLectivoInscri, cdGruAva, cdAvalia, cdDiscip);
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

	/**
	 * PROCESSAR_INSCRICOES_EXAME: the rules of enrolment in the season (cdGruAva, cdAvalia) of the
	 * school year cdLectivo that the units chosen break, a row (CdLectivo, CdDuracao, CdDiscip,
	 * CdRegra, DsRegra) for each unit and rule; none when the enrolment passes. The units come as
	 * "school year,period,unit,configuration" (of the student's enrolment in the unit), separated
	 * by ';'. The rules, in order: the student has an effective enrolment (status 1 to 3) in the
	 * unit; the configuration is an active one of the year and season, for the unit or for every
	 * unit; its enrolment window is open (as EPO_AVA_DISPONIVEL has it); the student is of a type
	 * it admits; the student is not enrolled in the season already (T_AVALUNO); the unit is not
	 * passed (a grade of 10 or more) in a season that is not for improving, and is in one that is
	 * (T_TBEPOAVA.CD_MELHORIA = 'S').
	 */
	public static ResultSet processarInscricoesExame(Connection conn, String cdLectivo, Integer cdCurso, Long cdAluno,
			Integer cdGruAva, Integer cdAvalia, String inscricoes) throws SQLException {
		SimpleResultSet rows = new SimpleResultSet();
		for (String column : new String[] { "CdLectivo", "CdDuracao", "CdDiscip", "CdRegra", "DsRegra" }) {
			rows.addColumn(column, Types.VARCHAR, 200, 0);
		}
		// H2 first asks for the columns alone.
		if (inscricoes == null || conn.getMetaData().getURL().startsWith("jdbc:columnlist:")) {
			return rows;
		}
		boolean melhoria = "S".equals(Plsql.value(conn, "SELECT CD_MELHORIA FROM CSE.T_TBEPOAVA WHERE CD_GRU_AVA = ?"
				+ " AND CD_AVALIA = ?", cdGruAva, cdAvalia));
		for (String inscricao : inscricoes.split(";")) {
			String[] unit = inscricao.split(",", -1);
			String lectivo = unit[0], duracao = unit[1], discip = unit[2], configId = unit[3].isEmpty() ? null : unit[3];
			String config = Plsql.value(conn, "SELECT CASE WHEN (DT_INICIO_INSCRI IS NULL OR DT_INICIO_INSCRI <= SYSDATE)"
					+ " AND (DT_FIM_INSCRI IS NULL OR TRUNC(DT_FIM_INSCRI) + 1 > SYSDATE) THEN 'S' ELSE 'N' END || TIPOS_ALUNO"
					+ " FROM CSE.T_CONFIG_EPO_AVA WHERE CONFIG_ID = ? AND CD_LECTIVO = ? AND CD_GRU_AVA = ? AND CD_AVALIA = ?"
					+ " AND (CD_DISCIP IS NULL OR CD_DISCIP = ?) AND ACTIVO = 'S'", configId, cdLectivo, cdGruAva, cdAvalia, discip);
			String avaluno = "SELECT COUNT(*) FROM CSE.T_AVALUNO WHERE CD_LECTIVO = ? AND CD_DURACAO = ? AND CD_CURSO = ?"
					+ " AND CD_ALUNO = ? AND CD_DISCIP = ?";
			boolean aprovada = count(conn, avaluno + " AND NR_AVALIA >= 10", lectivo, duracao, cdCurso, cdAluno, discip);
			boolean[] broken = {
					!count(conn, "SELECT COUNT(*) FROM CSE.T_INSCRI WHERE CD_LECTIVO = ? AND CD_DURACAO = ? AND CD_CURSO = ?"
							+ " AND CD_ALUNO = ? AND CD_DISCIP = ? AND CD_STATUS IN (1, 2, 3)", lectivo, duracao, cdCurso, cdAluno, discip),
					config == null,
					config != null && config.charAt(0) != 'S',
					config != null && "N".equals(tipoAlunoConfigEpoAva(conn, cdLectivo, duracao, cdCurso, cdAluno, config.substring(1))),
					count(conn, avaluno + " AND CD_GRU_AVA = ? AND CD_AVALIA = ?", lectivo, duracao, cdCurso, cdAluno, discip, cdGruAva,
							cdAvalia),
					aprovada && !melhoria,
					!aprovada && melhoria };
			for (int i = 0; i < broken.length; i++) {
				if (broken[i]) {
					rows.addRow(lectivo, duracao, discip, REGRAS_EXAME[i][0], REGRAS_EXAME[i][1]);
				}
			}
		}
		return rows;
	}

	/** The rules of PROCESSAR_INSCRICOES_EXAME, in its order: code and description. */
	private static final String[][] REGRAS_EXAME = {
			{ "INSCRICAO", "O aluno n\u00e3o est\u00e1 inscrito na unidade curricular" },
			{ "EPOCA", "A unidade curricular n\u00e3o tem inscri\u00e7\u00e3o nesta \u00e9poca de avalia\u00e7\u00e3o" },
			{ "PRAZO", "O prazo de inscri\u00e7\u00e3o na \u00e9poca de avalia\u00e7\u00e3o n\u00e3o est\u00e1 aberto" },
			{ "TIPO_ALUNO", "A \u00e9poca de avalia\u00e7\u00e3o n\u00e3o admite o tipo de aluno" },
			{ "JA_INSCRITO", "O aluno j\u00e1 est\u00e1 inscrito na \u00e9poca de avalia\u00e7\u00e3o" },
			{ "APROVADO", "O aluno j\u00e1 tem aprova\u00e7\u00e3o na unidade curricular" },
			{ "MELHORIA", "A melhoria de nota exige aprova\u00e7\u00e3o na unidade curricular" } };

	private static boolean count(Connection conn, String sql, Object... args) throws SQLException {
		return Integer.parseInt(Plsql.value(conn, sql, args)) > 0;
	}
}
