/*
 * Stand-in for the PL/SQL package CSH.P_MANU_CSH (MANU_CSH) of the Oracle database.
 */
package host.oracle.plsql;

import java.sql.Connection;
import java.sql.SQLException;

public class ManuCsh {

	private static final String[]	DIAS	= { "Domingo", "Segunda-feira", "Terça-feira", "Quarta-feira",
			"Quinta-feira", "Sexta-feira", "Sábado" };

	private ManuCsh() {
	}

	/** MIN_TO_HORA: minutes of the day as "HH:MI". */
	public static String minToHora(Integer minutos) {
		return minutos == null ? null : String.format("%02d:%02d", minutos / 60, minutos % 60);
	}

	/** DESCRICAO_DIA_SEMANA: the name of a day of the week, 1 being Sunday. */
	public static String descricaoDiaSemana(Integer dia) {
		return dia == null || dia < 1 || dia > 7 ? null : DIAS[dia - 1];
	}

	/** DEVOLVE_DS_TBSALA: the name of a room. */
	public static String devolveDsTbsala(Connection conn, Long cdSala) throws SQLException {
		return Plsql.value(conn, "SELECT DS_SALA FROM CSH.T_TBSALAS WHERE CD_SALA = ?", cdSala);
	}
}
