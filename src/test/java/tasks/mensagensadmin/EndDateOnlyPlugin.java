package tasks.mensagensadmin;

import tasks.message.plugin.MessageManagerPlugin;

/** The plug-in of the tests' channel: a query's end date may change, its start date not. */
public class EndDateOnlyPlugin extends MessageManagerPlugin {

	/**
	 * The flag is taken and ignored.
	 */
	public EndDateOnlyPlugin(Boolean specialApp) {
	}

	/**
	 * Action 1 is the only action allowed. Every other action is refused.
	 */
	@Override
	public boolean allowAction(int action) {
		return action == 1;
	}
}
