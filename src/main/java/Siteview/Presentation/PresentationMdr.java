/*
 * Presentation view over the shared metadata repository given at construction.
 */
package Siteview.Presentation;

import Siteview.BusinessLogic.MetaDataRepository;

public class PresentationMdr {
	private MetaDataRepository m_mdr;

	public PresentationMdr(MetaDataRepository mdr) {
		m_mdr = mdr;
	}
}
