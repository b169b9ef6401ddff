package tasks.sianet.requirement;

import java.sql.SQLException;

import model.sia.dao.SIAFactoryHome;

import tasks.sianet.baselogic.MatriculasBaseLogic;

/**
 * Base for tasks that save a requirement's outcome. Subclasses supply the requirement id; the
 * shared run() then removes that requirement's prerequisite from the session enrolment.
 */
public abstract class BaseGravar extends MatriculasBaseLogic {

	protected String		requirementId;

	/**
	 * Get the requirementId of this requirement
	 * @return the requirementId of this requirement
	 */
	public abstract String getRequirementId();

	/**
	 * Initialize baseGravar.
	 * This method handles initialization concerns that specialized from this class uses
	 * @return Initialization success
	 */
	@Override
	public boolean init() {

		super.init();
		// The session's enrolment, which the subclasses' init() reads (the base loads it only in
		// validator()).
		loadSessionMatricula();
		// This must run after super.init() and before run(), because run() passes
		// getRequirementId() to the delete.
		setRequirementId();
		return true;
	}

	/**
	 * Executes this task.
	 * This method will only delete the inserted prerequisito from the complete list
	 */
	@Override
	public boolean run() {

		super.run();
		try {
			// The delete is scoped to the session's lectivo and enrolment codes. An SQLException
			// is only printed, and run() still returns true.
			SIAFactoryHome.getFactory().deletePreRequisitoMatricula(super.getSessionMatricula().getCdLectivo(), super.getSessionMatricula().getCdMatricula(),
					getRequirementId());
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return true;
	}

	/**
	 * Set the specialized requirementId
	 */
	public abstract void setRequirementId();

}
