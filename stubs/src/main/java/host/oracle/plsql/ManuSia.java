/*
 * Stand-in for the PL/SQL package SIA_OPTICO.P_MANU_SIA of the Oracle database (online
 * enrolment): the processing of a student's enrolment, its validation and its precedence checks,
 * each computed from the tables.
 */
package host.oracle.plsql;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class ManuSia {

	private ManuSia() {
	}

	private static final String T_PRE = "SIA_OPTICO.";

	/**
	 * PROCESSAR_INSCRICAO: applies the student's choices to the enrolment (lectivo, matricula):
	 * a new attempt when asked; the record (T_PRE_HISTALUN); the units to insert (with their ECTS
	 * in their plan, CSE.T_PLANDISC), delete, whose annulment is cancelled and to annul
	 * (T_PRE_INSCRI, the last two pending for the services); the student types and single classes
	 * of the periods (T_PRE_TIPALU, T_PRE_TURMA_UNICA). Then it validates the enrolment: each unit
	 * enrolled must be of the plan and branch, each single class one of the course in the year.
	 * Answers "S|" or "N|" (attempt created) and the errors' messages separated by ';'. The formats
	 * are those of model.sia.dao.SIAFactory.
	 */
	public static String processarInscricao(Connection conn, String lectivo, Long matricula, Boolean criarTentativa, String inscrever,
			String eliminar, String cancelar, String anular, String tipoAlunoIns, String tipoAlunoDel, String turmasUnicasIns,
			String turmasUnicasOrd, String turmasUnicasDel, String historico) throws SQLException {
		boolean criada = Boolean.TRUE.equals(criarTentativa) && update(conn, "UPDATE " + T_PRE + "T_MATRICULAS SET NR_TENTATIVA ="
				+ " NVL(NR_TENTATIVA, 0) + 1 WHERE CD_LECTIVO = ? AND NR_MATRICULA = ?", lectivo, matricula) > 0;
		if (historico != null) {
			String[] h = historico.split(";", -1);
			update(conn, "UPDATE " + T_PRE + "T_PRE_HISTALUN SET CD_PLANO = ?, CD_RAMO = ?, CD_A_S_CUR = ?, CD_CICLO = ?, CD_TURMA_ACESSO = ?,"
					+ " CD_REGIME = ?, CD_REG_ESTUDO = ?, CD_RECOLHA_BOLSA = ? WHERE CD_LECTIVO = ? AND NR_MATRICULA = ?", nulls(h[0]), nulls(h[1]),
					nulls(h[2]), nulls(h[3]), nulls(h[4]), nulls(h[5]), nulls(h[6]), nulls(h[7]), lectivo, matricula);
		}
		String where = " WHERE CD_LECTIVO = ? AND NR_MATRICULA = ? AND CD_DURACAO = ?";
		for (String[] u : split(inscrever, ";", ",")) {
			update(conn, "DELETE FROM " + T_PRE + "T_PRE_INSCRI" + where + " AND CD_DISCIP = ?", lectivo, matricula, u[1], u[0]);
			update(conn, "INSERT INTO " + T_PRE + "T_PRE_INSCRI (CD_LECTIVO, NR_MATRICULA, CD_DURACAO, CD_DISCIP, TIPO, CD_A_S_CUR, CD_CUR_DIS,"
					+ " CD_PLA_DIS, CD_RAM_DIS, NR_CRE_EUR) SELECT ?, ?, ?, ?, ?, ?, CD_CURSO, ?, ?, (SELECT MAX(P.NR_CRE_EUR) FROM CSE.T_PLANDISC P"
					+ " WHERE P.CD_CURSO = H.CD_CURSO AND P.CD_PLANO = ? AND P.CD_RAMO IN (0, ?) AND P.CD_DISCIP = ?) FROM " + T_PRE + "T_PRE_HISTALUN H"
					+ " WHERE CD_LECTIVO = ? AND NR_MATRICULA = ?", lectivo, matricula, u[1], u[0], u[2], nulls(u[3]), nulls(u[4]), nulls(u[5]),
					nulls(u[4]), nulls(u[5]), u[0], lectivo, matricula);
		}
		for (String[] u : split(eliminar, ";", ",")) {
			update(conn, "DELETE FROM " + T_PRE + "T_PRE_INSCRI" + where + " AND CD_DISCIP = ?", lectivo, matricula, u[1], u[0]);
		}
		for (String[] u : split(cancelar, ";", ",")) {
			update(conn, "UPDATE " + T_PRE + "T_PRE_INSCRI SET ESTADO = 'I', CD_PENDENTE = 'S'" + where + " AND CD_DISCIP = ?", lectivo, matricula, u[1], u[0]);
		}
		for (String[] u : split(anular, ";", ",")) {
			update(conn, "UPDATE " + T_PRE + "T_PRE_INSCRI SET ESTADO = 'A', CD_PENDENTE = 'S'" + where + " AND CD_DISCIP = ?", lectivo, matricula, u[1], u[0]);
		}
		periodos(conn, "T_PRE_TIPALU", "CD_TIP_ALU", lectivo, matricula, tipoAlunoIns, tipoAlunoDel);
		periodos(conn, "T_PRE_TURMA_UNICA", "CD_TURMA_UNICA", lectivo, matricula, turmasUnicasIns, turmasUnicasDel);
		String ordenado = "";
		for (String[] t : split(turmasUnicasOrd, "\\^", ";")) {
			if (!ordenado.contains("," + t[0] + ",")) {
				update(conn, "DELETE FROM " + T_PRE + "T_PRE_TURMA_UNICA" + where, lectivo, matricula, t[0]);
				ordenado += "," + t[0] + ",";
			}
			update(conn, "INSERT INTO " + T_PRE + "T_PRE_TURMA_UNICA (CD_LECTIVO, NR_MATRICULA, CD_DURACAO, CD_TURMA_UNICA, NR_PRIORIDADE)"
					+ " VALUES (?, ?, ?, ?, ?)", lectivo, matricula, t[0], t[1], nulls(t[2]));
		}
		StringBuilder erros = new StringBuilder();
		for (String[] u : rows(conn, "SELECT I.CD_DISCIP FROM " + T_PRE + "T_PRE_INSCRI I JOIN " + T_PRE + "T_PRE_HISTALUN H ON H.CD_LECTIVO ="
				+ " I.CD_LECTIVO AND H.NR_MATRICULA = I.NR_MATRICULA WHERE I.CD_LECTIVO = ? AND I.NR_MATRICULA = ? AND I.TIPO = 'N'"
				+ " AND I.ESTADO = 'I' AND NOT EXISTS (SELECT 1 FROM CSE.T_PLANDISC P WHERE P.CD_CURSO = H.CD_CURSO AND P.CD_PLANO = H.CD_PLANO"
				+ " AND P.CD_RAMO IN (0, H.CD_RAMO) AND P.CD_DISCIP = I.CD_DISCIP) ORDER BY 1", lectivo, matricula)) {
			erros.append("A unidade curricular ").append(u[0]).append(" n\u00e3o pertence ao plano e ramo escolhidos;");
		}
		for (String[] t : rows(conn, "SELECT T.CD_TURMA_UNICA FROM " + T_PRE + "T_PRE_TURMA_UNICA T JOIN " + T_PRE + "T_PRE_HISTALUN H ON"
				+ " H.CD_LECTIVO = T.CD_LECTIVO AND H.NR_MATRICULA = T.NR_MATRICULA WHERE T.CD_LECTIVO = ? AND T.NR_MATRICULA = ?"
				+ " AND NOT EXISTS (SELECT 1 FROM CSE.T_TURMA_UNICA U WHERE U.CD_LECTIVO = T.CD_LECTIVO AND U.CD_TURMA_UNICA ="
				+ " T.CD_TURMA_UNICA AND U.CD_CURSO = H.CD_CURSO) ORDER BY 1", lectivo, matricula)) {
			erros.append("A turma ").append(t[0]).append(" n\u00e3o existe no curso;");
		}
		return (criada ? "S|" : "N|") + erros;
	}

	/** The values by period: "period:value" replaces the period's, "period" removes it. */
	private static void periodos(Connection conn, String table, String column, String lectivo, Long matricula, String inserir,
			String eliminar) throws SQLException {
		String delete = "DELETE FROM " + T_PRE + table + " WHERE CD_LECTIVO = ? AND NR_MATRICULA = ? AND CD_DURACAO = ?";
		for (String[] p : split(eliminar, ";", ":")) {
			update(conn, delete, lectivo, matricula, p[0]);
		}
		for (String[] p : split(inserir, ";", ":")) {
			update(conn, delete, lectivo, matricula, p[0]);
			update(conn, "INSERT INTO " + T_PRE + table + " (CD_LECTIVO, NR_MATRICULA, CD_DURACAO, " + column + ") VALUES (?, ?, ?, ?)",
					lectivo, matricula, p[0], p[1]);
		}
	}

	/**
	 * PRECEDENCIAS_INVALIDAS: "S" when a unit of the period's enrolment of the student (the
	 * enrolled ones and those of the online enrolment) lacks its precedences in the plan and
	 * branch; with opcao = 'S', an option unit lacking those of the plan's unit it is an option of.
	 */
	public static String precedenciasInvalidas(Connection conn, String lectivo, String duracao, Integer curso, Integer plano, Integer ramo,
			Long aluno, String opcao) throws SQLException {
		return semPrecedencias(conn, lectivo, duracao, curso, plano, ramo, aluno, true, "S".equals(opcao)).isEmpty() ? "N" : "S";
	}

	/**
	 * The units of the period lacking precedences, each {unit, option group, plan unit}: units of
	 * the plan (no group), or with opcao the option units. A unit lacks them when it has sets of
	 * precedences (CSE.T_PRECEDENCIAS) and none is met: a set is met when each of its units was
	 * passed (TIPO 'A', a final grade of 10 or more) or attended (TIPO 'F').
	 */
	private static List<String[]> semPrecedencias(Connection conn, String lectivo, String duracao, Integer curso, Integer plano,
			Integer ramo, Long aluno, boolean pre, boolean opcao) throws SQLException {
		String unit = opcao ? "M.CD_DISCIP" : "U.CD_DISCIP";
		String rules = " FROM CSE.T_PRECEDENCIAS P WHERE P.CD_CURSO = ? AND P.CD_PLANO = ? AND P.CD_RAMO IN (0, ?) AND P.CD_DISCIP = " + unit;
		List<Object> args = new ArrayList<Object>(unidadesArgs(lectivo, duracao, curso, aluno, pre));
		if (opcao) {
			args.addAll(List.of(curso, plano, ramo));
		}
		args.addAll(List.of(curso, plano, ramo, curso, plano, ramo, curso, aluno));
		return rows(conn, "SELECT U.CD_DISCIP, " + (opcao ? "O.CD_GRUPO, M.CD_DISCIP" : "NULL, U.CD_DISCIP") + " FROM " + unidades(pre)
				+ (opcao ? " JOIN CSE.T_DISOPCAO O ON O.CD_DISCIP = U.CD_DISCIP JOIN CSE.T_PLANDISC M ON M.CD_GRUPO = O.CD_GRUPO"
						+ " AND M.CD_CURSO = ? AND M.CD_PLANO = ? AND M.CD_RAMO IN (0, ?)" : "")
				+ " WHERE EXISTS (SELECT 1" + rules + ") AND NOT EXISTS (SELECT 1" + rules + " AND NOT EXISTS (SELECT 1 FROM CSE.T_PRECEDENCIAS L"
				+ " WHERE L.CD_CURSO = P.CD_CURSO AND L.CD_PLANO = P.CD_PLANO AND L.CD_RAMO = P.CD_RAMO AND L.CD_DISCIP = P.CD_DISCIP"
				+ " AND L.NR_CONJUNT = P.NR_CONJUNT AND NOT EXISTS (SELECT 1 FROM CSE.T_INSCRI X WHERE X.CD_CURSO = ? AND X.CD_ALUNO = ?"
				+ " AND X.CD_DISCIP = L.CD_DIS_PRE AND (L.TIPO = 'F' OR X.NR_NOTA_FIM >= 10)))) ORDER BY 1", args.toArray());
	}

	/** The units of the student's enrolment in the period: the enrolled ones, and with pre those of the online enrolment. */
	private static String unidades(boolean pre) {
		return "(SELECT CD_DISCIP FROM CSE.T_INSCRI WHERE CD_LECTIVO = ? AND CD_DURACAO = ? AND CD_CURSO = ? AND CD_ALUNO = ?"
				+ (pre ? " UNION SELECT I.CD_DISCIP FROM " + T_PRE + "T_PRE_INSCRI I JOIN " + T_PRE + "T_PRE_HISTALUN H ON H.CD_LECTIVO = I.CD_LECTIVO"
						+ " AND H.NR_MATRICULA = I.NR_MATRICULA WHERE I.CD_LECTIVO = ? AND I.CD_DURACAO = ? AND H.CD_CURSO = ? AND H.CD_ALUNO = ?"
						+ " AND I.ESTADO = 'I'" : "") + ") U";
	}

	private static List<Object> unidadesArgs(String lectivo, String duracao, Integer curso, Long aluno, boolean pre) {
		List<Object> args = new ArrayList<Object>(List.of(lectivo, duracao, curso, aluno));
		if (pre) {
			args.addAll(List.of(lectivo, duracao, curso, aluno));
		}
		return args;
	}

	/**
	 * VALIDAR_INSCRICAO: the validation of the period's enrolment of the student (with
	 * incluirPreInscricao the units of the online enrolment count too), by the record of the
	 * enrolment (lectivo, matricula): "AANT=x;RAMO=x;PDISC=x;PANOS=x;PREC=x", x being C when met
	 * and N when not: AANT the curricular year at most one above the student's last; RAMO the
	 * branch one of the plan (or none); PDISC no unit prescribed (enrolled its most times, NR_MAX_INS,
	 * in earlier years without passing); PANOS the years (always met); PREC no unit lacking its
	 * precedences. With validaTudo, then "R<item>=S|N" for each year-transition rule of the plan's
	 * year and period (CSE.T_CONTROLO_ITEMS; with fazerContagem the enrolments of the year count as
	 * passed). Then, after '|', the units failing, "unit_course-plan-branch_rule" (an option unit
	 * "option-group-unit_..."), separated by ';'. Null when there is no such enrolment.
	 */
	public static String validarInscricao(Connection conn, String lectivo, Long matricula, String duracao, Integer curso, Long aluno,
			Boolean fazerContagem, Boolean validaTudo, Boolean incluirPreInscricao) throws SQLException {
		List<String[]> h = rows(conn, "SELECT CD_PLANO, CD_RAMO, CD_A_S_CUR FROM " + T_PRE + "T_PRE_HISTALUN WHERE CD_LECTIVO = ? AND"
				+ " NR_MATRICULA = ?", lectivo, matricula);
		if (h.isEmpty()) {
			return null;
		}
		Integer plano = integer(h.get(0)[0]), ramo = integer(h.get(0)[1]), ano = integer(h.get(0)[2]);
		int r = ramo == null ? 0 : ramo;
		boolean pre = Boolean.TRUE.equals(incluirPreInscricao);
		String cpr = "_" + curso + "-" + plano + "-" + r + "_";
		StringBuilder unidades = new StringBuilder();
		List<String[]> semPrec = semPrecedencias(conn, lectivo, duracao, curso, plano, r, aluno, pre, false);
		semPrec.addAll(semPrecedencias(conn, lectivo, duracao, curso, plano, r, aluno, pre, true));
		for (String[] u : semPrec) {
			unidades.append(";").append(u[1] == null ? u[0] : u[0] + "-" + u[1] + "-" + u[2]).append(cpr).append("PREC");
		}
		List<Object> args = new ArrayList<Object>(unidadesArgs(lectivo, duracao, curso, aluno, pre));
		args.addAll(List.of(curso, plano, r, curso, aluno, lectivo, curso, aluno));
		List<String[]> prescritas = rows(conn, "SELECT U.CD_DISCIP FROM " + unidades(pre) + " JOIN CSE.T_PLANDISC PD ON PD.CD_DISCIP = U.CD_DISCIP"
				+ " AND PD.CD_CURSO = ? AND PD.CD_PLANO = ? AND PD.CD_RAMO IN (0, ?) WHERE PD.NR_MAX_INS <= (SELECT COUNT(*) FROM CSE.T_INSCRI E"
				+ " WHERE E.CD_CURSO = ? AND E.CD_ALUNO = ? AND E.CD_DISCIP = U.CD_DISCIP AND E.CD_LECTIVO < ?) AND NOT EXISTS (SELECT 1"
				+ " FROM CSE.T_INSCRI A WHERE A.CD_CURSO = ? AND A.CD_ALUNO = ? AND A.CD_DISCIP = U.CD_DISCIP AND A.NR_NOTA_FIM >= 10)"
				+ " ORDER BY 1", args.toArray());
		for (String[] u : prescritas) {
			unidades.append(";").append(u[0]).append(cpr).append("PDISC");
		}
		String anoAnterior = Plsql.value(conn, "SELECT MAX(CD_A_S_CUR) FROM CSE.T_HISTALUN WHERE CD_CURSO = ? AND CD_ALUNO = ? AND CD_LECTIVO < ?",
				curso, aluno, lectivo);
		boolean aant = ano == null || anoAnterior == null || ano <= Integer.parseInt(anoAnterior) + 1;
		boolean ramoValido = r == 0 || Plsql.value(conn, "SELECT 1 FROM CSE.T_RAMOS WHERE CD_CURSO = ? AND CD_PLANO = ? AND CD_RAMO = ?",
				curso, plano, r) != null;
		StringBuilder result = new StringBuilder("AANT=" + met(aant) + ";RAMO=" + met(ramoValido) + ";PDISC=" + met(prescritas.isEmpty())
				+ ";PANOS=C;PREC=" + met(semPrec.isEmpty()));
		if (Boolean.TRUE.equals(validaTudo)) {
			for (String[] item : rows(conn, "SELECT C.CD_ITEM, T.CD_TIPO_ITEM, C.VL_A_S_CUR, C.VL_DURACAO, C.VL_VALOR, C.CD_LIMITE"
					+ " FROM CSE.T_CONTROLO_ITEMS C JOIN CSE.T_TBITEMS T ON T.CD_ITEM = C.CD_ITEM WHERE C.CD_CURSO = ? AND C.CD_PLANO = ?"
					+ " AND C.CD_RAMO IN (0, ?) AND C.CD_A_S_CUR = ? AND C.CD_DURACAO = ? ORDER BY C.CD_ITEM, C.CD_INDEX", curso, plano, r, ano,
					duracao)) {
				BigDecimal valor = ControloItems.valorItemAluno(conn, item[1], curso, plano, r, aluno, integer(item[2]), item[3], lectivo,
						Boolean.TRUE.equals(fazerContagem) ? "S" : "N");
				int compare = valor.compareTo(new BigDecimal(item[4]));
				result.append(";R").append(item[0]).append("=").append("S".equals(item[5]) ? (compare <= 0 ? "S" : "N") : (compare >= 0 ? "S" : "N"));
			}
		}
		return unidades.length() == 0 ? result.toString() : result + "|" + unidades.substring(1);
	}

	private static String met(boolean met) {
		return met ? "C" : "N";
	}

	private static Integer integer(String value) {
		return value == null ? null : Integer.valueOf(value.trim());
	}

	private static String nulls(String value) {
		return value == null || value.isEmpty() || "null".equals(value) ? null : value;
	}

	/** The entries of a list (separated by the first pattern), each split by the second. */
	private static List<String[]> split(String list, String entries, String parts) {
		List<String[]> split = new ArrayList<String[]>();
		for (String entry : list == null ? new String[0] : list.split(entries)) {
			if (!entry.trim().isEmpty()) {
				split.add(entry.split(parts, -1));
			}
		}
		return split;
	}

	private static int update(Connection conn, String sql, Object... args) throws SQLException {
		try (PreparedStatement stmt = Plsql.prepare(conn, sql, args)) {
			return stmt.executeUpdate();
		}
	}

	private static List<String[]> rows(Connection conn, String sql, Object... args) throws SQLException {
		List<String[]> rows = new ArrayList<String[]>();
		try (PreparedStatement stmt = Plsql.prepare(conn, sql, args); ResultSet rs = stmt.executeQuery()) {
			while (rs.next()) {
				String[] row = new String[rs.getMetaData().getColumnCount()];
				for (int i = 0; i < row.length; i++) {
					row[i] = rs.getString(i + 1);
				}
				rows.add(row);
			}
		}
		return rows;
	}
}
