/*
 * Reads a student's yearly history rows in CSE.T_HISTALUN for one course and student, and rewrites
 * their totals, through fixed SQL strings run by SigesQuery on one shared instance. Most lookups
 * extend Q_HIST, whose first two placeholders are course and student, so any appended condition
 * binds its arguments after those two. actualizaTotais recounts each year's four totals from the
 * enrolments and grades, and getTotalsHistAluno only sums the stored columns, so the sums reflect
 * new grades only after a recount.
 */
package model.cse.dao;

import java.sql.SQLException;
import java.util.ArrayList;

import model.dao.SigesQuery;

/**
 * A student's records of the school years (CSE.T_HISTALUN), with their totals counted from the
 * enrolments (CSE.T_INSCRI) and grades (CSE.T_AVALUNO) of each year.
 */
public class HistAlunoOracleHome extends HistAlunoHome {

	/**
	 * The class keeps only static constants, so the single instance from getHome carries no state
	 * between calls.
	 */
	private static final HistAlunoOracleHome INSTANCE = new HistAlunoOracleHome();

	private static final String Q_HIST = "SELECT h.CD_LECTIVO AS CdLectivo, h.CD_CURSO AS CdCurso, h.CD_ALUNO AS CdAluno,"
			+ " h.CD_PLANO AS CdPlano, h.CD_RAMO AS CdRamo, h.CD_A_S_CUR AS CdASCur, h.CD_PESPECIAL AS CdPespecial,"
			+ " h.CD_REGIME AS CdRegime, h.NR_DISCIP AS NrDiscip, h.NR_DIS_APR AS NrDisApr, h.NR_CRE_EUR AS NrCreEur,"
			+ " h.NR_CRE_EUR_APR AS NrCreEurApr FROM CSE.T_HISTALUN h WHERE h.CD_CURSO = ? AND h.CD_ALUNO = ?";

	/**
	 * The year binds third, after course and student, which is why findHistAlunoById passes
	 * codLectivo last although it is its first parameter.
	 */
	private static final String Q_BY_ID = Q_HIST + " AND h.CD_LECTIVO = ?";

	private static final String Q_ALL = Q_HIST + " ORDER BY h.CD_LECTIVO";

	/** The years in the plan and curricular year, and in the branch when given. */
	private static final String Q_MATRICULAS = Q_HIST + " AND h.CD_PLANO = ? AND h.CD_A_S_CUR = ?"
			+ " AND (? IS NULL OR h.CD_RAMO = ?) ORDER BY h.CD_LECTIVO";

	/**
	 * The subquery takes the highest year code below the given one for the same course and
	 * student, so the order of the codes under < decides which year counts as previous; with no
	 * earlier year MAX is null and no row matches.
	 */
	private static final String Q_PREVIOUS = Q_HIST + " AND h.CD_LECTIVO = (SELECT MAX(x.CD_LECTIVO) FROM CSE.T_HISTALUN x"
			+ " WHERE x.CD_CURSO = h.CD_CURSO AND x.CD_ALUNO = h.CD_ALUNO AND x.CD_LECTIVO < ?)";

	/**
	 * There is no course or student condition, so this returns each curricular year found in any
	 * record, once.
	 */
	private static final String Q_ALL_AS_CUR = "SELECT DISTINCT CD_A_S_CUR AS CdASCur FROM CSE.T_HISTALUN"
			+ " WHERE CD_A_S_CUR IS NOT NULL ORDER BY CdASCur";

	/**
	 * GROUP BY yields one row per course and student, so a student with no history gets no row at
	 * all rather than zeros.
	 */
	private static final String Q_TOTAIS = "SELECT CD_CURSO AS CdCurso, CD_ALUNO AS CdAluno, SUM(NR_DISCIP) AS NrDiscip,"
			+ " SUM(NR_DIS_APR) AS NrDisApr, SUM(NR_CRE_EUR) AS NrCreEur, SUM(NR_CRE_EUR_APR) AS NrCreEurApr"
			+ " FROM CSE.T_HISTALUN WHERE CD_CURSO = ? AND CD_ALUNO = ? GROUP BY CD_CURSO, CD_ALUNO";

	/**
	 * Years are counted distinctly and COUNT always returns a row, giving 0 for a student with no
	 * history.
	 */
	private static final String Q_ANOS = "SELECT COUNT(DISTINCT CD_LECTIVO) FROM CSE.T_HISTALUN WHERE CD_CURSO = ? AND CD_ALUNO = ?";

	/**
	 * The year number is read from the first four characters of the code; first years 2019 and
	 * 2022 give 2022 - 2019 + 1 = 4 even with only two records, and NVL gives 0 when there are
	 * none.
	 */
	private static final String Q_DIF_ANOS = "SELECT NVL(MAX(CAST(SUBSTR(CD_LECTIVO, 1, 4) AS NUMBER(4))) - MIN(CAST(SUBSTR(CD_LECTIVO, 1, 4) AS NUMBER(4)))"
			+ " + 1, 0) FROM CSE.T_HISTALUN WHERE CD_CURSO = ? AND CD_ALUNO = ?";

	/** The enrolment i is passed: a grade of 10 (of 20) or more in an evaluation of it. */
	private static final String APROVADA = "EXISTS (SELECT 1 FROM CSE.T_AVALUNO v WHERE v.CD_LECTIVO = i.CD_LECTIVO"
			+ " AND v.CD_DURACAO = i.CD_DURACAO AND v.CD_CURSO = i.CD_CURSO AND v.CD_ALUNO = i.CD_ALUNO AND v.CD_DISCIP = i.CD_DISCIP"
			+ " AND v.NR_AVALIA >= 10)";

	/**
	 * For each history row, the correlated subquery counts that year's enrolments and sums their
	 * credits, using APROVADA for the passed ones; EXISTS counts a unit once however many passing
	 * evaluations it has. Three 6-credit units, two graded 10 or more, store 3, 18, 2 and 12; a
	 * year with no enrolments gets zeros through COUNT and NVL.
	 */
	private static final String U_TOTAIS = "UPDATE CSE.T_HISTALUN h SET (NR_DISCIP, NR_CRE_EUR, NR_DIS_APR, NR_CRE_EUR_APR) ="
			+ " (SELECT COUNT(*), NVL(SUM(i.NR_CRE_EUR), 0), NVL(SUM(CASE WHEN " + APROVADA + " THEN 1 ELSE 0 END), 0),"
			+ " NVL(SUM(CASE WHEN " + APROVADA + " THEN i.NR_CRE_EUR ELSE 0 END), 0) FROM CSE.T_INSCRI i"
			+ " WHERE i.CD_LECTIVO = h.CD_LECTIVO AND i.CD_CURSO = h.CD_CURSO AND i.CD_ALUNO = h.CD_ALUNO)"
			+ " WHERE h.CD_CURSO = ? AND h.CD_ALUNO = ?";

	public static HistAlunoOracleHome getHome() {
		return INSTANCE;
	}

	@Override
	public void actualizaTotais(Integer codCurso, Long codAluno) throws SQLException {
		SigesQuery.update(null, U_TOTAIS, codCurso, codAluno);
	}

	@Override
	public int calcAnosFrequentados(Integer codCurso, Long codAluno) throws SQLException {
		// COUNT always yields a value, so the parse gets a number.
		return Integer.parseInt(SigesQuery.value(Q_ANOS, codCurso, codAluno));
	}

	@Override
	public int calcDifAnosFrequentados(Integer codCurso, Long codAluno) throws SQLException {
		// NVL makes the result 0 for no records, so the parse never sees an empty value.
		return Integer.parseInt(SigesQuery.value(Q_DIF_ANOS, codCurso, codAluno));
	}

	/** The curricular years that the records hold. */
	public ArrayList<HistAlunoData> findAllAsCur() throws SQLException {
		return SigesQuery.list(this, DATA_OBJECT_CLASS, Q_ALL_AS_CUR);
	}

	@Override
	public ArrayList<HistAlunoData> findAllByCursoAluno(Integer codCurso, Long codAluno) throws SQLException {
		return SigesQuery.list(this, DATA_OBJECT_CLASS, Q_ALL, codCurso, codAluno);
	}

	@Override
	public ArrayList<HistAlunoData> findAllMatriculas(Integer codCurso, Long codAluno, Integer codPlano, Integer cdASCur)
			throws SQLException {
		// A null branch makes the query's "? IS NULL" test true, so records of every branch match.
		return findAllMatriculas(codCurso, codAluno, codPlano, cdASCur, null);
	}

	@Override
	public ArrayList<HistAlunoData> findAllMatriculas(Integer codCurso, Long codAluno, Integer codPlano, Integer cdASCur,
			Integer codRamo) throws SQLException {
		// codRamo is bound twice because the query uses it in two placeholders, once for the null
		// test and once for the equality.
		return SigesQuery.list(this, DATA_OBJECT_CLASS, Q_MATRICULAS, codCurso, codAluno, codPlano, cdASCur, codRamo, codRamo);
	}

	@Override
	public HistAlunoData findHistAlunoById(String codLectivo, Integer codCurso, Long codAluno) throws SQLException {
		return SigesQuery.row(this, DATA_OBJECT_CLASS, Q_BY_ID, codCurso, codAluno, codLectivo);
	}

	/** The record of the student's last year before the one given. */
	public HistAlunoData findPreviousHistorico(String codLectivo, Integer codCurso, Long codAluno) throws SQLException {
		// codLectivo binds last, as the limit in the subquery.
		return SigesQuery.row(this, DATA_OBJECT_CLASS, Q_PREVIOUS, codCurso, codAluno, codLectivo);
	}

	@Override
	public HistAlunoData getTotalsHistAluno(Integer codCurso, Long codAluno) throws SQLException {
		return SigesQuery.row(this, DATA_OBJECT_CLASS, Q_TOTAIS, codCurso, codAluno);
	}
}
