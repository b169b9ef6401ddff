package pt.bratevex.siges.model.storedprocs;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import model.SigesNetDataUtil;
import pt.bratevex.siges.SIGESException;

/**
 * Calls of the SIGES database's functions.
 */
public class SIGESStoredProcedures {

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
			throw new IllegalStateException(e);
		}
	}

	private static String value(String sql, String arg) throws SIGESException {
		Connection conn = null;
		PreparedStatement stmt = null;
		try {
			conn = SigesNetDataUtil.getSigesConnection();
			stmt = conn.prepareStatement(sql);
			stmt.setString(1, arg);
			ResultSet rs = stmt.executeQuery();
			return rs.next() ? rs.getString(1) : null;
		} catch (SQLException e) {
			throw new SIGESException(e);
		} finally {
			try {
				if (stmt != null) stmt.close();
			} catch (SQLException e) {
			}
			try {
				if (conn != null) conn.close();
			} catch (SQLException e) {
			}
		}
	}
}
