/*
 * Answers, for a curricular unit's menu, whether each button has data. Every check runs one
 * COUNT(*) through SigesQuery.count and returns true when it is above zero. Precedences and
 * equivalences are counted for the unit within a course, plan and branch, and branch-0 rows count
 * for any branch. The timetable and evaluation counts use the unit code alone. check reads the
 * codes and the onlyLastYear switch from the parameter table and picks the check by flag name.
 */
package model.cse.menu;

import java.sql.SQLException;
import java.util.Hashtable;

import model.dao.SigesQuery;

/**
 * The buttons of a curricular unit's menu: each check tells whether the unit has rows of its kind. A
 * plan's row of branch 0 belongs to every branch.
 */
public class DisciplinaMenuOracleHome extends DisciplinaMenuHome {

	private static final String Q_PRECEDENCIAS = "SELECT COUNT(*) FROM CSE.T_PRECEDENCIAS WHERE CD_CURSO = ?"
			+ " AND CD_PLANO = ? AND CD_RAMO IN (0, ?) AND CD_DISCIP = ?";

	private static final String Q_EQUIVALENCIAS = "SELECT COUNT(*) FROM CSE.T_DISEQUIV WHERE CD_CURSO = ?"
			+ " AND CD_PLANO = ? AND CD_RAMO IN (0, ?) AND CD_DISCIP = ?";

	private static final String Q_HORARIO = "SELECT COUNT(*) FROM CSH.T_DETALHE_HORARIO_REF WHERE CD_DISCIP = ?";

	/**
	 * Only published evaluations (CD_PUBLICA 'S') count, and the alias A is what the appended year
	 * filter refers to.
	 */
	private static final String Q_AVALIACOES = "SELECT COUNT(*) FROM CSE.T_AVATURMA A, CSE.T_TBEPOAVA EP"
			+ " WHERE A.CD_GRU_AVA = EP.CD_GRU_AVA AND A.CD_AVALIA = EP.CD_AVALIA AND EP.CD_PUBLICA = 'S'"
			+ " AND A.CD_DISCIP = ?";

	private static final DisciplinaMenuOracleHome instance = new DisciplinaMenuOracleHome();

	public static DisciplinaMenuOracleHome getHome() {
		return instance;
	}

	@Override
	public boolean checkPrecedencias(Integer codCurso, Integer codPlano, Integer codRamo, Long codDiscip)
			throws SQLException {
		return SigesQuery.count(Q_PRECEDENCIAS, codCurso, codPlano, codRamo, codDiscip) > 0;
	}

	@Override
	public boolean checkEquivalencias(Integer codCurso, Integer codPlano, Integer codRamo, Long codDiscip)
			throws SQLException {
		return SigesQuery.count(Q_EQUIVALENCIAS, codCurso, codPlano, codRamo, codDiscip) > 0;
	}

	@Override
	public boolean checkHorarioDisciplina(Long codDiscip) throws SQLException {
		return SigesQuery.count(Q_HORARIO, codDiscip) > 0;
	}

	/** Published evaluations of the unit, only of the current school years when filtered. */
	@Override
	public boolean checkAvaliacaoDisciplina(Long codDiscip, boolean filterLastYear) throws SQLException {
		// Either form has one placeholder, so codDiscip is the only argument.
		return SigesQuery.count(Q_AVALIACOES + (filterLastYear ? Q_WHERE_LAST_YEAR : ""), codDiscip) > 0;
	}

	@Override
	protected boolean check(String field, Hashtable<String, Object> params) throws SQLException {
		Integer curso = (Integer) params.get("codCurso");
		Integer plano = (Integer) params.get("codPlano");
		Integer ramo = (Integer) params.get("codRamo");
		// codDiscip must be stored as a Long; an Integer value would make this cast throw.
		Long discip = (Long) params.get("codDiscip");
		switch (field) {
		case FIELD_PRECEDENCIAS:
			return checkPrecedencias(curso, plano, ramo, discip);
		case FIELD_EQUIVALENCIAS:
			return checkEquivalencias(curso, plano, ramo, discip);
		case FIELD_HORARIO:
			return checkHorarioDisciplina(discip);
		default:
			// Boolean.TRUE.equals needs no cast, so an absent or non-Boolean onlyLastYear leaves
			// the count unfiltered.
			return checkAvaliacaoDisciplina(discip, Boolean.TRUE.equals(params.get("onlyLastYear")));
		}
	}
}
