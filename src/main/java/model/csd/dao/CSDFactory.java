package model.csd.dao;

import java.sql.SQLException;

/**
 * The lessons' summaries and what they show of the classes and units.
 */
public interface CSDFactory {

	/**
	 * cdSumario must hold a number, because the Oracle factory parses it with Long.valueOf.
	 */
	SumariosAulasData getSumarioAula(String cdSumario) throws SQLException;

	/** The students enrolled in the class of the unit in the school year and period. */
	int getTotalAlunos(String cdLectivo, String cdDuracao, Integer cdDiscip, String cdTurma) throws SQLException;

	/** Whether the unit has its course sheet (FUC) in the school year. */
	boolean hasFuc(Long cdDiscip, String cdLectivo) throws SQLException;
}
