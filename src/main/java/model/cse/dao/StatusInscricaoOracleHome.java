/*
 * Looks up enrolment statuses in TBSTATUS through one shared instance: the list filtered by
 * CD_PUBLICA and ordered by code, or a single status by its code or by its description. The three
 * queries reuse one select list, so each fills the same aliased properties.
 */
package model.cse.dao;

import java.sql.SQLException;
import java.util.ArrayList;

import model.dao.SigesQuery;

/**
 * The statuses of an enrolment.
 */
public class StatusInscricaoOracleHome extends StatusInscricaoHome {

	private static final String Q_SELECT = "SELECT CD_STATUS AS CdStatus, DS_STATUS AS DsStatus, CD_PUBLICA AS CdPublica FROM TBSTATUS";

	/** A null cdPublica gives every status. */
	private static final String Q_FIND_ALL = Q_SELECT + " WHERE CD_PUBLICA = NVL(?, CD_PUBLICA) ORDER BY CD_STATUS";

	private static final String Q_FIND_BY_ID = Q_SELECT + " WHERE CD_STATUS = ?";

	/**
	 * Both sides are upper-cased, so the lookup ignores letter case, e.g. "anulada" matches a
	 * stored "ANULADA".
	 */
	private static final String Q_FIND_BY_DESCRICAO = Q_SELECT + " WHERE UPPER(DS_STATUS) = UPPER(?)";

	private static final StatusInscricaoOracleHome HOME = new StatusInscricaoOracleHome();

	public static StatusInscricaoOracleHome getHome() {
		return HOME;
	}

	@Override
	public ArrayList<StatusInscricaoData> findAllStatusInscricao(String cdPublica) throws SQLException {
		return SigesQuery.list(this, DATA_OBJECT_CLASS, Q_FIND_ALL, cdPublica);
	}

	@Override
	public StatusInscricaoData findStatusInscricaoByDescricao(String dsStatus) throws SQLException {
		return SigesQuery.row(this, DATA_OBJECT_CLASS, Q_FIND_BY_DESCRICAO, dsStatus);
	}

	@Override
	public StatusInscricaoData findStatusInscricaoById(Integer cdStatus) throws SQLException {
		return SigesQuery.row(this, DATA_OBJECT_CLASS, Q_FIND_BY_ID, cdStatus);
	}
}
