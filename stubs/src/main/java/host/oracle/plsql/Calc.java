/*
 * Stand-in for the PL/SQL package CALC (SIGES.P_CALC) of the Oracle database.
 */
package host.oracle.plsql;

import java.sql.Connection;
import java.sql.SQLException;

public class Calc {

	private Calc() {
	}

	/**
	 * LECT_FORMATADO: a school year's code "201920" as "2019/2020".
	 */
	public static String lectFormatado(String cdLectivo) {
		if (cdLectivo == null || cdLectivo.length() != 6) {
			return cdLectivo;
		}
		int first = Integer.parseInt(cdLectivo.substring(0, 4));
		return first + "/" + (first + 1);
	}

	/** DEVOLVE_DS_PERIODO: the name of a period of the year. */
	public static String devolveDsPeriodo(Connection conn, String cdDuracao) throws SQLException {
		return Plsql.value(conn, "SELECT DS_DURACAO FROM CSE.T_TBDURACAO WHERE CD_DURACAO = ?", cdDuracao);
	}
}
