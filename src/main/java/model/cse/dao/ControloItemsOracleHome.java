package model.cse.dao;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;

import model.dao.SigesQuery;

/**
 * Year-transition rules: a rule asks a value of a student in an item (approved ECTS, approved units,
 * average grade) for a curricular year and period. The student's value comes from the stand-in
 * function CSE.P_CONTROLO_ITEMS.VALOR_ITEM_ALUNO; a rule is met (CdValido "S") when the value reaches
 * VL_VALOR, as a minimum (CD_LIMITE 'I') or a maximum ('S'). The aggravation year of a rule set is 0
 * or null for the normal one.
 */
public class ControloItemsOracleHome extends ControloItemsHome {

	/**
	 * DISTINCT leaves one row per curricular year and period; countAnosPeriodos counts these same
	 * rows.
	 */
	private static final String Q_ANOS_PERIODOS = "SELECT DISTINCT C.CD_CURSO AS CdCurso, C.CD_PLANO AS CdPlano,"
			+ " C.CD_RAMO AS CdRamo, C.CD_A_S_CUR AS CdASCur, C.CD_DURACAO AS CdDuracao FROM CSE.T_CONTROLO_ITEMS C"
			+ " WHERE C.CD_CURSO = ? AND C.CD_PLANO = ? AND C.CD_RAMO = ?";

	/**
	 * Grouping by every filtered column gives at most one row. MAX skips null years, so it is null
	 * when every rule has none, and there is no row when no rules match.
	 */
	private static final String Q_ANO_AGRAVAMENTO = "SELECT CD_CURSO AS CdCurso, CD_PLANO AS CdPlano, CD_RAMO AS CdRamo,"
			+ " CD_A_S_CUR AS CdASCur, CD_DURACAO AS CdDuracao, MAX(NR_ANO_AGRAV) AS NrAnoAgrav FROM CSE.T_CONTROLO_ITEMS"
			+ " WHERE CD_CURSO = ? AND CD_PLANO = ? AND CD_RAMO = ? AND CD_A_S_CUR = ? AND CD_DURACAO = ?"
			+ " GROUP BY CD_CURSO, CD_PLANO, CD_RAMO, CD_A_S_CUR, CD_DURACAO";

	/** Binds first the language ("en" for the English description), then course, plan and branch. */
	private static final String Q_ITEMS = "SELECT C.CD_CURSO AS CdCurso, C.CD_PLANO AS CdPlano, C.CD_RAMO AS CdRamo,"
			+ " C.CD_A_S_CUR AS CdASCur, C.CD_DURACAO AS CdDuracao, C.CD_ITEM AS CdItem, C.CD_INDEX AS CdIndex,"
			+ " DECODE(LOWER(?), 'en', NVL(I.DS_ITEM_EN, I.DS_ITEM), I.DS_ITEM) AS DsItem, I.CD_TIPO_ITEM AS CdTipoItem,"
			+ " C.VL_A_S_CUR AS VlASCur, C.VL_DURACAO AS VlDuracao, C.VL_VALOR AS VlValor, C.CD_LIMITE AS CdLimite,"
			+ " C.NR_ANO_AGRAV AS NrAnoAgrav, I.DS_ITEM || DECODE(C.CD_LIMITE, 'S', ' <= ', ' >= ') || C.VL_VALOR"
			+ " AS RuleVerbose FROM CSE.T_CONTROLO_ITEMS C JOIN CSE.T_TBITEMS I ON I.CD_ITEM = C.CD_ITEM"
			+ " WHERE C.CD_CURSO = ? AND C.CD_PLANO = ? AND C.CD_RAMO = ?";

	/**
	 * The rules of Q_ITEMS with a student's value in each. Binds the student, school year and
	 * pre-enrolment flag, then those of Q_ITEMS.
	 */
	private static final String Q_ITEMS_ALUNO = "SELECT R.*, " + ControloFCursoOracleHome.Q_CD_VALIDO + " FROM (SELECT"
			+ " CSE.P_CONTROLO_ITEMS.VALOR_ITEM_ALUNO(CdTipoItem, CdCurso, CdPlano, CdRamo, ?, VlASCur, VlDuracao, ?, ?)"
			+ " AS CdValorAluno, ITEMS.* FROM (" + Q_ITEMS;

	/**
	 * Binds curricular year then period, after branch.
	 */
	private static final String Q_WHERE_ANO_PERIODO = " AND C.CD_A_S_CUR = ? AND C.CD_DURACAO = ?";

	private static final String Q_WHERE_ANO = " AND C.CD_A_S_CUR = ?";

	private static final String Q_WHERE_APLICACAO = " AND C.TIPO_APLICACAO = ?";

	/**
	 * NVL on both sides makes a null year and 0 the same normal rule set; without it a null column
	 * would never equal the argument.
	 */
	private static final String Q_WHERE_AGRAVAMENTO = " AND NVL(C.NR_ANO_AGRAV, 0) = NVL(?, 0)";

	/**
	 * Binds curricular year, period, item, index in that order.
	 */
	private static final String Q_WHERE_ID = " AND C.CD_A_S_CUR = ? AND C.CD_DURACAO = ? AND C.CD_ITEM = ? AND C.CD_INDEX = ?";

	/**
	 * Same order as Q_END_ITEMS_ALUNO, which applies it to the aliases of the wrapped query.
	 */
	private static final String Q_ORDER_ITEMS = " ORDER BY C.CD_A_S_CUR, C.CD_DURACAO, C.CD_INDEX, C.CD_ITEM";

	/**
	 * Closes the two subqueries Q_ITEMS_ALUNO leaves open, so it goes after every added condition,
	 * the application type included.
	 */
	private static final String Q_END_ITEMS_ALUNO = ") ITEMS) R ORDER BY R.CdASCur, R.CdDuracao, R.CdIndex, R.CdItem";

	private static final String Q_ORDER_ANOS = " ORDER BY CdASCur, CdDuracao";

	private static final ControloItemsOracleHome instance = new ControloItemsOracleHome();

	public static ControloItemsOracleHome getHome() {
		return instance;
	}

	/** The curricular years and periods that have rules (of the application type, when given). */
	public ArrayList<ControloItemsData> findAllAnosPeriodos(Integer cdCurso, Integer cdPlano, Integer cdRamo,
			String tipoAplicacao) throws SQLException {
		// The order is appended after the conditions, so the optional application filter lands
		// before ORDER BY.
		SigesQuery q = new SigesQuery(Q_ANOS_PERIODOS, cdCurso, cdPlano, cdRamo).and(Q_WHERE_APLICACAO, tipoAplicacao);
		return SigesQuery.list(this, DATA_OBJECT_CLASS, q + Q_ORDER_ANOS, q.args());
	}

	public long countAnosPeriodos(Integer cdCurso, Integer cdPlano, Integer cdRamo, String tipoAplicacao)
			throws SQLException {
		return new SigesQuery(Q_ANOS_PERIODOS, cdCurso, cdPlano, cdRamo).and(Q_WHERE_APLICACAO, tipoAplicacao).count();
	}

	@Override
	public ArrayList<ControloItemsData> findAllPeriodosByAno(Integer cdCurso, Integer cdPlano, Integer cdRamo,
			String tipoAplicacao, Integer cdASCur) throws SQLException {
		SigesQuery q = new SigesQuery(Q_ANOS_PERIODOS + Q_WHERE_ANO, cdCurso, cdPlano, cdRamo, cdASCur)
				.and(Q_WHERE_APLICACAO, tipoAplicacao);
		return SigesQuery.list(this, DATA_OBJECT_CLASS, q + Q_ORDER_ANOS, q.args());
	}

	/** The highest aggravation year that has rules for the curricular year and period; null when none. */
	public ControloItemsData findAnoAgravamento(Integer cdCurso, Integer cdPlano, Integer cdRamo, Integer cdASCur,
			String cdDuracao) throws SQLException {
		return SigesQuery.row(this, DATA_OBJECT_CLASS, Q_ANO_AGRAVAMENTO, cdCurso, cdPlano, cdRamo, cdASCur, cdDuracao);
	}

	/** The rules of a curricular year, of every period and aggravation year. */
	public ArrayList<ControloItemsData> findControloData(Integer cdCurso, Integer cdPlano, Integer cdRamo, Integer cdASCur)
			throws SQLException {
		// Null language binds first, so DsItem is the default description: LOWER(NULL) never
		// matches 'en'.
		return SigesQuery.list(this, DATA_OBJECT_CLASS, Q_ITEMS + Q_WHERE_ANO + Q_ORDER_ITEMS, null, cdCurso,
				cdPlano, cdRamo, cdASCur);
	}

	/**
	 * The rules of a curricular year and period (of the application type, when given), keyed by
	 * item and index ("cdItem-cdIndex").
	 */
	public HashMap<String, ControloItemsData> findControloItemByAnoPeriodo(Integer cdCurso, Integer cdPlano,
			Integer cdRamo, Integer cdASCur, String cdDuracao, String tipoAplicacao, String language) throws SQLException {
		// Language binds first as its placeholder comes before the WHERE.
		SigesQuery q = new SigesQuery(Q_ITEMS + Q_WHERE_ANO_PERIODO, language, cdCurso, cdPlano, cdRamo, cdASCur, cdDuracao)
				.and(Q_WHERE_APLICACAO, tipoAplicacao);
		HashMap<String, ControloItemsData> items = new HashMap<String, ControloItemsData>();
		for (ControloItemsData item : SigesQuery.list(this, DATA_OBJECT_CLASS, q.toString(), q.args())) {
			// Key of item 3, index 1 is "3-1". No aggravation year is filtered, so rules sharing
			// item and index collide and the last one listed stays.
			items.put(item.getCdItem() + "-" + item.getCdIndex(), item);
		}
		return items;
	}

	@Override
	public ControloItemsData findControloItemById(Integer cdCurso, Integer cdPlano, Integer cdRamo, Integer cdASCur,
			String cdDuracao, Integer cdItem, Integer cdIndex) throws SQLException {
		// Null language, so the default description.
		return SigesQuery.row(this, DATA_OBJECT_CLASS, Q_ITEMS + Q_WHERE_ID, null, cdCurso, cdPlano, cdRamo, cdASCur,
				cdDuracao, cdItem, cdIndex);
	}

	/**
	 * The rules of a curricular year, period and aggravation year (of the application type, when
	 * given), each with the student's value from the grades up to the school year, and whether it is
	 * met.
	 */
	public ArrayList<ControloItemsData> findRegrasAlunoByAnoPer(String cdLectivo, Long cdAluno, Integer cdCurso,
			Integer cdPlano, Integer cdRamo, Integer cdASCur, String cdDuracao, Integer anoAgrav, String tipoAplicacao)
			throws SQLException {
		// Student, school year, flag "N" and null language fill the placeholders before Q_ITEMS's
		// WHERE; course through aggravation year follow, and the application type last.
		SigesQuery q = new SigesQuery(Q_ITEMS_ALUNO + Q_WHERE_ANO_PERIODO + Q_WHERE_AGRAVAMENTO, cdAluno, cdLectivo, "N",
				null, cdCurso, cdPlano, cdRamo, cdASCur, cdDuracao, anoAgrav).and(Q_WHERE_APLICACAO, tipoAplicacao);
		return SigesQuery.list(this, DATA_OBJECT_CLASS, q + Q_END_ITEMS_ALUNO, q.args());
	}

	/**
	 * One rule with the student's value; with usePreInscricoes the student's enrolments of the
	 * school year count as approved.
	 */
	public ControloItemsData findValorItemAluno(String cdLectivo, String cdDuracao, Long cdAluno,
			Boolean usePreInscricoes, Integer cdCurso, Integer cdPlano, Integer cdRamo, Integer cdASCur, Integer cdItem,
			Integer cdIndex, String language) throws SQLException {
		// A null usePreInscricoes counts as false and binds "N".
		return SigesQuery.row(this, DATA_OBJECT_CLASS, Q_ITEMS_ALUNO + Q_WHERE_ID + Q_END_ITEMS_ALUNO, cdAluno, cdLectivo,
				Boolean.TRUE.equals(usePreInscricoes) ? "S" : "N", language, cdCurso, cdPlano, cdRamo, cdASCur, cdDuracao,
				cdItem, cdIndex);
	}

	/**
	 * Whether the student meets every rule of the curricular year, period and aggravation year: the
	 * first rule not met, or, when all are met, the year and period with CdValido "S".
	 */
	public ControloItemsData validarItemsAnoPer(String cdLectivo, String cdDuracao, Integer cdCurso, Integer cdPlano,
			Integer cdRamo, Long cdAluno, Integer cdASCur, Integer anoAgrav, String tipoAplicacao) throws SQLException {
		for (ControloItemsData regra : findRegrasAlunoByAnoPer(cdLectivo, cdAluno, cdCurso, cdPlano, cdRamo, cdASCur,
				cdDuracao, anoAgrav, tipoAplicacao)) {
			// Anything but "S", a null value included, makes this rule the answer.
			if (!"S".equals(regra.getCdValido())) {
				return regra;
			}
		}
		// Reached also when no rule applies, so an empty rule set passes. A null Integer argument
		// becomes the text "null".
		ControloItemsData valido = new ControloItemsData();
		valido.setCdCurso(String.valueOf(cdCurso));
		valido.setCdPlano(String.valueOf(cdPlano));
		valido.setCdRamo(String.valueOf(cdRamo));
		valido.setCdASCur(String.valueOf(cdASCur));
		valido.setCdDuracao(cdDuracao);
		valido.setCdValido("S");
		return valido;
	}
}
