package model.siges.dao;

import java.sql.SQLException;
import java.util.ArrayList;

import model.dao.DaoHome;

/**
 * Home of the cycles of the school years.
 */
public abstract class CicloHome extends DaoHome<CicloData> {

	/**
	 * These names equal the column aliases in CicloOracleHome's query and the CicloData property
	 * names.
	 */
	public static final String FIELD_CD_CICLO = "CdCiclo";
	public static final String FIELD_CD_LECTIVO = "CdLectivo";
	public static final String FIELD_DS_CICLO = "DsCiclo";
	public static final String FIELD_DT_INICIO = "DtInicio";
	public static final String FIELD_DT_FIM = "DtFim";
	public static final String FIELD_CD_ESTADO = "CdEstado";
	public static final String FIELD_CD_TIPO_CURSO = "CdTipoCurso";
	public static final String FIELD_CD_REGIME = "CdRegime";

	protected final Class<CicloData> DATA_OBJECT_CLASS = CicloData.class;

	public abstract ArrayList<CicloData> findAll() throws SQLException;

	/**
	 * Both keys are needed, because one cycle code can recur across school years.
	 */
	public abstract CicloData findById(String cdCiclo, String cdLectivo) throws SQLException;

	/* Cycles within the dates (YYYYMMDD) with the regime, state, course type and year given; a null matches all */
	public abstract ArrayList<CicloData> findByFilters(String cdRegime, Integer dtInicio, Integer dtFim, Integer cdEstado,
			Integer cdTipoCurso, String cdLectivo) throws SQLException;
}
