/*
 * Stand-in for the PL/SQL package CSP.P_MANU_CSP (MANU_CSP) of the Oracle database.
 */
package host.oracle.plsql;

import java.sql.Connection;
import java.sql.SQLException;

public class ManuCsp {

	private ManuCsp() {
	}

	/** DEVOLVE_DS_TBLOCAL_TRAB: the name of a place of work. */
	public static String devolveDsTblocalTrab(Connection conn, Long cd) throws SQLException {
		return Plsql.value(conn, "SELECT DS_LOCAL_TRAB FROM CSP.T_TBLOCAL_TRAB WHERE CD_LOCAL_TRAB = ?", cd);
	}
}
