package model.cse.dao;

import java.sql.SQLException;
import java.util.ArrayList;

import model.dao.SigesQuery;

/**
 * The equivalences of a unit in a plan (T_DISEQUIV): each set (NR_CONJUNT) lists, by level
 * (CD_NIVEL), the units of another (or the same) plan that stand for it. The lookup by id takes the
 * set and the level, as the facade passes them.
 */
public class DisciplinaEquivalenciasOracleHome extends DisciplinaEquivalenciasHome {

	/**
	 * The LEFT JOIN keeps an equivalence whose unit has no row in T_TBDISCIP, with DsDisEqu null.
	 * CD_RAMO IN (0, ?) takes the branch 0 rows along with those of the given branch.
	 */
	private static final String Q_FIND_ALL = "SELECT E.CD_CURSO AS CdCurso, E.CD_PLANO AS CdPlano, E.CD_RAMO AS CdRamo,"
			+ " E.CD_DISCIP AS CdDiscip, E.NR_CONJUNT AS NrConjunt, E.CD_NIVEL AS CdNivel, E.CD_CUR_EQU AS CdCurEqu,"
			+ " E.CD_PLA_EQU AS CdPlaEqu, E.CD_RAM_EQU AS CdRamEqu, E.CD_DIS_EQU AS CdDisEqu, D.DS_DISCIP AS DsDisEqu,"
			+ " E.NR_PONDERA AS NrPondera FROM CSE.T_DISEQUIV E LEFT JOIN CSE.T_TBDISCIP D ON D.CD_DISCIP = E.CD_DIS_EQU"
			+ " WHERE E.CD_CURSO = ? AND E.CD_PLANO = ? AND E.CD_RAMO IN (0, ?) AND E.CD_DISCIP = ?";

	/**
	 * Sets in order, and the levels within each set.
	 */
	private static final String Q_ORDER = " ORDER BY E.NR_CONJUNT, E.CD_NIVEL";

	/**
	 * The set and level placeholders come after the four of Q_FIND_ALL, so they are bound last.
	 */
	private static final String Q_FIND_BY_ID = Q_FIND_ALL + " AND E.NR_CONJUNT = ? AND E.CD_NIVEL = ?";

	private static final DisciplinaEquivalenciasOracleHome HOME = new DisciplinaEquivalenciasOracleHome();

	public static DisciplinaEquivalenciasOracleHome getHome() {
		return HOME;
	}

	@Override
	public ArrayList<DisciplinaEquivalenciasData> findAllDiscipEquiv(Integer cdCurso, Integer cdPlano, Integer cdRamo, Long cdDiscip)
			throws SQLException {
		return SigesQuery.list(this, DATA_OBJECT_CLASS, Q_FIND_ALL + Q_ORDER, cdCurso, cdPlano, cdRamo, cdDiscip);
	}

	@Override
	public DisciplinaEquivalenciasData findDisciplinaEquivalenciasById(Integer cdCurso, Integer cdPlano, Integer cdRamo, Long cdDiscip,
			Integer nrConjunt, Integer cdNivel) throws SQLException {
		return SigesQuery.row(this, DATA_OBJECT_CLASS, Q_FIND_BY_ID, cdCurso, cdPlano, cdRamo, cdDiscip, nrConjunt, cdNivel);
	}
}
