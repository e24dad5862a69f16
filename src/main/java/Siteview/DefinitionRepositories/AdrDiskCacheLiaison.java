/*
 * Disk cache for application definitions kept in the Adr subfolder. Its public GetDefinitions is
 * inherited from DiskResidentCache, satisfies IAdrLiaison, and falls back to the wrapped liaison
 * when nothing is stored.
 */
package Siteview.DefinitionRepositories;

import Siteview.Application.IAdrLiaison;
import Siteview.BusinessLogic.BllOrchestrator;
import Siteview.ServerConnectionDef;

public class AdrDiskCacheLiaison extends DiskResidentCache implements IAdrLiaison {
	private IAdrLiaison m_liaison;

	public AdrDiskCacheLiaison(IAdrLiaison liaison, ServerConnectionDef connDef, BllOrchestrator borch) {
		super(connDef, "Adr");
		m_liaison = liaison;
	}

	protected String GetServerDefinitions(String perspective) {
		return m_liaison.GetDefinitions(perspective);
	}
}
