package model.cxa.dao;

import java.sql.SQLException;

import model.cxa.MoedaData;
import model.dao.DaoHome;

/**
 * Definição do acesso à moeda.
 */
public abstract class MoedaHome extends DaoHome<MoedaData>
{
	/**
	 * Class object of the data type this home maps, kept in step with the MoedaData type argument
	 * of DaoHome. Unlike the other homes in this package it is static, so all subclasses share it
	 * and it can be read without an instance.
	 */
	protected static final Class<MoedaData> DATA_OBJECT_CLASS = MoedaData.class;

	/* ****************************************************************************************************************
	 * Constantes para nomes de campos da base de dados
	 */

	/** <code>String</code> "CdMoeda" -- código da moeda (Euro, Dólar, ...) */
	public static final String FIELD_CD_MOEDA = "CdMoeda";

	/** <code>String</code> "DsMoeda" -- descrição da moeda (Euros, Dólares, ...) */
	public static final String FIELD_DESCRICAO_MOEDA = "DsMoeda";

	/** <code>String</code> "DsSigla" -- sigla da moeda (Eur, USA, ...) */
	public static final String FIELD_DESCRICAO_SIGLA = "DsSigla";

	/** <code>String</code> "DsCentesimas" -- descrição da divisão da moeda (Cent, Cêntimos, ...) */
	public static final String FIELD_DESCRICAO_CENTESIMAS = "DsCentesimas";


	/* ****************************************************************************************************************
	 * Obter a moeda.
	 */

	/**
	 * Envia para o objecto dados os dados da moeda com este código.
	 */
	public abstract MoedaData getMoedaBycdMoeda( Integer cdMoeda ) throws SQLException;

	/**
	 * Obtém a sigla da moeda de referência.
	 */
	public abstract String findSiglaMoedaRef() throws SQLException;

}
