/*
 * Disk cache for metadata definitions kept in the Mdr subfolder; the inherited GetDefinitions
 * satisfies IMdrLiaison and asks the wrapped liaison when nothing is stored.
 */
package Siteview.DefinitionRepositories;

import Siteview.BusinessLogic.IMdrLiaison;
import Siteview.ServerConnectionDef;

public class DefinitionDiskCacheLiaison extends DiskResidentCache implements IMdrLiaison {
	private IMdrLiaison m_liaison;

	public DefinitionDiskCacheLiaison(IMdrLiaison liaison, ServerConnectionDef connDef) {
		super(connDef, "Mdr");
		m_liaison = liaison;
	}

	protected String GetServerDefinitions(String perspective) {
		return m_liaison.GetDefinitions(perspective);
	}
}
