/*
 * Statistics liaison that holds another IStatisticsServiceLiaison, received through its
 * constructor and kept unchanged.
 */
package Siteview.RemotingLiaison;

import Siteview.BusinessLogic.IStatisticsServiceLiaison;

public class StatisticsServiceRemotingLiaison implements IStatisticsServiceLiaison {
	private IStatisticsServiceLiaison m_remote;

	public StatisticsServiceRemotingLiaison(IStatisticsServiceLiaison remote) {
		m_remote = remote;
	}
}
