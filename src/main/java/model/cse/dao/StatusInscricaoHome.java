package model.cse.dao;

import java.sql.SQLException;
import java.util.ArrayList;

import model.dao.DaoHome;

/**
 * A status can be fetched by its Integer code or by its description text; the list finder filters
 * by cdPublica.
 */
public abstract class StatusInscricaoHome extends DaoHome<StatusInscricaoData> {

	/**
	 * Nome dos campos.
	 */
	public static String FIELD_CD_PUBLICA = "CdPublica";

	/**
	 * Uses "CdStatus", whereas StatusEpocaHome uses "CdStatusEpo". Both homes share "CdPublica" as
	 * the filter of their list finders.
	 */
	public static String FIELD_CD_STATUS = "CdStatus";

	public static String FIELD_DS_STATUS = "DsStatus";

	/**
	 * Classe dos objetos de Dados.
	 */
	protected static Class<StatusInscricaoData> DATA_OBJECT_CLASS = StatusInscricaoData.class;

	/**
	 * Obtêm um jogo de status de inscrição.
	 * 
	 * @return ArrayList
	 */
	public abstract ArrayList<StatusInscricaoData> findAllStatusInscricao(String cdPublica) throws SQLException;

	/**
	 * Obtêm um status.
	 */
	public abstract StatusInscricaoData findStatusInscricaoByDescricao(String dsStatus) throws SQLException;

	/**
	 * Obtêm um status.
	 */
	public abstract StatusInscricaoData findStatusInscricaoById(Integer cdStatus) throws SQLException;

}
