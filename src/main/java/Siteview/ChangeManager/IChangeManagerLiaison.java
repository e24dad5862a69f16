/*
 * Marker interface with no methods, implemented by the remoting change-manager liaison.
 */
package Siteview.ChangeManager;

public interface IChangeManagerLiaison {
}
