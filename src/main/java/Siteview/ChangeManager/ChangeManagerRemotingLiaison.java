/*
 * Change-manager liaison that holds another liaison instance given at construction.
 */
package Siteview.ChangeManager;

public class ChangeManagerRemotingLiaison implements IChangeManagerLiaison {
	private IChangeManagerLiaison m_remote;

	public ChangeManagerRemotingLiaison(IChangeManagerLiaison remote) {
		m_remote = remote;
	}
}
