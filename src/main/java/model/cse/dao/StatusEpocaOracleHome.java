/*
 * Reads season statuses from TBSTAEPO through the single instance that getHome returns: either the
 * list filtered by CD_PUBLICA, ordered by code, or one status by its code. Both queries start from
 * the same column list and aliases, so both build the same kind of object.
 */
package model.cse.dao;

import java.sql.SQLException;
import java.util.ArrayList;

import model.dao.SigesQuery;

/**
 * The statuses of a student's evaluation in a season.
 */
public class StatusEpocaOracleHome extends StatusEpocaHome {

	private static final String Q_SELECT = "SELECT CD_STA_EPO AS CdStatusEpo, DS_STA_EPO AS DsStatusEpo, CD_PUBLICA AS CdPublica FROM TBSTAEPO";

	/** A null cdPublica gives every status. */
	private static final String Q_FIND_ALL = Q_SELECT + " WHERE CD_PUBLICA = NVL(?, CD_PUBLICA) ORDER BY CD_STA_EPO";

	private static final String Q_FIND_BY_ID = Q_SELECT + " WHERE CD_STA_EPO = ?";

	private static final StatusEpocaOracleHome HOME = new StatusEpocaOracleHome();

	public static StatusEpocaOracleHome getHome() {
		return HOME;
	}

	@Override
	public ArrayList<StatusEpocaData> findAllStatusEpoca(String cdPublica) throws SQLException {
		return SigesQuery.list(this, DATA_OBJECT_CLASS, Q_FIND_ALL, cdPublica);
	}

	@Override
	public StatusEpocaData findStatusEpocaById(Integer cdStatus) throws SQLException {
		// The Integer code is compared by equality with CD_STA_EPO, while the data class keeps
		// that code as a String.
		return SigesQuery.row(this, DATA_OBJECT_CLASS, Q_FIND_BY_ID, cdStatus);
	}
}
