/*
 * Passes GetDefinitions straight to the wrapped IMdrLiaison and returns its string as is, so its
 * exceptions and null results reach the caller unchanged.
 */
package Siteview.Client;

import Siteview.BusinessLogic.IMdrLiaison;

public class MetaDataRepositoryRemotingLiaison implements IMdrLiaison {
	private IMdrLiaison m_remote;

	public MetaDataRepositoryRemotingLiaison(IMdrLiaison remote) {
		m_remote = remote;
	}

	public String GetDefinitions(String perspective) {
		return m_remote.GetDefinitions(perspective);
	}
}
