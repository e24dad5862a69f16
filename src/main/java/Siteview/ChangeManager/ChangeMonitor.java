/*
 * Change monitor holding the client change manager it was given.
 */
package Siteview.ChangeManager;

public class ChangeMonitor {
	private ClientChangeManager m_changeManager;

	public ChangeMonitor(ClientChangeManager changeManager) {
		m_changeManager = changeManager;
	}
}
