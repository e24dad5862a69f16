/*
 * Security view over the shared metadata repository given at construction.
 */
package Siteview.Asd;

import Siteview.BusinessLogic.MetaDataRepository;

public class SecurityMdr {
	private MetaDataRepository m_mdr;

	public SecurityMdr(MetaDataRepository mdr) {
		m_mdr = mdr;
	}
}
