package model.cse.dao;

import java.sql.SQLException;

import model.dao.DaoHome;
import model.dao.SigesQuery;

/**
 * The places where students sit their exams.
 */
public class LocalExameOracleHome extends DaoHome<LocalExameData> {

	/**
	 * The inner join leaves out a student's choice whose place code has no row in T_TBLOCAL_EXAME.
	 */
	private static final String Q_FIND_BY_ALUNO = "SELECT L.CD_LOCAL AS CdLocal, L.DS_LOCAL AS DsLocal"
			+ " FROM CSE.T_LOCAL_EXAME_ALUNO A JOIN CSE.T_TBLOCAL_EXAME L ON L.CD_LOCAL = A.CD_LOCAL"
			+ " WHERE A.CD_LECTIVO = ? AND A.CD_CURSO = ? AND A.CD_ALUNO = ?";

	private static final LocalExameOracleHome instance = new LocalExameOracleHome();

	public static LocalExameOracleHome getHome() {
		return instance;
	}

	/** The place of the student's exams in the school year; null when none was chosen. */
	public LocalExameData findByAluno(String cdLectivo, Integer cdCurso, Long cdAluno) throws SQLException {
		// Bound in the order of the placeholders: school year, course, student.
		return SigesQuery.row(this, LocalExameData.class, Q_FIND_BY_ALUNO, cdLectivo, cdCurso, cdAluno);
	}
}
