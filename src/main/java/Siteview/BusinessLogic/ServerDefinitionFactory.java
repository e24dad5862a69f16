/*
 * Implements IMdrBinLiaison on top of an IMdrLiaison supplied at construction.
 */
package Siteview.BusinessLogic;

public class ServerDefinitionFactory implements IMdrBinLiaison {
	private IMdrLiaison m_liaison;

	public ServerDefinitionFactory(IMdrLiaison liaison) {
		m_liaison = liaison;
	}
}
