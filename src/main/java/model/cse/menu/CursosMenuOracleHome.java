/*
 * Answers, for a course's drop-down menu, whether each button has data. Every check runs one
 * COUNT(*) through SigesQuery.count and returns true when the count is above zero. check picks the
 * check by flag name and reads the codes and the onlyLastYear switch from the parameter table. The
 * areas, enrolment-rule and evaluation counts accept rows of branch 0 as well as the branch asked
 * for. The course-ending and year-passing counts need the exact branch, and the tuition count
 * takes no code.
 */
package model.cse.menu;

import java.sql.SQLException;
import java.util.Hashtable;

import model.dao.SigesQuery;

/**
 * The buttons of a course's menu: each check tells whether the plan and branch have rows of its kind.
 * A plan's unit of branch 0 belongs to every branch.
 */
public class CursosMenuOracleHome extends CursosMenuHome {

	private static final String Q_PRESCRICOES = "SELECT COUNT(*) FROM CSE.T_PRESCRICOES WHERE CD_CURSO = ? AND CD_PLANO = ?";

	/**
	 * With codRamo 3 the count covers rows of branch 0 and of branch 3; rows of branch 5 are left
	 * out.
	 */
	private static final String Q_AREAS = "SELECT COUNT(*) FROM CSE.T_PLANAREA WHERE CD_CURSO = ? AND CD_PLANO = ?"
			+ " AND CD_RAMO IN (0, ?)";

	/**
	 * Exact branch match: for branch 3 a branch-0 row is not counted, unlike the areas and
	 * enrolment rules.
	 */
	private static final String Q_REGRAS_TERMINAR_CURSO = "SELECT COUNT(*) FROM CSE.T_CONTROLO_FCURSO WHERE CD_CURSO = ?"
			+ " AND CD_PLANO = ? AND CD_RAMO = ?";

	private static final String Q_REGRAS_PASSAGEM_ANO = "SELECT COUNT(*) FROM CSE.T_CONTROLO_ITEMS WHERE CD_CURSO = ?"
			+ " AND CD_PLANO = ? AND CD_RAMO = ?";

	private static final String Q_REGRAS_INSCRICAO = "SELECT COUNT(*) FROM CSE.T_REGRAS_DISCIP WHERE CD_CURSO = ?"
			+ " AND CD_PLANO = ? AND CD_RAMO IN (0, ?)";

	/**
	 * No filter, so the tuition button is on for every course as soon as the table holds any row.
	 */
	private static final String Q_PROPINAS = "SELECT COUNT(*) FROM CXA.T_PROPINAS";

	private static final String Q_AVALIACOES = "SELECT COUNT(*) FROM CSE.T_AVATURMA A, CSE.T_TBEPOAVA EP, CSE.T_PLANDISC P"
			+ " WHERE A.CD_GRU_AVA = EP.CD_GRU_AVA AND A.CD_AVALIA = EP.CD_AVALIA AND EP.CD_PUBLICA = 'S'"
			+ " AND A.CD_DISCIP = P.CD_DISCIP AND P.CD_CURSO = ? AND P.CD_PLANO = ? AND P.CD_RAMO IN (0, ?)";

	private static final CursosMenuOracleHome instance = new CursosMenuOracleHome();

	public static CursosMenuOracleHome getHome() {
		return instance;
	}

	/** The prescription table is the plan's: the student does not narrow it. */
	@Override
	public boolean checkPrescricoes(Integer codCurso, Integer codPlano, Long codAluno) throws SQLException {
		return SigesQuery.count(Q_PRESCRICOES, codCurso, codPlano) > 0;
	}

	@Override
	public boolean checkAreas(Integer codCurso, Integer codPlano, Integer codRamo) throws SQLException {
		return SigesQuery.count(Q_AREAS, codCurso, codPlano, codRamo) > 0;
	}

	@Override
	public boolean checkRegrasTerminarCurso(Integer codCurso, Integer codPlano, Integer codRamo) throws SQLException {
		return SigesQuery.count(Q_REGRAS_TERMINAR_CURSO, codCurso, codPlano, codRamo) > 0;
	}

	@Override
	public boolean checkRegrasPassagemAno(Integer codCurso, Integer codPlano, Integer codRamo) throws SQLException {
		return SigesQuery.count(Q_REGRAS_PASSAGEM_ANO, codCurso, codPlano, codRamo) > 0;
	}

	@Override
	public boolean checkRegrasInscricao(Integer codCurso, Integer codPlano, Integer codRamo) throws SQLException {
		return SigesQuery.count(Q_REGRAS_INSCRICAO, codCurso, codPlano, codRamo) > 0;
	}

	@Override
	public boolean checkPropinas() throws SQLException {
		return SigesQuery.count(Q_PROPINAS) > 0;
	}

	/** Published evaluations of the plan's units, only of the current school years when filtered. */
	@Override
	public boolean checkAvaliacoes(Integer codCurso, Integer codPlano, Integer codRamo, Boolean filterLastYear)
			throws SQLException {
		// The appended filter brings no placeholder, so the same three arguments fit both forms; a
		// null filterLastYear counts as false.
		return SigesQuery.count(Q_AVALIACOES + (Boolean.TRUE.equals(filterLastYear) ? Q_WHERE_LAST_YEAR : ""), codCurso,
				codPlano, codRamo) > 0;
	}

	@Override
	protected boolean check(String field, Hashtable<String, Object> params) throws SQLException {
		// Each key must hold an Integer or the cast throws ClassCastException; an absent key
		// passes null on.
		Integer curso = (Integer) params.get("codCurso");
		Integer plano = (Integer) params.get("codPlano");
		Integer ramo = (Integer) params.get("codRamo");
		switch (field) {
		case FIELD_TBL_PRESCRICOES:
			return checkPrescricoes(curso, plano, (Long) params.get("codAluno"));
		case FIELD_AREAS_CIENTIFICAS:
			return checkAreas(curso, plano, ramo);
		case FIELD_REGRAS_TERMINAR_CURSO:
			return checkRegrasTerminarCurso(curso, plano, ramo);
		case FIELD_REGRAS_TRANSICAO_ANO:
			return checkRegrasPassagemAno(curso, plano, ramo);
		case FIELD_REGRAS_INSCRICAO_DISC:
			return checkRegrasInscricao(curso, plano, ramo);
		case FIELD_PROPINAS:
			return checkPropinas();
		// Any field not named above lands here.
		default:
			return checkAvaliacoes(curso, plano, ramo, (Boolean) params.get("onlyLastYear"));
		}
	}
}
