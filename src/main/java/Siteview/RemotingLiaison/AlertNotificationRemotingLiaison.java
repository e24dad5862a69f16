/*
 * Alert-notification liaison that wraps another IAlertNotificationLiaison instance, storing the
 * one passed to its constructor unchanged.
 */
package Siteview.RemotingLiaison;

import Siteview.BusinessLogic.IAlertNotificationLiaison;

public class AlertNotificationRemotingLiaison implements IAlertNotificationLiaison {
	private IAlertNotificationLiaison m_remote;

	public AlertNotificationRemotingLiaison(IAlertNotificationLiaison remote) {
		m_remote = remote;
	}
}
