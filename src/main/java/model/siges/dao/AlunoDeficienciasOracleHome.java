/*
 * Reads the two disability lookup tables, the types and the supports, both into the same data
 * class, each ordered by its code.
 */
package model.siges.dao;

import java.sql.SQLException;
import java.util.ArrayList;

import model.dao.SigesQuery;

public class AlunoDeficienciasOracleHome extends AlunoDeficienciasHome {

	private static final String Q_DEFICIENCIAS = "SELECT CD_TIPO_DEF AS CdTipoDef, DS_TIPO_DEF AS DescTipoDef FROM SIGES.T_TBTIPO_DEFICIENCIA ORDER BY CD_TIPO_DEF";
	private static final String Q_APOIOS = "SELECT CD_APOIO AS CdApoio, DS_APOIO AS DescApoio FROM SIGES.T_TBAPOIO_DEFICIENCIA ORDER BY CD_APOIO";

	private static AlunoDeficienciasOracleHome instance = null;

	/**
	 * The single instance is created on the first call; the method is synchronized so that
	 * concurrent first calls still share one instance.
	 */
	public static synchronized AlunoDeficienciasOracleHome getHome() {
		if (instance == null) {
			instance = new AlunoDeficienciasOracleHome();
		}
		return instance;
	}

	public ArrayList<AlunoDeficienciasData> findAllDeficiencias() throws SQLException {
		return SigesQuery.list(this, DATA_OBJECT_CLASS, Q_DEFICIENCIAS);
	}

	public ArrayList<AlunoDeficienciasData> findAllApoioDeficiencias() throws SQLException {
		return SigesQuery.list(this, DATA_OBJECT_CLASS, Q_APOIOS);
	}
}
