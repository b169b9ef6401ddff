/*
 * Stand-in for the PL/SQL package MANU_CXA of the Oracle database.
 */
package host.oracle.plsql;

import java.sql.Connection;
import java.sql.SQLException;

public class ManuCxa {

	private ManuCxa() {
	}

	/** DEVOLVE_DS_EMOLUME: the name of a fee. */
	public static String devolveDsEmolume(Connection conn, Integer cdEmolume) throws SQLException {
		return Plsql.value(conn, "SELECT DS_EMOLUME FROM CXA.T_TBEMOLUMENTOS WHERE CD_EMOLUME = ?", cdEmolume);
	}
}
