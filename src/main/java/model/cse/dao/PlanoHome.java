package model.cse.dao;

import java.sql.SQLException;
import java.util.ArrayList;

import model.dao.DaoHome;
import util.sql.OrderByClause;

/**
 * Study plans of a course; names are given in the language asked for when the plan has one in it.
 */
public abstract class PlanoHome extends DaoHome<PlanoData> {

	protected static final Class<PlanoData> DATA_OBJECT_CLASS = PlanoData.class;

	/** The plans of the student's records in the course. */
	public abstract ArrayList<PlanoData> findAllAlunoPlano(Integer cdCurso, Long cdAluno, String language) throws SQLException;

	/** The plan of the student's last record in the course. */
	public abstract PlanoData findAlunoPlano(Integer cdCurso, Long cdAluno) throws SQLException;

	/**
	 * The course's default plan. Like findAlunoPlano it takes no language, so the name returned
	 * cannot depend on one.
	 */
	public abstract PlanoData findDefaultPlano(Integer cdCurso) throws SQLException;

	/** The active plans of the course. */
	public abstract ArrayList<PlanoData> findPlanoByCurso(Integer cdCurso, OrderByClause orderBy, String language) throws SQLException;

	/**
	 * With checkPublico, a plan that is not public is not found, as if it did not exist.
	 */
	public abstract PlanoData findPlanoById(Integer cdCurso, Integer cdPlano, boolean checkPublico, String language) throws SQLException;
}
