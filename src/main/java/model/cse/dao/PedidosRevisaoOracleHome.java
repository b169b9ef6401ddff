/*
 * Finds, counts, inserts, updates and deletes grade review requests, each keyed by request number
 * and school year. Listings and counts share filtro, so a count and its listing apply the same
 * filters; filtroDocente adds the teacher on top, and the single-request lookups build their own
 * conditions on the same select. Q_SELECT ends in WHERE 1 = 1 so that every optional condition can
 * be appended as " AND ...". Writes go through SigesQuery.update, and only updatePedidoRevisao
 * passes on a caller's connection.
 */
package model.cse.dao;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;

import model.dao.SigesQuery;
import util.sql.OrderByClause;

/**
 * Grade review requests (CSE.T_PEDIDOS_REVISAO). The parameters are named here by what the facade
 * passes, which the names of the abstract home do not always tell.
 */
public class PedidosRevisaoOracleHome extends PedidosRevisaoHome {

	/**
	 * Left joins keep a request whose course, student, teacher or state lookup is missing, with
	 * the name or description null. Each date and grade is selected both raw and formatted;
	 * FM990.00 prints two decimals with no padding, so 9.5 becomes "9.50".
	 */
	private static final String Q_SELECT = "SELECT P.NR_PEDIDO AS NrPedido, P.CD_LECTIVO AS CdLectivo,"
			+ " CALC.LECT_FORMATADO(P.CD_LECTIVO) AS DsLectivo, P.CD_DURACAO AS CdDuracao, P.CD_CURSO AS CdCurso,"
			+ " C.NM_CURSO AS DsCurso, P.CD_ALUNO AS CdAluno, IA.NM_COMPLETO AS NmAluno, P.CD_DISCIP AS CdDiscip,"
			+ " MANU_CSE.DEVOLVE_DS_DISCIP(P.CD_DISCIP) AS DsDisciplina, P.CD_GRU_AVA AS CdGruAva, P.CD_AVALIA AS CdAvalia,"
			+ " MANU_CSE.DEVOLVE_DS_AVALIA_AVA(P.CD_GRU_AVA, P.CD_AVALIA) AS DsEpoca, P.DT_PEDIDO AS DtPedido,"
			+ " TO_CHAR(P.DT_PEDIDO, 'dd-mm-yyyy hh24:mi') AS DtPedidoFMT, P.DT_INI_APREC AS DtIniAprec,"
			+ " TO_CHAR(P.DT_INI_APREC, 'dd-mm-yyyy') AS DtIniAprecFMT, P.NR_NOTA_ORG AS NrNotaOrg,"
			+ " TO_CHAR(P.NR_NOTA_ORG, 'FM990.00') AS NrNotaOrgFMT, P.DT_NOTA_ORG AS DtNotaOrg,"
			+ " TO_CHAR(P.DT_NOTA_ORG, 'dd-mm-yyyy') AS DtNotaOrgFMT, P.DT_REVISAO AS DtRevisao,"
			+ " TO_CHAR(P.DT_REVISAO, 'dd-mm-yyyy') AS DtRevisaoFMT, P.NR_NOTA_REV AS NrNotaRev,"
			+ " TO_CHAR(P.NR_NOTA_REV, 'FM990.00') AS NrNotaRevFMT, P.DS_JUSTIFICACAO AS DsJustificacao,"
			+ " P.DS_PARECER AS DsParecer, P.CD_TIPO AS CdTipo, P.NR_CONTA AS NrConta, P.ITEM_CONTA AS ItemConta,"
			+ " P.CD_DOCENTE AS CdDocente, ID.NM_COMPLETO AS NmDocente, P.CD_ESTADO AS CdEstado, E.DS_ESTADO AS DsEstado"
			+ " FROM CSE.T_PEDIDOS_REVISAO P LEFT JOIN CSE.T_CURSOS C ON C.CD_CURSO = P.CD_CURSO"
			+ " LEFT JOIN CSE.T_ALUNOS A ON A.CD_CURSO = P.CD_CURSO AND A.CD_ALUNO = P.CD_ALUNO"
			+ " LEFT JOIN SIGES.T_INDIVIDUO IA ON IA.ID_INDIVIDUO = A.ID_INDIVIDUO"
			+ " LEFT JOIN CSP.T_FUNCIONARIOS F ON F.CD_FUNCIONARIO = P.CD_DOCENTE"
			+ " LEFT JOIN SIGES.T_INDIVIDUO ID ON ID.ID_INDIVIDUO = F.ID_INDIVIDUO"
			+ " LEFT JOIN CSE.T_TBESTADOS_REVISAO E ON E.CD_ESTADO = P.CD_ESTADO WHERE 1 = 1";

	private static final String Q_WHERE_NR_PEDIDO = " AND P.NR_PEDIDO = ?";

	/**
	 * Inclusive bound on the full date and time of the request, as is the upper bound below.
	 */
	private static final String Q_WHERE_DESDE = " AND P.DT_PEDIDO >= ?";

	private static final String Q_WHERE_ATE = " AND P.DT_PEDIDO <= ?";

	private static final String Q_WHERE_CURSO = " AND P.CD_CURSO = ?";

	private static final String Q_WHERE_DISCIP = " AND P.CD_DISCIP = ?";

	private static final String Q_WHERE_ESTADO = " AND P.CD_ESTADO = ?";

	/**
	 * TRUNC on both sides compares the calendar day only, so a grade dated at any hour of the
	 * given day matches.
	 */
	private static final String Q_WHERE_DT_NOTA = " AND TRUNC(P.DT_NOTA_ORG) = TRUNC(CAST(? AS DATE))";

	private static final String Q_WHERE_ALUNO = " AND P.CD_ALUNO = ?";

	/**
	 * Case-insensitive match of the given text anywhere in the student's full name.
	 */
	private static final String Q_WHERE_NM_ALUNO = " AND UPPER(IA.NM_COMPLETO) LIKE '%' || UPPER(?) || '%'";

	/**
	 * NVL treats a missing original grade as -1, so any revised grade counts as a change; with no
	 * revised grade the comparison is unknown and the request is left out.
	 */
	private static final String Q_WHERE_NOTA_ALTERADA = " AND P.NR_NOTA_REV <> NVL(P.NR_NOTA_ORG, -1)";

	/**
	 * The exact complement of the clause above: one with no revised grade, or with the same grade,
	 * lands here, and every other request lands there.
	 */
	private static final String Q_WHERE_NOTA_NAO_ALTERADA = " AND (P.NR_NOTA_REV IS NULL OR P.NR_NOTA_REV = P.NR_NOTA_ORG)";

	private static final String Q_WHERE_DOCENTE = " AND P.CD_DOCENTE = ?";

	private static final String Q_WHERE_LECTIVO = " AND P.CD_LECTIVO = ?";

	private static final String Q_WHERE_DURACAO = " AND P.CD_DURACAO = ?";

	private static final String Q_WHERE_GRU_AVA = " AND P.CD_GRU_AVA = ?";

	private static final String Q_WHERE_AVALIA = " AND P.CD_AVALIA = ?";

	/**
	 * Number and school year together identify one request.
	 */
	private static final String Q_WHERE_ID = " AND P.NR_PEDIDO = ? AND P.CD_LECTIVO = ?";

	/**
	 * Default order puts the newest request numbers first.
	 */
	private static final String Q_ORDER = " ORDER BY NrPedido DESC";

	/** The request gets its number from a sequence; the start of appraisal is set now when asked. */
	private static final String Q_INSERT = "INSERT INTO CSE.T_PEDIDOS_REVISAO (NR_PEDIDO, CD_LECTIVO, CD_ALUNO, CD_CURSO,"
			+ " CD_DURACAO, CD_GRU_AVA, CD_AVALIA, CD_DISCIP, NR_NOTA_ORG, DT_NOTA_ORG, DS_JUSTIFICACAO, CD_ESTADO, CD_TIPO,"
			+ " NR_CONTA, ITEM_CONTA, CD_DOCENTE, DT_PEDIDO, DT_INI_APREC) VALUES (CSE.S_PEDIDOS_REVISAO.NEXTVAL, ?, ?, ?,"
			+ " ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, SYSDATE, DECODE(?, 'S', SYSDATE))";

	/** A null value leaves its column as it is. */
	private static final String Q_UPDATE = "UPDATE CSE.T_PEDIDOS_REVISAO SET CD_ESTADO = NVL(?, CD_ESTADO),"
			+ " DT_INI_APREC = NVL(?, DT_INI_APREC), DT_REVISAO = NVL(?, DT_REVISAO), NR_NOTA_REV = NVL(?, NR_NOTA_REV),"
			+ " DS_PARECER = NVL(?, DS_PARECER), CD_DOCENTE = NVL(?, CD_DOCENTE) WHERE NR_PEDIDO = ? AND CD_LECTIVO = ?";

	/**
	 * Removes every request for that student's grade in the unit, season, year and period,
	 * whatever its number or state.
	 */
	private static final String Q_DELETE = "DELETE FROM CSE.T_PEDIDOS_REVISAO WHERE CD_LECTIVO = ? AND CD_ALUNO = ?"
			+ " AND CD_CURSO = ? AND CD_DURACAO = ? AND CD_GRU_AVA = ? AND CD_AVALIA = ? AND CD_DISCIP = ?";

	/** The requests still in a state when they were made before the limit. */
	private static final String Q_UPDATE_EXPIRED = "UPDATE CSE.T_PEDIDOS_REVISAO SET CD_ESTADO = ? WHERE CD_ESTADO = ?"
			+ " AND DT_PEDIDO < ?";

	/**
	 * Only static constants are held, so the single instance carries no state between calls.
	 */
	private static final PedidosRevisaoOracleHome instance = new PedidosRevisaoOracleHome();

	public static PedidosRevisaoOracleHome getHome() {
		return instance;
	}

	/**
	 * The requests that match the filters given: number, made between the dates, course, unit,
	 * state, date of the original grade, student, part of the student's name, and whether the
	 * grade was changed by the review (a revised grade other than the original).
	 */
	private static SigesQuery filtro(Integer nrPedido, Timestamp dtInicio, Timestamp dtFim, Integer cdCurso,
			Integer cdDiscip, Integer cdEstado, Date dtNota, Long cdAluno, String nmAluno, Boolean notaAlterada) {
		// Conditions are appended in the same order as their arguments, which keeps the bound
		// values aligned with the placeholders.
		SigesQuery q = new SigesQuery(Q_SELECT).and(Q_WHERE_NR_PEDIDO, nrPedido).and(Q_WHERE_DESDE, dtInicio)
				.and(Q_WHERE_ATE, dtFim).and(Q_WHERE_CURSO, cdCurso).and(Q_WHERE_DISCIP, cdDiscip)
				.and(Q_WHERE_ESTADO, cdEstado).and(Q_WHERE_DT_NOTA, dtNota)
				.and(Q_WHERE_ALUNO, cdAluno).and(Q_WHERE_NM_ALUNO, nmAluno);
		// Null applies no condition on the change; true or false picks one of the two
		// complementary clauses.
		if (notaAlterada != null) {
			q.append(notaAlterada ? Q_WHERE_NOTA_ALTERADA
					: Q_WHERE_NOTA_NAO_ALTERADA);
		}
		return q;
	}

	private static SigesQuery filtroDocente(Long cdDocente, Integer nrPedido, Timestamp dtInicio, Timestamp dtFim,
			Integer cdCurso, Integer cdDiscip, Integer cdEstado) {
		// The teacher's listing ignores the grade date, student, name and change filters, and its
		// teacher condition is appended last, so its argument binds after the others.
		return filtro(nrPedido, dtInicio, dtFim, cdCurso, cdDiscip, cdEstado, null, null, null, null)
				.and(Q_WHERE_DOCENTE, cdDocente);
	}

	@Override
	public ArrayList<PedidosRevisaoData> findAllPedidosRevisao(Integer nrPedido, Timestamp dtInicio, Timestamp dtFim,
			Integer cdCurso, Integer cdDiscip, Integer cdEstado, Date dtNota, Long cdAluno, String nmAluno,
			OrderByClause orderBy) throws SQLException {
		// Passing null for notaAlterada leaves the listing unfiltered by whether the grade
		// changed.
		return findAllPedidosRevisao(nrPedido, dtInicio, dtFim, cdCurso, cdDiscip, cdEstado, dtNota, cdAluno, nmAluno, null,
				orderBy);
	}

	@Override
	public ArrayList<PedidosRevisaoData> findAllPedidosRevisao(Integer nrPedido, Timestamp dtInicio, Timestamp dtFim,
			Integer cdCurso, Integer cdDiscip, Integer cdEstado, Date dtNota, Long cdAluno, String nmAluno,
			Boolean notaAlterada, OrderByClause orderBy) throws SQLException {
		SigesQuery q = filtro(nrPedido, dtInicio, dtFim, cdCurso, cdDiscip, cdEstado, dtNota, cdAluno, nmAluno, notaAlterada);
		return SigesQuery.list(this, DATA_OBJECT_CLASS, q.ordered(orderBy, Q_ORDER), q.args());
	}

	@Override
	public Long countPedidosRevisao(Integer nrPedido, Timestamp dtInicio, Timestamp dtFim, Integer cdCurso,
			Integer cdDiscip, Integer cdEstado, Date dtNota, Long cdAluno, String nmAluno, Boolean notaAlterada,
			OrderByClause orderBy) throws SQLException {
		// Counts with the same filters as the listing, with no ordering.
		return filtro(nrPedido, dtInicio, dtFim, cdCurso, cdDiscip, cdEstado, dtNota, cdAluno, nmAluno, notaAlterada).count();
	}

	@Override
	public ArrayList<PedidosRevisaoData> findAllPedidosRevisaoByDocente(Long cdDocente, Integer nrPedido,
			Timestamp dtInicio, Timestamp dtFim, Integer cdCurso, Integer cdDiscip, Integer cdEstado, OrderByClause orderBy)
			throws SQLException {
		SigesQuery q = filtroDocente(cdDocente, nrPedido, dtInicio, dtFim, cdCurso, cdDiscip, cdEstado);
		return SigesQuery.list(this, DATA_OBJECT_CLASS, q.ordered(orderBy, Q_ORDER), q.args());
	}

	@Override
	public Long countPedidosRevisaoByDocente(Long cdDocente, Integer nrPedido, Timestamp dtInicio, Timestamp dtFim,
			Integer cdCurso, Integer cdDiscip, Integer cdEstado) throws SQLException {
		// Counts with the same filters as the teacher's listing.
		return filtroDocente(cdDocente, nrPedido, dtInicio, dtFim, cdCurso, cdDiscip, cdEstado).count();
	}

	/** The request of a student's grade in a unit and season (any of them when a filter is null). */
	@Override
	public PedidosRevisaoData findPedidoRevisao(String cdLectivo, Integer cdCurso, Integer cdAluno, String cdDuracao,
			Integer cdGruAva, Integer cdAvalia, Integer cdEstado, Long cdDiscip) throws SQLException {
		SigesQuery q = new SigesQuery(Q_SELECT).and(Q_WHERE_LECTIVO, cdLectivo).and(Q_WHERE_CURSO, cdCurso)
				.and(Q_WHERE_ALUNO, cdAluno).and(Q_WHERE_DURACAO, cdDuracao)
				.and(Q_WHERE_GRU_AVA, cdGruAva).and(Q_WHERE_AVALIA, cdAvalia)
				.and(Q_WHERE_ESTADO, cdEstado).and(Q_WHERE_DISCIP, cdDiscip);
		// With several matches, the ordering puts the highest request number first.
		return SigesQuery.row(this, DATA_OBJECT_CLASS, q + Q_ORDER, q.args());
	}

	@Override
	public PedidosRevisaoData findPedidoRevisao(Integer nrPedido, String cdLectivo) throws SQLException {
		return SigesQuery.row(this, DATA_OBJECT_CLASS, Q_SELECT + Q_WHERE_ID, nrPedido,
				cdLectivo);
	}

	/** On the caller's connection when given one, else on a connection of its own. */
	@Override
	public void updatePedidoRevisao(Connection con, Integer nrPedido, String cdLectivo, Integer cdEstado, Date dtIniAprec,
			Date dtRevisao, Float nrNotaRev, String dsParecer, Long cdDocente) throws SQLException {
		// Arguments follow the SET order, then the key; since NVL keeps a column when its argument
		// is null, this call cannot clear a column to null.
		SigesQuery.update(con, Q_UPDATE, cdEstado, dtIniAprec, dtRevisao, nrNotaRev, dsParecer, cdDocente, nrPedido,
				cdLectivo);
	}

	@Override
	public void deletePedidoRevisao(String cdLectivo, Long cdAluno, Integer cdCurso, String cdDuracao, Integer cdGruAva,
			Integer cdAvalia, Long cdDiscip) throws SQLException {
		// The student, course, period, season and unit bind in the same order as the condition,
		// after the year.
		SigesQuery.update(null, Q_DELETE, cdLectivo, cdAluno, cdCurso, cdDuracao, cdGruAva, cdAvalia, cdDiscip);
	}

	@Override
	public void insertPedidoRevisao(String cdLectivo, Long cdAluno, Integer cdCurso, String cdDuracao, Integer cdGruAva,
			Integer cdAvalia, Long cdDiscip, Float nrNotaOrg, Date dtNotaOrg, String dsJustificacao, Integer cdEstado,
			Integer cdTipo, Integer nrConta, Integer itemConta, Integer cdDocente, boolean iniciaApreciacao)
			throws SQLException {
		// Fifteen values bind in column order after the number taken from the sequence, and the
		// flag becomes 'S' or 'N'. DECODE sets the start of appraisal to the current date only for
		// 'S' and leaves it null for 'N', while the request date is always the current date.
		SigesQuery.update(null, Q_INSERT, cdLectivo, cdAluno, cdCurso, cdDuracao, cdGruAva, cdAvalia, cdDiscip, nrNotaOrg,
				dtNotaOrg, dsJustificacao, cdEstado, cdTipo, nrConta, itemConta, cdDocente, iniciaApreciacao ? "S" : "N");
	}

	@Override
	public void updateExpiredRequests(Integer estadoAntigo, Integer estadoNovo, Date dtLimite) throws SQLException {
		// The new state binds first because it fills the SET clause; requests still in the old
		// state that were made strictly before the limit move to the new state.
		SigesQuery.update(null, Q_UPDATE_EXPIRED, estadoNovo, estadoAntigo, dtLimite);
	}
}
