/*
 * Runs four fixed queries against the SIGES Oracle schema: failing jobs, a liveness probe, a
 * client's name and a blue form's state. All go through one lazily created instance.
 */
package model.siges.dao;

import java.sql.SQLException;
import java.util.ArrayList;

import model.dao.SigesQuery;

public class SIGESOracleHome extends SIGESHome {

	/**
	 * LAST_DATE is formatted in SQL as day-month-year with 24-hour time, so each job receives it
	 * as text.
	 */
	private static final String Q_BROKEN_OR_FAILURE_JOBS = "SELECT JOB AS Job, COMMAND AS Command, TO_CHAR(LAST_DATE, 'dd-mm-yyyy hh24:mi:ss') AS LastDate,"
			+ " BROKEN AS Broken, FAILURES AS Failures, DESCRIPTION AS Description FROM SIGES.T_JOBS WHERE BROKEN = 'Y' OR FAILURES > 0 ORDER BY JOB";
	/**
	 * Selects the constant 1 from DUAL, so any reachable Oracle database returns one row.
	 */
	private static final String Q_TOUCH = "SELECT 1 FROM DUAL";
	private static final String Q_NOME_CLIENTE = "SELECT NM_CLIENTE FROM SIGES.T_TBCLIENTE WHERE CD_CLIENTE = ?";
	private static final String Q_ESTADO_FICHA_AZUL = "SELECT CD_ESTADO FROM SIGES.T_FICHA_AZUL WHERE CD_LECTIVO = ? AND CD_ALUNO = ? AND NR_FICHA = ?";

	private static SIGESOracleHome instance = null;

	/**
	 * Synchronized so that concurrent first calls share a single instance.
	 */
	public static synchronized SIGESOracleHome getHome() {
		if (instance == null) {
			instance = new SIGESOracleHome();
		}
		return instance;
	}

	public ArrayList<JobData> findAllBrokenOrFailureJobs() throws SQLException {
		return SigesQuery.list(this, DATA_OBJECT_CLASS, Q_BROKEN_OR_FAILURE_JOBS);
	}

	public boolean touch() throws SQLException {
		return "1".equals(SigesQuery.value(Q_TOUCH));
	}

	public String findNomeCliente(String cdCliente) throws SQLException {
		return SigesQuery.value(Q_NOME_CLIENTE, cdCliente);
	}

	public String findEstadoFichaAzul(String cdLectivo, Long cdAluno, Long nrFicha) throws SQLException {
		// The three arguments bind in the order of the WHERE clause: year, student, form number.
		return SigesQuery.value(Q_ESTADO_FICHA_AZUL, cdLectivo, cdAluno, nrFicha);
	}
}
