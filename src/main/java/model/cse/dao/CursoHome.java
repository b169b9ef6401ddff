/*
 * Declares the course lookups, counts and active-course lists that CursoOracleHome implements.
 * Each count overload takes the same filters as the list overload with the matching parameters,
 * and both build their condition through the same helper, so a count and its list see the same
 * rows.
 */
package model.cse.dao;

import java.sql.SQLException;
import java.util.ArrayList;

import model.dao.DaoHome;
import util.sql.OrderByClause;

/**
 * Courses. The configured institutions are those with a configuration (CONFIGURACAO_INSTITUICAO).
 */
public abstract class CursoHome extends DaoHome<CursoData> {

	protected static final Class<CursoData> DATA_OBJECT_CLASS = CursoData.class;

	/**
	 * Only TRUE in usarInstituicoesConfiguradas limits the count to configured institutions; null
	 * and FALSE count them all.
	 */
	public abstract long countCursosActivos(Integer cdInstituic, Integer cdDepart, String nmCurso, Boolean usarInstituicoesConfiguradas)
			throws SQLException;

	/**
	 * Filters by degrees and the Bologna flag in place of the department.
	 */
	public abstract long countCursosActivos(Integer cdInstituic, ArrayList<String> grausConf, String nmCurso, String cdBolonha) throws SQLException;

	/** The number of degrees that active courses confer. */
	public abstract long countGrauConfCursoAct() throws SQLException;

	/** "S" in agrupaInst and agrupaGrau order by institution and degree before the name. */
	public abstract ArrayList<CursoData> findAgrupaListaCursosActivos(Integer cdInstituic, ArrayList<String> grausConf, String nmCurso, String agrupaInst,
			String agrupaGrau, String cdBolonha, OrderByClause orderBy) throws SQLException;

	/**
	 * Lists the degrees that countGrauConfCursoAct counts.
	 */
	public abstract ArrayList<CursoData> findAllGrauConfCursoAct() throws SQLException;

	public abstract CursoData findCursoById(Integer cdCurso) throws SQLException;

	/**
	 * Only TRUE adds the configured-institution condition; otherwise this finds a course the same
	 * way findCursoById does.
	 */
	public abstract CursoData findCursoByIdAndInstituicao(Integer cdCurso, Boolean apenasCursosDasInstituicoes) throws SQLException;

	public abstract ArrayList<CursoData> findListaCursosActivos(Integer cdInstituic, Integer cdDepart, String nmCurso, OrderByClause orderBy,
			Boolean usarInstituicoesConfiguradas) throws SQLException;

	public abstract ArrayList<CursoData> findListaCursosActivos(Integer cdInstituic, ArrayList<String> grausConf, String nmCurso, String cdBolonha,
			OrderByClause orderBy) throws SQLException;
}
