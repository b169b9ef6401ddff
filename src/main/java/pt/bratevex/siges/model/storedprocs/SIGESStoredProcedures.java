package pt.bratevex.siges.model.storedprocs;

import java.sql.SQLException;

import model.dao.SigesQuery;
import pt.bratevex.siges.SIGESException;

/**
 * Calls of the SIGES database's functions.
 */
public class SIGESStoredProcedures {

	/**
	 * DUAL has one row, so each query calls the function once and yields one value.
	 */
	private static final String	Q_LECT_FORMATADO	= "SELECT CALC.LECT_FORMATADO(?) FROM DUAL";

	private static final String	Q_DS_PERIODO		= "SELECT CALC.DEVOLVE_DS_PERIODO(?) FROM DUAL";

	private SIGESStoredProcedures() {
	}

	/**
	 * A school year's description, "2019/2020" for "201920".
	 */
	public static String getAnoLectivoDescription(String codeLectivo) throws SIGESException {
		return value(Q_LECT_FORMATADO, codeLectivo);
	}

	/**
	 * A period's name, "1.º Semestre" for "S1"; a failed call is an IllegalStateException (the grid
	 * columns that call it declare none).
	 */
	public static String getDescricaoPeriodo(String codePeriodo) {
		try {
			return value(Q_DS_PERIODO, codePeriodo);
		} catch (SIGESException e) {
			// The SIGESException stays as the cause.
			throw new IllegalStateException(e);
		}
	}

	/**
	 * The SQLException is kept as the cause of the SIGESException.
	 */
	private static String value(String sql, String arg) throws SIGESException {
		try {
			return SigesQuery.value(sql, arg);
		} catch (SQLException e) {
			throw new SIGESException(e);
		}
	}
}
