/*
 * Business-services view over the shared metadata repository given at construction.
 */
package Siteview.BusinessLogic;

public class BusinessServicesMdr {
	private MetaDataRepository m_mdr;

	public BusinessServicesMdr(MetaDataRepository mdr) {
		m_mdr = mdr;
	}
}
