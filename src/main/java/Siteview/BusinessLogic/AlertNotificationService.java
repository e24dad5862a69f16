/*
 * Alert notification service holding the liaison given at construction.
 */
package Siteview.BusinessLogic;

public class AlertNotificationService {
	private IAlertNotificationLiaison m_liaison;

	public AlertNotificationService(IAlertNotificationLiaison liaison) {
		m_liaison = liaison;
	}
}
