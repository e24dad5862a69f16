/*
 * Implements ICounterRangeManagementService by wrapping another instance of the same interface,
 * which the constructor stores as given.
 */
package Siteview.Client;

import Siteview.ICounterRangeManagementService;

public class CounterRangeManagementServiceRemotingLiason implements ICounterRangeManagementService {
	private ICounterRangeManagementService m_remote;

	public CounterRangeManagementServiceRemotingLiason(ICounterRangeManagementService remote) {
		m_remote = remote;
	}
}
