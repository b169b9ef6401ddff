package model.cse.dao;

import java.sql.SQLException;
import java.util.ArrayList;

import model.dao.DaoHome;
import util.sql.OrderByClause;

/**
 * Branches of a plan (branch 0 is the common trunk); names are given in the language asked for when
 * the branch has one in it.
 */
public abstract class RamoHome extends DaoHome<RamoData> {

	/**
	 * The class into which the subclasses read every branch row.
	 */
	protected static final Class<RamoData> DATA_OBJECT_CLASS = RamoData.class;

	/** The number of active branches of the plan. */
	public abstract long countRamosPlano(Integer cdCurso, Integer cdPlano) throws SQLException;

	/**
	 * The number of branches whose name holds nmRamo. In the Oracle home, inactive branches count
	 * too.
	 */
	public abstract long countRamosPlanoNome(Integer cdCurso, Integer cdPlano, String nmRamo) throws SQLException;

	/** The branches of the student's records in the plan. */
	public abstract ArrayList<RamoData> findAllAlunoRamo(Integer cdCurso, Integer cdPlano, Long cdAluno, String language) throws SQLException;

	/** The branch of the student's last record in the plan. */
	public abstract RamoData findAlunoRamo(Integer cdCurso, Integer cdPlano, Long cdAluno) throws SQLException;

	/**
	 * The plan's default branch. In the Oracle home, this is its active branch of lowest code, or
	 * none when no branch is active.
	 */
	public abstract RamoData findDefaultRamo(Integer cdCurso, Integer cdPlano) throws SQLException;

	/**
	 * One branch by its code, named in the language asked for.
	 */
	public abstract RamoData findRamoById(Integer cdCurso, Integer cdPlano, Integer cdRamo, String language) throws SQLException;

	/** The branch and the common trunk. */
	public abstract ArrayList<RamoData> findRamosByCursoPlano(Integer cdCurso, Integer cdPlano, Integer cdRamo, String language) throws SQLException;

	/** The active branches of the plan. */
	public abstract ArrayList<RamoData> findRamosByCursoPlano(Integer cdCurso, Integer cdPlano, OrderByClause orderBy, String language)
			throws SQLException;
}
