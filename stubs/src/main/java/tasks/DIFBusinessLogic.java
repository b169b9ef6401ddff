/*
 * Stand-in for the maker's older task framework: base of a task. The controller creates it with its no-argument constructor, gives it
 * the request's context, and calls init(), validator() and run().
 */
package tasks;

import controller.exceptions.TaskException;

public abstract class DIFBusinessLogic {

	private TaskContext context;

	public TaskContext getContext() {
		return context;
	}

	public void setContext(TaskContext context) {
		this.context = context;
	}

	public boolean init() {
		return true;
	}

	public void validator() throws TaskException {
	}

	public boolean run() {
		return true;
	}
}
