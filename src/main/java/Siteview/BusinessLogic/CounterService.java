/*
 * Counter service combining business-services metadata with a counter liaison, both
 * constructor-set.
 */
package Siteview.BusinessLogic;

public class CounterService {
	private BusinessServicesMdr m_mdr;
	private ICounterServiceLiaison m_liaison;

	public CounterService(BusinessServicesMdr mdr, ICounterServiceLiaison liaison) {
		m_mdr = mdr;
		m_liaison = liaison;
	}
}
