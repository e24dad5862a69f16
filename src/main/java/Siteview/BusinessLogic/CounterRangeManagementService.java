/*
 * Holds an ICounterRangeManagementService liaison; this class itself does not implement that
 * interface.
 */
package Siteview.BusinessLogic;

import Siteview.ICounterRangeManagementService;

public class CounterRangeManagementService {
	private ICounterRangeManagementService m_liaison;

	public CounterRangeManagementService(ICounterRangeManagementService liaison) {
		m_liaison = liaison;
	}
}
