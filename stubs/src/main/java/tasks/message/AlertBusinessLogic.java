/*
 * Stand-in for the maker's older task framework: base of the class that handles an alert's event.
 * The alert administration creates it by the alert's class name to tell it that the alert lost
 * all its subscriptions on a channel.
 */
package tasks.message;

import tasks.DIFBusinessLogic;

public abstract class AlertBusinessLogic extends DIFBusinessLogic {

	public abstract void allSubscriptionsRemoved(String alertId, String channelId) throws Exception;
}
