/*
 * Marker interface with no methods for alert notification liaisons.
 */
package Siteview.BusinessLogic;

public interface IAlertNotificationLiaison {
}
