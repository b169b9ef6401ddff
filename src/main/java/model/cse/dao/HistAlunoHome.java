package model.cse.dao;

import java.sql.SQLException;
import java.util.ArrayList;

import model.dao.DaoHome;

/**
 * A student's records of the school years (T_HISTALUN).
 */
public abstract class HistAlunoHome extends DaoHome<HistAlunoData> {

	/**
	 * The row class that implementations pass to the query helpers.
	 */
	protected static final Class<HistAlunoData> DATA_OBJECT_CLASS = HistAlunoData.class;

	/** Recounts, for each year of the student, the units and ECTS credits enrolled and passed. */
	public abstract void actualizaTotais(Integer codCurso, Long codAluno) throws SQLException;

	/** The number of school years the student has a record of. */
	public abstract int calcAnosFrequentados(Integer codCurso, Long codAluno) throws SQLException;

	/** The number of school years from the student's first record to the last, both counted. */
	public abstract int calcDifAnosFrequentados(Integer codCurso, Long codAluno) throws SQLException;

	/**
	 * All the student's records in the course.
	 */
	public abstract ArrayList<HistAlunoData> findAllByCursoAluno(Integer codCurso, Long codAluno) throws SQLException;

	/**
	 * Records of the plan and curricular year, whatever the branch.
	 */
	public abstract ArrayList<HistAlunoData> findAllMatriculas(Integer codCurso, Long codAluno, Integer codPlano, Integer cdASCur)
			throws SQLException;

	public abstract ArrayList<HistAlunoData> findAllMatriculas(Integer codCurso, Long codAluno, Integer codPlano, Integer cdASCur,
			Integer codRamo) throws SQLException;

	/**
	 * The record of one school year of the student in the course.
	 */
	public abstract HistAlunoData findHistAlunoById(String codLectivo, Integer codCurso, Long codAluno) throws SQLException;

	/** The sums of the totals of all the student's years. */
	public abstract HistAlunoData getTotalsHistAluno(Integer codCurso, Long codAluno) throws SQLException;
}
