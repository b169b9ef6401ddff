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

	private SIGESStoredProcedures() {
	}

	/**
	 * A school year's description, "2019/2020" for "201920".
	 */
	public static String getAnoLectivoDescription(String codeLectivo) throws SIGESException {
		Connection conn = null;
		PreparedStatement stmt = null;
		try {
			conn = SigesNetDataUtil.getSigesConnection();
			stmt = conn.prepareStatement(Q_LECT_FORMATADO);
			stmt.setString(1, codeLectivo);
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
