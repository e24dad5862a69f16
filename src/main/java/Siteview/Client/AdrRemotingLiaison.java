/*
 * Forwards each GetDefinitions call to the wrapped IAdrLiaison and returns its result unchanged,
 * with no caching in between.
 */
package Siteview.Client;

import Siteview.Application.IAdrLiaison;

public class AdrRemotingLiaison implements IAdrLiaison {
	private IAdrLiaison m_remote;

	public AdrRemotingLiaison(IAdrLiaison remote) {
		m_remote = remote;
	}

	public String GetDefinitions(String perspective) {
		return m_remote.GetDefinitions(perspective);
	}
}
