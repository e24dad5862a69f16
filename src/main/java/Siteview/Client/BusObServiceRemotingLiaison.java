/*
 * Business-object liaison that wraps another IBusObServiceLiaison, stored as the constructor
 * received it.
 */
package Siteview.Client;

import Siteview.BusinessLogic.IBusObServiceLiaison;

public class BusObServiceRemotingLiaison implements IBusObServiceLiaison {
	private IBusObServiceLiaison m_remote;

	public BusObServiceRemotingLiaison(IBusObServiceLiaison remote) {
		m_remote = remote;
	}
}
