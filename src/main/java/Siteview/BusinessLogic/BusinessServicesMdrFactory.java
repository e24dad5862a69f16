/*
 * Holds the BusinessServicesMdr instance supplied to its constructor.
 */
package Siteview.BusinessLogic;

public class BusinessServicesMdrFactory {
	private BusinessServicesMdr m_mdr;

	public BusinessServicesMdrFactory(BusinessServicesMdr mdr) {
		m_mdr = mdr;
	}
}
