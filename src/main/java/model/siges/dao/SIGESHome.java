package model.siges.dao;

import java.sql.SQLException;
import java.util.ArrayList;

import model.dao.DaoHome;

/**
 * Home of the SIGES database itself: its jobs, whether it answers, its client, and the state of
 * the students' blue forms.
 */
public abstract class SIGESHome extends DaoHome<JobData> {

	/**
	 * These names equal the column aliases of the job query in SIGESOracleHome; change both
	 * together.
	 */
	public static final String FIELD_JOB = "Job";
	public static final String FIELD_COMMAND = "Command";
	public static final String FIELD_LAST_DATE = "LastDate";
	public static final String FIELD_BROKEN = "Broken";
	public static final String FIELD_FAILURES = "Failures";
	public static final String FIELD_DESCRIPTION = "Description";

	protected final Class<JobData> DATA_OBJECT_CLASS = JobData.class;

	/* Jobs marked broken or that failed since their last success */
	public abstract ArrayList<JobData> findAllBrokenOrFailureJobs() throws SQLException;

	/**
	 * True when the database answers the trivial query.
	 */
	public abstract boolean touch() throws SQLException;

	public abstract String findNomeCliente(String cdCliente) throws SQLException;

	public abstract String findEstadoFichaAzul(String cdLectivo, Long cdAluno, Long nrFicha) throws SQLException;
}
