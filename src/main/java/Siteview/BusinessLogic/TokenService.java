/*
 * Token service holding the business-services metadata given at construction.
 */
package Siteview.BusinessLogic;

public class TokenService {
	private BusinessServicesMdr m_mdr;

	public TokenService(BusinessServicesMdr mdr) {
		m_mdr = mdr;
	}
}
