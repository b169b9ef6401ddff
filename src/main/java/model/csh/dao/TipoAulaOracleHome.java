/*
 * Reads lesson types from their table, one by code or all of them, through SigesQuery with the
 * shared bean class of TipoAulaHome.
 */
package model.csh.dao;

import java.sql.SQLException;
import java.util.ArrayList;

import model.dao.SigesQuery;

/**
 * The types of lesson (CSH.T_TBTIPO_AULA).
 */
public class TipoAulaOracleHome extends TipoAulaHome {

	/**
	 * The aliases come from the FIELD_ constants, so renaming one changes the column name the
	 * results carry.
	 */
	private static final String Q_SELECT = "SELECT CD_TIPO_AULA AS " + FIELD_COD_TIPO_AULA + ", DS_TIPO_AULA AS " + FIELD_DESCRICAO
			+ " FROM CSH.T_TBTIPO_AULA";

	private static final String Q_BY_ID = Q_SELECT + " WHERE CD_TIPO_AULA = ?";

	/**
	 * findAll returns the types sorted by code.
	 */
	private static final String Q_ALL = Q_SELECT + " ORDER BY CD_TIPO_AULA";

	private static final TipoAulaOracleHome instance = new TipoAulaOracleHome();

	public static TipoAulaOracleHome getHome() {
		return instance;
	}

	@Override
	public TipoAulaData findById(String codTipoAula) throws SQLException {
		return SigesQuery.row(this, DATA_OBJECT_CLASS, Q_BY_ID, codTipoAula);
	}

	@Override
	public ArrayList<TipoAulaData> findAll() throws SQLException {
		return SigesQuery.list(this, DATA_OBJECT_CLASS, Q_ALL);
	}
}
