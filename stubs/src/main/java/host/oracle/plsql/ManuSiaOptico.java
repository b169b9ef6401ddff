/*
 * Stand-in for the PL/SQL package MANU_SIA_OPTICO (online enrolments) of the Oracle database.
 */
package host.oracle.plsql;

import java.sql.Connection;
import java.sql.SQLException;

public class ManuSiaOptico {

	private ManuSiaOptico() {
	}

	/** DEVOLVE_ESTADO_MATRICULA: the name of a state of an online enrolment. */
	public static String devolveEstadoMatricula(Connection conn, Long estado) throws SQLException {
		return Plsql.value(conn, "SELECT DS_ESTADO FROM SIA_OPTICO.T_TBESTADOS_MATRICULA WHERE CD_ESTADO = ?", estado);
	}
}
