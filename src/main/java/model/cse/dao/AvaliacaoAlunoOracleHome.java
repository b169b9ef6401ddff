package model.cse.dao;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;

import model.dao.DaoHome;
import model.dao.SigesQuery;
import util.sql.OrderByClause;

/**
 * Students' grades (AVALUNO): one row per unit, period and evaluation season a student is
 * enrolled in; the grade (NrAvalia) stays empty until it is given. The maps are keyed by
 * "year;period;unit;group;season" (CdLectivo;CdDuracao;CdDiscip;CdGruAva;CdAvalia).
 */
public class AvaliacaoAlunoOracleHome extends DaoHome<AvaliacaoAlunoData> {

	/**
	 * Course and student are always the first two placeholders, and every filter is appended with
	 * AND. The LEFT JOINs keep grades whose period, status or qualifier code has no description
	 * row.
	 */
	private static final String Q_SELECT = "SELECT A.CD_LECTIVO AS CdLectivo, CALC.LECT_FORMATADO(A.CD_LECTIVO) AS CdLectivoFmt,"
			+ " A.CD_DURACAO AS CdDuracao, D.DS_DURACAO AS CdDuracaoFmt, A.CD_CURSO AS CdCurso, A.CD_ALUNO AS CdAluno, A.CD_DISCIP AS CdDiscip,"
			+ " MANU_CSE.DEVOLVE_DS_DISCIP(A.CD_DISCIP) AS CdDiscipFmt, A.CD_GRU_AVA AS CdGruAva, A.CD_AVALIA AS CdAvalia,"
			+ " MANU_CSE.DEVOLVE_DS_AVALIA_AVA(A.CD_GRU_AVA, A.CD_AVALIA) AS CdGruAvaFmt, A.NR_AVALIA AS NrAvalia, A.CD_STA_EPO AS CdStaEpo,"
			+ " S.DS_STA_EPO AS CdStaEpoFmt, A.CD_QUAL_AVA AS CdQualAva, Q.DS_QUAL_AVA AS CdQualAvaFmt,"
			+ " TO_CHAR(A.DT_AVALIA, 'dd-mm-yyyy') AS DtAvalia, A.VALIDADA AS Validada FROM AVALUNO A"
			+ " LEFT JOIN TBDURACAO D ON D.CD_DURACAO = A.CD_DURACAO LEFT JOIN TBSTAEPO S ON S.CD_STA_EPO = A.CD_STA_EPO"
			+ " LEFT JOIN TBQUALAVA Q ON Q.CD_QUAL_AVA = A.CD_QUAL_AVA WHERE A.CD_CURSO = ? AND A.CD_ALUNO = ?";

	/**
	 * This clause sorts by the select aliases, so it fits only after Q_SELECT or
	 * Q_SELECT_INSCRICAO; the counts never append it.
	 */
	private static final String Q_ORDER = " ORDER BY CdLectivo DESC, CdDuracao, CdDiscip, CdGruAva, CdAvalia";

	/**
	 * Same WHERE as Q_SELECT, so filtros gives the count and the list the same rows.
	 */
	private static final String Q_COUNT = "SELECT COUNT(*) FROM AVALUNO A WHERE A.CD_CURSO = ? AND A.CD_ALUNO = ?";

	private static final String Q_AND_LECTIVO = " AND A.CD_LECTIVO = ?";

	private static final String Q_AND_DURACAO = " AND A.CD_DURACAO = ?";

	private static final String Q_AND_DISCIP = " AND A.CD_DISCIP = ?";

	private static final String Q_AND_EPOCA = " AND A.CD_GRU_AVA = ? AND A.CD_AVALIA = ?";

	private static final String Q_AND_DESDE = " AND A.DT_AVALIA >= ?";

	/**
	 * Case-insensitive substring match; a % or _ in the name acts as a wildcard.
	 */
	private static final String Q_AND_NOME = " AND UPPER(MANU_CSE.DEVOLVE_DS_DISCIP(A.CD_DISCIP)) LIKE '%' || UPPER(?) || '%'";

	/** A unit of the plan's branch or of its common trunk. */
	private static final String Q_AND_PLANO = " AND A.CD_DISCIP IN (SELECT P.CD_DISCIP FROM PLANDISC P WHERE P.CD_CURSO = ? AND P.CD_PLANO = ?"
			+ " AND P.CD_RAMO IN (0, ?))";

	/** The student's enrolment in the unit is in the class (of any type). */
	private static final String Q_AND_TURMA = " AND EXISTS (SELECT 1 FROM INSCRI I WHERE I.CD_LECTIVO = A.CD_LECTIVO AND I.CD_DURACAO = A.CD_DURACAO"
			+ " AND I.CD_CURSO = A.CD_CURSO AND I.CD_ALUNO = A.CD_ALUNO AND I.CD_DISCIP = A.CD_DISCIP"
			+ " AND (I.CD_TURMA_T = ? OR I.CD_TURMA_P = ? OR I.CD_TURMA_TP = ? OR I.CD_TURMA_L = ?))";

	/** The years that overlap the current calendar year, as AvaliacaoTurmaOracleHome reads "only the last year". */
	private static final String Q_AND_LAST_YEAR = " AND A.CD_LECTIVO IN (SELECT DISTINCT CD_LECTIVO FROM TBPERIODOLECTIVO"
			+ " WHERE TO_CHAR(SYSDATE, 'yyyy') BETWEEN TO_CHAR(DT_INICIO, 'yyyy') AND TO_CHAR(DT_FIM, 'yyyy'))";

	/**
	 * The student's enrolments with their grades; a grade not validated is shown only when the
	 * first value is "S".
	 */
	private static final String Q_SELECT_INSCRICAO = "SELECT I.CD_LECTIVO AS CdLectivo, CALC.LECT_FORMATADO(I.CD_LECTIVO) AS CdLectivoFmt,"
			+ " I.CD_DURACAO AS CdDuracao, D.DS_DURACAO AS CdDuracaoFmt, I.CD_CURSO AS CdCurso, I.CD_ALUNO AS CdAluno, I.CD_DISCIP AS CdDiscip,"
			+ " MANU_CSE.DEVOLVE_DS_DISCIP(I.CD_DISCIP) AS CdDiscipFmt, I.CD_A_S_CUR AS CdASCur, I.CD_STATUS AS CdStatus,"
			+ " T.DS_STATUS AS CdStatusForm, I.CD_TIP_INS AS CdTipIns, I.NR_NOTA_FIM AS NrNotaFim, CSE.P_MANU_CSE.CREDITOS_EUR_INSCRICAO("
			+ "I.CD_LECTIVO, I.CD_DURACAO, I.CD_CURSO, I.CD_ALUNO, I.CD_DISCIP, I.CD_GRUPO, I.CD_CUR_DIS, I.CD_PLA_DIS, I.CD_RAM_DIS,"
			+ " I.NR_CRE_EUR) AS NrCreditoEur, I.CD_TURMA_T AS CdTurmaT, I.CD_TURMA_P AS CdTurmaP, I.CD_TURMA_TP AS CdTurmaTP,"
			+ " I.CD_TURMA_L AS CdTurmaL, A.CD_GRU_AVA AS CdGruAva, A.CD_AVALIA AS CdAvalia,"
			+ " MANU_CSE.DEVOLVE_DS_AVALIA_AVA(A.CD_GRU_AVA, A.CD_AVALIA) AS CdGruAvaFmt,"
			+ " CASE WHEN A.VALIDADA = 'S' OR ? = 'S' THEN A.NR_AVALIA END AS NrAvalia, A.CD_STA_EPO AS CdStaEpo,"
			+ " TO_CHAR(A.DT_AVALIA, 'dd-mm-yyyy') AS DtAvalia, A.VALIDADA AS Validada";

	/**
	 * The LEFT JOIN keeps enrolments that have no grade row, with the A columns null. The join
	 * leaves out the season, so each graded season gives its own row.
	 */
	private static final String Q_FROM_INSCRICAO = " FROM INSCRI I LEFT JOIN AVALUNO A ON A.CD_LECTIVO = I.CD_LECTIVO AND A.CD_DURACAO = I.CD_DURACAO"
			+ " AND A.CD_CURSO = I.CD_CURSO AND A.CD_ALUNO = I.CD_ALUNO AND A.CD_DISCIP = I.CD_DISCIP"
			+ " LEFT JOIN TBDURACAO D ON D.CD_DURACAO = I.CD_DURACAO LEFT JOIN TBSTATUS T ON T.CD_STATUS = I.CD_STATUS"
			+ " WHERE I.CD_CURSO = ? AND I.CD_ALUNO = ?";

	private static final String Q_AND_I_LECTIVO = " AND I.CD_LECTIVO = ?";

	private static final String Q_AND_I_DURACAO = " AND I.CD_DURACAO = ?";

	private static final String Q_AND_I_DISCIP = " AND I.CD_DISCIP = ?";

	private static final String Q_AND_I_A_S_CUR = " AND I.CD_A_S_CUR = ?";

	/**
	 * There is no operator here; q.in adds the IN list of statuses.
	 */
	private static final String Q_AND_I_STATUS = " AND I.CD_STATUS";

	private static final String Q_AND_I_NOME = " AND UPPER(MANU_CSE.DEVOLVE_DS_DISCIP(I.CD_DISCIP)) LIKE '%' || UPPER(?) || '%'";

	/**
	 * The grade's key. The callers reorder their parameters to follow it: year, period, course,
	 * student, unit, group, season.
	 */
	private static final String Q_KEY = " WHERE CD_LECTIVO = ? AND CD_DURACAO = ? AND CD_CURSO = ? AND CD_ALUNO = ? AND CD_DISCIP = ?"
			+ " AND CD_GRU_AVA = ? AND CD_AVALIA = ?";

	/**
	 * Only the key is set, so the grade and the other columns start empty.
	 */
	private static final String Q_INSERT = "INSERT INTO AVALUNO (CD_LECTIVO, CD_DURACAO, CD_CURSO, CD_ALUNO, CD_DISCIP, CD_GRU_AVA, CD_AVALIA)"
			+ " VALUES (?, ?, ?, ?, ?, ?, ?)";

	private static final String Q_DELETE = "DELETE FROM AVALUNO" + Q_KEY;

	private static final String Q_UPDATE_NOTA = "UPDATE AVALUNO SET NR_AVALIA = ?" + Q_KEY;

	private static final AvaliacaoAlunoOracleHome HOME = new AvaliacaoAlunoOracleHome();

	public static AvaliacaoAlunoOracleHome getHome() {
		return HOME;
	}

	/** The number of grades that findAllAvaliacaoAluno(curso, aluno, lectivo, discip, duracao) lists. */
	public long countAvaliacaoAluno(Integer cdCurso, Long cdAluno, String cdLectivo, Long cdDiscip, String cdDuracao) throws SQLException {
		SigesQuery q = filtros(new SigesQuery(Q_COUNT, cdCurso, cdAluno), cdLectivo, cdDiscip, cdDuracao);
		return SigesQuery.count(q.toString(), q.args());
	}

	/** The number of rows that findAvaliacaoInscricaoAluno lists. */
	public long countAvaliacaoInscricaoAluno(Integer cdCurso, Long cdAluno, String cdLectivo, String cdDuracao, Integer anoCurr, Integer[] cdStatus,
			String nomeDisc, Long cdDiscip, String mostraNotaNaoValidada) throws SQLException {
		// No grade select is used, so there is no flag placeholder. The shared filtrosInscricao
		// keeps the count in step with findAvaliacaoInscricaoAluno.
		SigesQuery q = filtrosInscricao(new SigesQuery("SELECT COUNT(*)" + Q_FROM_INSCRICAO, cdCurso, cdAluno), cdLectivo, cdDuracao, anoCurr, cdStatus,
				nomeDisc, cdDiscip);
		return SigesQuery.count(q.toString(), q.args());
	}

	/** Takes the student out of the evaluation season. */
	public void deletetAvaliacao(String cdLectivo, Long cdAluno, Integer cdCurso, Integer cdGruAva, Integer cdAvalia, Integer cdDiscip, String cdDuracao)
			throws SQLException {
		// A null connection makes the update use its own.
		deletetAvaliacao(cdLectivo, cdAluno, cdCurso, cdGruAva, cdAvalia, cdDiscip, cdDuracao, null);
	}

	/** Takes the student out of the evaluation season, on the caller's connection (its own when conn is null). */
	public void deletetAvaliacao(String cdLectivo, Long cdAluno, Integer cdCurso, Integer cdGruAva, Integer cdAvalia, Integer cdDiscip, String cdDuracao,
			Connection conn) throws SQLException {
		SigesQuery.update(conn, Q_DELETE, cdLectivo, cdDuracao, cdCurso, cdAluno, cdDiscip, cdGruAva, cdAvalia);
	}

	public ArrayList<AvaliacaoAlunoData> findAllAvaliacaoAluno(Integer cdCurso, Long cdAluno) throws SQLException {
		return SigesQuery.list(this, AvaliacaoAlunoData.class, Q_SELECT + Q_ORDER, cdCurso, cdAluno);
	}

	/** The grades given on or after the date. */
	public ArrayList<AvaliacaoAlunoData> findAllAvaliacaoAluno(Integer cdCurso, Long cdAluno, Date dtAvalia) throws SQLException {
		return SigesQuery.list(this, AvaliacaoAlunoData.class, Q_SELECT + Q_AND_DESDE + Q_ORDER, cdCurso, cdAluno, dtAvalia);
	}

	/** The grades of the school year. */
	public HashMap<String, AvaliacaoAlunoData> findAllAvaliacaoAluno(Integer cdCurso, Long cdAluno, String cdLectivo) throws SQLException {
		// The key, together with the fixed course and student, is the table key, so no row
		// overwrites another.
		return porChave(SigesQuery.list(this, AvaliacaoAlunoData.class, Q_SELECT + Q_AND_LECTIVO + Q_ORDER, cdCurso, cdAluno, cdLectivo));
	}

	/** Year, unit and period are each left out when null. */
	public ArrayList<AvaliacaoAlunoData> findAllAvaliacaoAluno(Integer cdCurso, Long cdAluno, String cdLectivo, Long cdDiscip, String cdDuracao)
			throws SQLException {
		SigesQuery q = filtros(new SigesQuery(Q_SELECT, cdCurso, cdAluno), cdLectivo, cdDiscip, cdDuracao);
		return SigesQuery.list(this, AvaliacaoAlunoData.class, q + Q_ORDER, q.args());
	}

	/** The grades of the year (all years when null) in the units whose name holds nomeDiscip. */
	public ArrayList<AvaliacaoAlunoData> findAllAvaliacaoAluno(Integer cdCurso, Long cdAluno, String cdLectivo, String nomeDiscip, OrderByClause orderBy)
			throws SQLException {
		SigesQuery q = new SigesQuery(Q_SELECT, cdCurso, cdAluno).and(Q_AND_LECTIVO, cdLectivo).and(Q_AND_NOME, nomeDiscip);
		return SigesQuery.list(this, AvaliacaoAlunoData.class, q.ordered(orderBy, Q_ORDER), q.args());
	}

	/** The grades of the year and season in the periods that are the keys of periodos (all periods when it is empty). */
	public ArrayList<AvaliacaoAlunoData> findAllAvaliacaoAluno(String cdLectivo, HashMap<String, String> periodos, Integer cdCurso, Long cdAluno,
			Integer cdGruAva, Integer cdAvalia) throws SQLException {
		SigesQuery q = new SigesQuery(Q_SELECT + Q_AND_LECTIVO + Q_AND_EPOCA, cdCurso, cdAluno, cdLectivo, cdGruAva, cdAvalia);
		// A null map also means all periods; the IN clause is added only with at least one period.
		if (periodos != null && !periodos.isEmpty()) {
			q.in(" AND A.CD_DURACAO", periodos.keySet());
		}
		return SigesQuery.list(this, AvaliacaoAlunoData.class, q + Q_ORDER, q.args());
	}

	/** The grade with the enrolment's data (status, classes, credits); null when there is no such grade. */
	public AvaliacaoAlunoData findAvaliacaoAlunoById(String cdLectivo, Integer cdCurso, Long cdAluno, Long cdDiscip, String cdDuracao, Integer cdGruAva,
			Integer cdAvalia) throws SQLException {
		// The "S" shows grades even when they are not validated.
		return SigesQuery.row(this, AvaliacaoAlunoData.class, Q_SELECT_INSCRICAO + Q_FROM_INSCRICAO + Q_AND_I_LECTIVO + Q_AND_I_DURACAO + Q_AND_I_DISCIP
				+ Q_AND_EPOCA, "S", cdCurso, cdAluno, cdLectivo, cdDuracao, cdDiscip, cdGruAva, cdAvalia);
	}

	public AvaliacaoAlunoData findAvaliacaoById(String cdLectivo, Integer cdCurso, Long cdAluno, Long cdDiscip, String cdDuracao, Integer cdGruAva,
			Integer cdAvalia) throws SQLException {
		// The grade row alone, with no enrolment data; the values follow the clause order: year,
		// period, unit, group, season.
		return SigesQuery.row(this, AvaliacaoAlunoData.class, Q_SELECT + Q_AND_LECTIVO + Q_AND_DURACAO + Q_AND_DISCIP + Q_AND_EPOCA,
				cdCurso, cdAluno, cdLectivo, cdDuracao, cdDiscip, cdGruAva, cdAvalia);
	}

	/**
	 * The student's enrolments with their grades, one row per season graded (one without grade for
	 * an enrolment with none). Each filter is left out when null (a curricular year also when 0);
	 * cdStatus keeps the enrolments of any of its statuses.
	 */
	public ArrayList<AvaliacaoAlunoData> findAvaliacaoInscricaoAluno(Integer cdCurso, Long cdAluno, String cdLectivo, String cdDuracao, Integer anoCurr,
			Integer[] cdStatus, String nomeDisc, Long cdDiscip, String mostraNotaNaoValidada, OrderByClause orderBy) throws SQLException {
		SigesQuery q = filtrosInscricao(new SigesQuery(Q_SELECT_INSCRICAO + Q_FROM_INSCRICAO, mostraNotaNaoValidada, cdCurso, cdAluno), cdLectivo,
				cdDuracao, anoCurr, cdStatus, nomeDisc, cdDiscip);
		return SigesQuery.list(this, AvaliacaoAlunoData.class, q.ordered(orderBy, Q_ORDER), q.args());
	}

	/**
	 * The student's grades in the unit (of the plan and branch, when given), in the years when the
	 * student was in the class (when given); of one year, or of the years of the current calendar
	 * year with onlyLastYear.
	 */
	public HashMap<String, AvaliacaoAlunoData> getAvaliacoesAlunoByDiscipTurma(String cdCurso, String cdPlano, String cdRamo, String cdAluno,
			String cdTurma, String cdDiscip, String cdLectivo, boolean onlyLastYear) throws SQLException {
		SigesQuery q = new SigesQuery(Q_SELECT + Q_AND_DISCIP, cdCurso, cdAluno, cdDiscip);
		// The branch is bound only together with a plan; without a plan every unit passes.
		if (cdPlano != null && !cdPlano.isEmpty()) {
			q.append(Q_AND_PLANO, cdCurso, cdPlano, cdRamo);
		}
		// Without onlyLastYear an empty string is appended, so the years are not limited.
		q.and(Q_AND_TURMA, cdTurma).and(Q_AND_LECTIVO, cdLectivo).append(onlyLastYear ? Q_AND_LAST_YEAR : "");
		return porChave(SigesQuery.list(this, AvaliacaoAlunoData.class, q + Q_ORDER, q.args()));
	}

	/** Enrols the student in the evaluation season: a grade row with no grade yet. */
	public void insertAvaliacao(String cdLectivo, Long cdAluno, Integer cdCurso, Integer cdGruAva, Integer cdAvalia, Integer cdDiscip, String cdDuracao)
			throws SQLException {
		SigesQuery.update(null, Q_INSERT, cdLectivo, cdDuracao, cdCurso, cdAluno, cdDiscip, cdGruAva, cdAvalia);
	}

	/** Sets the grade, on the caller's connection (the caller commits). */
	public void updateClassification(Connection conn, String cdLectivo, Long cdAluno, Integer cdCurso, Integer cdGruAva, Integer cdAvalia, Long cdDiscip,
			String cdDuracao, Float nrNota) throws SQLException {
		// The grade comes first because SET comes before the key placeholders.
		SigesQuery.update(conn, Q_UPDATE_NOTA, nrNota, cdLectivo, cdDuracao, cdCurso, cdAluno, cdDiscip, cdGruAva, cdAvalia);
	}

	private static SigesQuery filtros(SigesQuery q, String cdLectivo, Long cdDiscip, String cdDuracao) {
		return q.and(Q_AND_LECTIVO, cdLectivo).and(Q_AND_DISCIP, cdDiscip).and(Q_AND_DURACAO, cdDuracao);
	}

	private static SigesQuery filtrosInscricao(SigesQuery q, String cdLectivo, String cdDuracao, Integer anoCurr, Integer[] cdStatus, String nomeDisc,
			Long cdDiscip) {
		// The clauses are added in a fixed order so that the arguments line up for both the count
		// and the list.
		q.and(Q_AND_I_LECTIVO, cdLectivo).and(Q_AND_I_DURACAO, cdDuracao).andGiven(Q_AND_I_A_S_CUR, anoCurr);
		if (cdStatus != null && cdStatus.length > 0) {
			// Statuses are skipped when null or empty, which keeps all statuses.
			q.in(Q_AND_I_STATUS, Arrays.asList(cdStatus));
		}
		return q.and(Q_AND_I_NOME, nomeDisc).and(Q_AND_I_DISCIP, cdDiscip);
	}

	/**
	 * LinkedHashMap keeps the query's order, newest year first, when the map is iterated.
	 */
	private static HashMap<String, AvaliacaoAlunoData> porChave(ArrayList<AvaliacaoAlunoData> avaliacoes) {
		HashMap<String, AvaliacaoAlunoData> map = new LinkedHashMap<String, AvaliacaoAlunoData>();
		for (AvaliacaoAlunoData a : avaliacoes) {
			// A null part prints as "null" in the key.
			map.put(a.getCdLectivo() + ";" + a.getCdDuracao() + ";" + a.getCdDiscip() + ";" + a.getCdGruAva() + ";" + a.getCdAvalia(), a);
		}
		return map;
	}
}
