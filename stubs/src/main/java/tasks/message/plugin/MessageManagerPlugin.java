/*
 * Stand-in for the maker's older task framework: base of a channel's plug-in, named by the
 * channel and created by that name with one Boolean argument (whether it serves the special
 * application). It tells which actions the channel allows.
 */
package tasks.message.plugin;

public abstract class MessageManagerPlugin {

	/** Whether the channel allows the action (0: changing a query's start date, 1: its end date). */
	public abstract boolean allowAction(int action);
}
