/*
 * Definition library whose repository and orchestrator slots are typed Object, so it can be
 * created before both exist. SetAdr and SetOrchestrator then install the real objects, replacing
 * whatever the constructor received.
 */
package Siteview.BusinessLogic;

import Siteview.Application.ApplicationDefinitionRepository;

public class LiveDefinitionLibrary extends DefinitionLibrary {
	private MetaDataRepository m_mdr;
	private Object m_adr;
	private Object m_orchestrator;

	public LiveDefinitionLibrary(MetaDataRepository mdr, Object adr, Object orchestrator) {
		m_mdr = mdr;
		m_adr = adr;
		m_orchestrator = orchestrator;
	}

	public void SetAdr(ApplicationDefinitionRepository adr) {
		m_adr = adr;
	}

	public void SetOrchestrator(BllOrchestrator orchestrator) {
		m_orchestrator = orchestrator;
	}
}
