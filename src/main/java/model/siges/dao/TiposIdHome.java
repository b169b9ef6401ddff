/*
 * Declares the identity-document type lookups, all of them or one by id, and names the column
 * aliases the Oracle query returns.
 */
package model.siges.dao;

import java.sql.SQLException;
import java.util.ArrayList;

import model.dao.DaoHome;

/**
 * Home of the identity-document types.
 */
public abstract class TiposIdHome extends DaoHome<TiposIdData> {

	/**
	 * Each constant equals an alias in TiposIdOracleHome's SELECT, one for each of its seven
	 * columns.
	 */
	public static final String FIELD_TIPO_ID = "TipoId";
	public static final String FIELD_DS_TIPO_ID = "DsTipoId";
	public static final String FIELD_DS_ABREV_ID = "DsAbrevId";
	public static final String FIELD_PROTEGIDO = "Protegido";
	public static final String FIELD_DT_EMISSAO_OBR = "DtEmissaoObr";
	public static final String FIELD_DT_VALIDACAO_OBR = "DtValidacaoObr";
	public static final String FIELD_ARQUIVO_IDENT = "ArquivoIdent";

	protected final Class<TiposIdData> DATA_OBJECT_CLASS = TiposIdData.class;

	public abstract ArrayList<TiposIdData> findAll() throws SQLException;

	public abstract TiposIdData findById(Integer tipoId) throws SQLException;
}
