/*
 * Client change manager holding the change-manager liaison supplied at construction.
 */
package Siteview.ChangeManager;

public class ClientChangeManager {
	private IChangeManagerLiaison m_liaison;

	public ClientChangeManager(IChangeManagerLiaison liaison) {
		m_liaison = liaison;
	}
}
