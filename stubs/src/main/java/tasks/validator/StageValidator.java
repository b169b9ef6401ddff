/*
 * Stand-in for the maker's older task framework: the validator of a service's stages. The
 * controller creates the one that its mapping file names for the service and runs the stage's
 * tasks only when checkContext holds.
 */
package tasks.validator;

import java.util.Map;

import tasks.TaskContext;

public abstract class StageValidator {

	/** Whether the stage may run, given the request's context and parameters. */
	public abstract boolean checkContext(TaskContext ctx, StageContext stgCtx, Map<String, String> parameters);
}
