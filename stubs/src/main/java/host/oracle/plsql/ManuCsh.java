/*
 * Stand-in for the PL/SQL package CSH.P_MANU_CSH (MANU_CSH) of the Oracle database.
 */
package host.oracle.plsql;

import java.sql.Connection;
import java.sql.SQLException;

public class ManuCsh {

	private static final String[]	DIAS	= { "Segunda-feira", "Terça-feira", "Quarta-feira", "Quinta-feira",
			"Sexta-feira", "Sábado", "Domingo" };

	private ManuCsh() {
	}

	/** MIN_TO_HORA: minutes of the day as "HH:MI". */
	public static String minToHora(Integer minutos) {
		return minutos == null ? null : String.format("%02d:%02d", minutos / 60, minutos % 60);
	}

	/** DESCRICAO_DIA_SEMANA: the name of a day of the week, 2 Monday ... 8 Sunday. */
	public static String descricaoDiaSemana(Integer dia) {
		return dia == null || dia < 2 || dia > 8 ? null : DIAS[dia - 2];
	}

	/** DEVOLVE_DS_TBSALA: the name of a room. */
	public static String devolveDsTbsala(Connection conn, Long cdSala) throws SQLException {
		return Plsql.value(conn, "SELECT DS_SALA FROM CSH.T_TBSALAS WHERE CD_SALA = ?", cdSala);
	}
}
