package model.cse.dao;

import java.sql.SQLException;
import java.util.ArrayList;

import model.dao.DaoHome;

/**
 * Lists are filtered by cdPublica, the same name as FIELD_CD_PUBLICA, while single lookups go by
 * an Integer code.
 */
public abstract class StatusEpocaHome extends DaoHome<StatusEpocaData> {

	/**
	 * Nome dos campos.
	 */
	public static final String FIELD_CD_PUBLICA = "CdPublica";

	/**
	 * The constant is abbreviated, but the value is "CdStatusEpo"; use the value as written, not
	 * one derived from the constant name.
	 */
	public static final String FIELD_CD_STA_EPO = "CdStatusEpo";

	public static final String FIELD_DS_STA_EPO = "DsStatusEpo";

	/**
	 * Classe dos objetos de Dados.
	 */
	protected static final Class<StatusEpocaData> DATA_OBJECT_CLASS = StatusEpocaData.class;

	/**
	 * Obtêm um jogo de status de uma época.
	 * 
	 * @return ArrayList
	 */
	public abstract ArrayList<StatusEpocaData> findAllStatusEpoca(String cdPublica) throws SQLException;

	/**
	 * Obtêm um status de uma época.
	 */
	public abstract StatusEpocaData findStatusEpocaById(Integer cdStatus) throws SQLException;

}
