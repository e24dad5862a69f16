/*
 * Counter liaison that wraps a further ICounterServiceLiaison, held exactly as the constructor
 * received it.
 */
package Siteview.Client;

import Siteview.BusinessLogic.ICounterServiceLiaison;

public class CounterServiceRemotingLiaison implements ICounterServiceLiaison {
	private ICounterServiceLiaison m_remote;

	public CounterServiceRemotingLiaison(ICounterServiceLiaison remote) {
		m_remote = remote;
	}
}
