package model.cse.dao;

import java.sql.SQLException;
import java.util.ArrayList;

import model.dao.DaoHome;

/**
 * The types of student, and those of a student in a school year and period (T_TIPALU_ALUNO).
 */
public abstract class TipoAlunoHome extends DaoHome<TipoAlunoData> {

	/**
	 * Rows of the type table and of a student's types share this class. A type-table query fills
	 * only code and description, leaving the other fields null.
	 */
	protected static final Class<TipoAlunoData> DATA_OBJECT_CLASS = TipoAlunoData.class;

	/** The student's types in the year: of the period and of the whole year, or of every period when none is given. */
	public abstract ArrayList<TipoAlunoData> findTipoAluno(String anoLect, String codDuracao, Integer cdCurso, Long cdAluno)
			throws SQLException;

	/** One type of the student, in the period given (none: the whole year). */
	public abstract TipoAlunoData findTipoAlunoById(String anoLect, Integer cdCurso, Long cdAluno, String cdDuracao, Integer cdTipAlu)
			throws SQLException;
}
