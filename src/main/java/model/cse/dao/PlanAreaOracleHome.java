package model.cse.dao;

import java.sql.SQLException;
import java.util.ArrayList;

import model.dao.SigesQuery;

/**
 * The scientific areas of the plans (T_PLANAREA) and what a student passed in each: the units of
 * the area in the course's plans (or whose option the student took) with a final grade of 10 or
 * more, each unit counted once, with the ECTS credits of the enrolment or else of the unit.
 */
public class PlanAreaOracleHome extends PlanAreaHome {

	/**
	 * Branch 0, the common trunk, is always taken along with the branch asked.
	 */
	private static final String Q_SELECT = "SELECT A.CD_CURSO AS CdCurso, A.CD_PLANO AS CdPlano, A.CD_RAMO AS CdRamo,"
			+ " A.CD_AREA AS CdArea, T.DS_AREA AS CdAreaForm, A.CD_CICLO AS CdCiclo, A.NR_MIN_CRE AS NrMinCre,"
			+ " A.NR_MAX_CRE AS NrMaxCre, A.CD_NUCLEAR AS CdNuclear FROM CSE.T_PLANAREA A LEFT JOIN CSE.T_TBAREAS T ON T.CD_AREA = A.CD_AREA"
			+ " WHERE A.CD_CURSO = ? AND A.CD_PLANO = ? AND A.CD_RAMO IN (0, ?)";

	private static final String Q_FIND_ALL = Q_SELECT + " ORDER BY A.CD_CICLO, A.CD_AREA";

	/**
	 * The area can be in both the trunk and the branch; the branch row comes first.
	 */
	private static final String Q_FIND_BY_ID = Q_SELECT + " AND A.CD_AREA = ? AND A.CD_CICLO = ? ORDER BY A.CD_RAMO DESC";

	private static final String Q_COUNT_CICLOS = "SELECT COUNT(DISTINCT CD_CICLO) FROM CSE.T_PLANAREA WHERE CD_CURSO = ?"
			+ " AND CD_PLANO = ? AND CD_RAMO IN (0, ?)";

	/**
	 * The student's last passing enrolment in each unit of the area: course, student and area are
	 * bound.
	 */
	private static final String Q_APROVADAS = " FROM CSE.T_INSCRI I WHERE I.CD_CURSO = ? AND I.CD_ALUNO = ? AND I.NR_NOTA_FIM >= 10"
			+ " AND EXISTS (SELECT 1 FROM CSE.T_PLANDISC PD WHERE PD.CD_CURSO = I.CD_CURSO AND PD.CD_DISCIP IN (I.CD_DISCIP, I.CD_DIS_MAE)"
			+ " AND PD.CD_AREA = ?) AND NOT EXISTS (SELECT 1 FROM CSE.T_INSCRI L WHERE L.CD_CURSO = I.CD_CURSO"
			+ " AND L.CD_ALUNO = I.CD_ALUNO AND L.CD_DISCIP = I.CD_DISCIP AND L.NR_NOTA_FIM >= 10"
			+ " AND L.CD_LECTIVO || L.CD_DURACAO > I.CD_LECTIVO || I.CD_DURACAO)";

	/**
	 * A passing enrolment is hidden by a later passing one in the same unit. Later means a greater
	 * year and period code, joined as text.
	 */
	private static final String Q_TOTAL_DISCIP = "SELECT COUNT(*)" + Q_APROVADAS;

	/**
	 * Each passed enrolment gives its own credits or, when those are null, the largest credits of
	 * the unit or its parent unit in the course's plans. The total is 0 when nothing was passed.
	 */
	private static final String Q_TOTAL_CREDITOS = "SELECT NVL(SUM(CREDITOS), 0) FROM (SELECT NVL(I.NR_CRE_EUR, (SELECT MAX(PD.NR_CRE_EUR)"
			+ " FROM CSE.T_PLANDISC PD WHERE PD.CD_CURSO = I.CD_CURSO AND PD.CD_DISCIP IN (I.CD_DISCIP, I.CD_DIS_MAE))) AS CREDITOS"
			+ Q_APROVADAS + ")";

	private static final PlanAreaOracleHome HOME = new PlanAreaOracleHome();

	public static PlanAreaOracleHome getHome() {
		return HOME;
	}

	@Override
	public Long countCiclosAreas(Integer codCurso, Integer codPlano, Integer codRamo) throws SQLException {
		// Counts the cycles of the trunk and the branch together.
		return SigesQuery.count(Q_COUNT_CICLOS, codCurso, codPlano, codRamo);
	}

	/** Each area of the plan with the units and credits that the student passed in it. */
	@Override
	public ArrayList<PlanAreaData> findAllPlanArea(Long codAluno, Integer codCurso, Integer codPlano, Integer codRamo) throws SQLException {
		// Each area adds two queries: 8 areas take 17 queries in all.
		ArrayList<PlanAreaData> areas = SigesQuery.list(this, DATA_OBJECT_CLASS, Q_FIND_ALL, codCurso, codPlano, codRamo);
		for (PlanAreaData area : areas) {
			// A code that is not a whole number throws NumberFormatException.
			Integer codArea = Integer.valueOf(area.getCdArea());
			area.setTotalDiscip(String.valueOf(totalDiscipAprovadas(codCurso, codAluno, codArea)));
			area.setTotalCreditos(String.valueOf(totalCreditosAprovados(codCurso, codAluno, codArea)));
		}
		return areas;
	}

	@Override
	public PlanAreaData findPlanAreaById(Integer codCurso, Integer codPlano, Integer codRamo, Integer codArea, String codCiclo)
			throws SQLException {
		return SigesQuery.row(this, DATA_OBJECT_CLASS, Q_FIND_BY_ID, codCurso, codPlano, codRamo, codArea, codCiclo);
	}

	@Override
	public long totalCreditosAprovados(Integer codCurso, Long codAluno, Integer codArea) throws SQLException {
		return SigesQuery.count(Q_TOTAL_CREDITOS, codCurso, codAluno, codArea);
	}

	@Override
	public long totalDiscipAprovadas(Integer codCurso, Long codAluno, Integer codArea) throws SQLException {
		return SigesQuery.count(Q_TOTAL_DISCIP, codCurso, codAluno, codArea);
	}
}
