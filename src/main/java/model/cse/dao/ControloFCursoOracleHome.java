package model.cse.dao;

import java.sql.SQLException;
import java.util.ArrayList;

import model.dao.SigesQuery;

/**
 * End-of-course rules, per study cycle: a rule asks a value of a student in an item (approved ECTS,
 * approved units, average grade), computed by the stand-in function
 * CSE.P_CONTROLO_ITEMS.VALOR_ITEM_ALUNO; it is met when the value reaches VL_VALOR, as a minimum
 * (CD_LIMITE 'I') or a maximum ('S').
 */
public class ControloFCursoOracleHome extends ControloFCursoHome {

	/** Whether the student's value (CdValorAluno) meets the rule of a row aliased R. */
	static final String Q_CD_VALIDO = "CASE WHEN DECODE(R.CdLimite, 'S', R.VlValor - R.CdValorAluno,"
			+ " R.CdValorAluno - R.VlValor) >= 0 THEN 'S' ELSE 'N' END AS CdValido";

	/**
	 * DISTINCT gives one row per cycle however many rules it has; countCiclos counts this same
	 * query, so the count matches the list size.
	 */
	private static final String Q_CICLOS = "SELECT DISTINCT CD_CURSO AS CdCurso, CD_PLANO AS CdPlano, CD_RAMO AS CdRamo,"
			+ " CD_CICLO AS CdCiclo FROM CSE.T_CONTROLO_FCURSO WHERE CD_CURSO = ? AND CD_PLANO = ? AND CD_RAMO = ?";

	/**
	 * The inner join drops rules whose item has no T_TBITEMS row. RuleVerbose shows ">=" for any
	 * limit but 'S', as Q_CD_VALIDO treats it as a minimum.
	 */
	private static final String Q_REGRAS = "SELECT C.CD_CURSO AS CdCurso, C.CD_PLANO AS CdPlano, C.CD_RAMO AS CdRamo,"
			+ " C.CD_CICLO AS CdCiclo, C.CD_ITEM AS CdItem, I.DS_ITEM AS CdItemForm, I.CD_TIPO_ITEM AS CdTipo,"
			+ " C.CD_INDEX AS CdIndex, C.VL_VALOR AS VlValor, C.CD_LIMITE AS CdLimite, I.DS_ITEM"
			+ " || DECODE(C.CD_LIMITE, 'S', ' <= ', ' >= ') || C.VL_VALOR AS RuleVerbose FROM CSE.T_CONTROLO_FCURSO C"
			+ " JOIN CSE.T_TBITEMS I ON I.CD_ITEM = C.CD_ITEM WHERE C.CD_CURSO = ? AND C.CD_PLANO = ? AND C.CD_RAMO = ?"
			+ " AND C.CD_CICLO = ?";

	private static final String Q_ORDER_CICLOS = " ORDER BY CdCiclo";

	/**
	 * Q_REGRAS_ALUNO repeats this order on its aliases, since its outer select would not keep the
	 * inner order.
	 */
	private static final String Q_ORDER_REGRAS = " ORDER BY C.CD_INDEX, C.CD_ITEM";

	/**
	 * Appended after the cycle condition, so item then index bind after cdCiclo.
	 */
	private static final String Q_WHERE_ID = " AND C.CD_ITEM = ? AND C.CD_INDEX = ?";

	/**
	 * The rules of a cycle with a student's value in each: binds the student, the curricular year up
	 * to which units count and the school year up to which grades count, then those of Q_REGRAS.
	 */
	private static final String Q_REGRAS_ALUNO = "SELECT R.*, " + Q_CD_VALIDO + " FROM (SELECT"
			+ " CSE.P_CONTROLO_ITEMS.VALOR_ITEM_ALUNO(CdTipo, CdCurso, CdPlano, CdRamo, ?, ?, NULL, ?, 'N') AS CdValorAluno,"
			+ " REGRAS.* FROM (" + Q_REGRAS + ") REGRAS) R ORDER BY R.CdIndex, R.CdItem";

	private static final ControloFCursoOracleHome instance = new ControloFCursoOracleHome();

	public static ControloFCursoOracleHome getHome() {
		return instance;
	}

	@Override
	public long countCiclos(Integer cdCurso, Integer cdPlano, Integer cdRamo) throws SQLException {
		return new SigesQuery(Q_CICLOS, cdCurso, cdPlano, cdRamo).count();
	}

	@Override
	public ArrayList<ControloFCursoData> findAllCiclos(Integer cdCurso, Integer cdPlano, Integer cdRamo)
			throws SQLException {
		return SigesQuery.list(this, DATA_OBJECT_CLASS, Q_CICLOS + Q_ORDER_CICLOS, cdCurso, cdPlano, cdRamo);
	}

	@Override
	public ArrayList<ControloFCursoData> findRegrasTCursoByCiclo(Integer cdCurso, Integer cdPlano, Integer cdRamo,
			String cdCiclo) throws SQLException {
		return SigesQuery.list(this, DATA_OBJECT_CLASS, Q_REGRAS + Q_ORDER_REGRAS, cdCurso, cdPlano,
				cdRamo, cdCiclo);
	}

	@Override
	public ControloFCursoData findControloFCursoById(Integer cdCurso, Integer cdPlano, Integer cdRamo, String cdCiclo,
			Integer cdItem, Integer cdIndex) throws SQLException {
		return SigesQuery.row(this, DATA_OBJECT_CLASS, Q_REGRAS + Q_WHERE_ID, cdCurso,
				cdPlano, cdRamo, cdCiclo, cdItem, cdIndex);
	}

	/**
	 * The rules of a cycle with the student's value in each: units of the curricular years up to
	 * asCurricular and grades of the school years up to cdLectivo (all, when null).
	 */
	@Override
	public ArrayList<ControloFCursoData> findRegrasTCursoAlunoByCiclo(Long cdAluno, Integer cdCurso, Integer cdPlano,
			Integer cdRamo, String cdCiclo, String asCurricular, String cdLectivo) throws SQLException {
		// Argument order follows the placeholders: the three of VALOR_ITEM_ALUNO first, then the
		// four of Q_REGRAS. With limit 'I', threshold 180 and a value of 174, 174 - 180 = -6 gives
		// "N"; equal values meet either limit; a null value makes the comparison unknown, so "N".
		return SigesQuery.list(this, DATA_OBJECT_CLASS, Q_REGRAS_ALUNO, cdAluno, asCurricular, cdLectivo, cdCurso, cdPlano,
				cdRamo, cdCiclo);
	}

	/** Whether the student meets every end-of-course rule of the cycle. */
	@Override
	public boolean validarItemsCiclo(Long cdAluno, Integer cdCurso, Integer cdPlano, Integer cdRamo, String cdCiclo)
			throws SQLException {
		// Both limits null so every year counts. Stops at the first unmet rule; a cycle with no
		// rules returns true.
		for (ControloFCursoData regra : findRegrasTCursoAlunoByCiclo(cdAluno, cdCurso, cdPlano, cdRamo, cdCiclo, null, null)) {
			if (!"S".equals(regra.getCdValido())) {
				return false;
			}
		}
		return true;
	}
}
