/*
 * Reads cycles from SIGES.T_CICLOS, all of them, one by cycle and school year, or by optional
 * filters, always ordered by school year and then cycle.
 */
package model.siges.dao;

import java.sql.SQLException;
import java.util.ArrayList;

import model.dao.SigesQuery;

public class CicloOracleHome extends CicloHome {

	/**
	 * The trailing space lets the WHERE clauses be added with no space of their own.
	 */
	private static final String Q_SELECT = "SELECT CD_CICLO AS CdCiclo, CD_LECTIVO AS CdLectivo, DS_CICLO AS DsCiclo, DT_INICIO AS DtInicio,"
			+ " DT_FIM AS DtFim, CD_ESTADO AS CdEstado, CD_TIPO_CURSO AS CdTipoCurso, CD_REGIME AS CdRegime FROM SIGES.T_CICLOS ";
	private static final String ORDER = " ORDER BY CD_LECTIVO, CD_CICLO";
	private static final String Q_FIND_ALL = Q_SELECT + ORDER;
	private static final String Q_FIND_BY_ID = Q_SELECT + "WHERE CD_CICLO = ? AND CD_LECTIVO = ?";
	/**
	 * Each filter is bound twice, once for its null test and once for its comparison, so a null
	 * filter drops out; a start 20230901 and an end 20240731 keep cycles lying wholly between
	 * those dates.
	 */
	private static final String Q_FIND_BY_FILTERS = Q_SELECT + "WHERE (? IS NULL OR CD_REGIME = ?) AND (? IS NULL OR DT_INICIO >= ?)"
			+ " AND (? IS NULL OR DT_FIM <= ?) AND (? IS NULL OR CD_ESTADO = ?) AND (? IS NULL OR CD_TIPO_CURSO = ?)"
			+ " AND (? IS NULL OR CD_LECTIVO = ?)" + ORDER;

	private static CicloOracleHome instance = null;

	public static synchronized CicloOracleHome getHome() {
		if (instance == null) {
			instance = new CicloOracleHome();
		}
		return instance;
	}

	public ArrayList<CicloData> findAll() throws SQLException {
		return SigesQuery.list(this, DATA_OBJECT_CLASS, Q_FIND_ALL);
	}

	public CicloData findById(String cdCiclo, String cdLectivo) throws SQLException {
		return SigesQuery.row(this, DATA_OBJECT_CLASS, Q_FIND_BY_ID, cdCiclo, cdLectivo);
	}

	public ArrayList<CicloData> findByFilters(String cdRegime, Integer dtInicio, Integer dtFim, Integer cdEstado,
			Integer cdTipoCurso, String cdLectivo) throws SQLException {
		// The arguments go in pairs matching the six placeholder pairs, in the order of the query.
		return SigesQuery.list(this, DATA_OBJECT_CLASS, Q_FIND_BY_FILTERS, cdRegime, cdRegime, dtInicio, dtInicio, dtFim, dtFim,
				cdEstado, cdEstado, cdTipoCurso, cdTipoCurso, cdLectivo, cdLectivo);
	}
}
