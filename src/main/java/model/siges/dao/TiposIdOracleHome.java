/*
 * Reads identity-document types from SIGES.T_TBTIPO_ID with one shared SELECT, either all ordered
 * by TIPO_ID or one by id.
 */
package model.siges.dao;

import java.sql.SQLException;
import java.util.ArrayList;

import model.dao.SigesQuery;

public class TiposIdOracleHome extends TiposIdHome {

	private static final String Q_SELECT = "SELECT TIPO_ID AS TipoId, DS_TIPO_ID AS DsTipoId, DS_ABREV_ID AS DsAbrevId,"
			+ " PROTEGIDO AS Protegido, DT_EMISSAO_OBR AS DtEmissaoObr, DT_VALIDACAO_OBR AS DtValidacaoObr, ARQUIVO_IDENT AS ArquivoIdent FROM SIGES.T_TBTIPO_ID";
	/**
	 * Q_SELECT has no WHERE clause, so each suffix starts with a space.
	 */
	private static final String Q_FIND_ALL = Q_SELECT + " ORDER BY TIPO_ID";
	private static final String Q_FIND_BY_ID = Q_SELECT + " WHERE TIPO_ID = ?";

	private static TiposIdOracleHome instance = null;

	/**
	 * Synchronized so that concurrent first calls create only one instance.
	 */
	public static synchronized TiposIdOracleHome getHome() {
		if (instance == null) {
			instance = new TiposIdOracleHome();
		}
		return instance;
	}

	public ArrayList<TiposIdData> findAll() throws SQLException {
		return SigesQuery.list(this, DATA_OBJECT_CLASS, Q_FIND_ALL);
	}

	public TiposIdData findById(Integer tipoId) throws SQLException {
		return SigesQuery.row(this, DATA_OBJECT_CLASS, Q_FIND_BY_ID, tipoId);
	}
}
