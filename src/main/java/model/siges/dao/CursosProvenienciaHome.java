package model.siges.dao;

import java.sql.SQLException;
import java.util.ArrayList;

import model.dao.DaoHome;

import util.sql.OrderByClause;

/**
 * Home of the courses of origin; the grau is the description of the course's qualification.
 */
public abstract class CursosProvenienciaHome extends DaoHome<CursosProvenienciaData> {

	/**
	 * These names equal the column aliases in CursosProvenienciaOracleHome's query. DsGrau comes
	 * from the qualification's description.
	 */
	public static final String FIELD_CD_CURSO = "CdCurso";
	public static final String FIELD_CD_OFICIAL = "CdOficial";
	public static final String FIELD_DS_CURSO = "DsCurso";
	public static final String FIELD_DS_GRAU = "DsGrau";

	protected final Class<CursosProvenienciaData> DATA_OBJECT_CLASS = CursosProvenienciaData.class;

	/* Courses of an institution of origin whose name holds curso (null: all) */
	public abstract ArrayList<CursosProvenienciaData> findByInstituicao(String cdInstituicao, String curso,
			OrderByClause orderBean) throws SQLException;

	/**
	 * Counts with the same filters as findByInstituicao, so it matches the size of that list.
	 */
	public abstract long countByInstituicao(String cdInstituicao, String curso) throws SQLException;

	/* Courses by partial institution and course names and by qualification; a null filter matches all */
	public abstract ArrayList<CursosProvenienciaData> findByPartialCursoAndInstituicao(String instituicao, String curso,
			String cdHabilitacao, OrderByClause orderBean) throws SQLException;

	public abstract long countByPartialCursoAndInstituicao(String instituicao, String curso, String cdHabilitacao)
			throws SQLException;

	public abstract CursosProvenienciaData findById(Integer cdCurso) throws SQLException;

	/**
	 * A null cdHabilitacao matches no course here, since the Oracle query compares it with '='.
	 */
	public abstract CursosProvenienciaData findByInstCurHab(String cdInstituicao, String cdCurso, String cdHabilitacao)
			throws SQLException;
}
