/*
 * Pairs the orchestrator with an existing SecurityMdr, both supplied by its constructor and stored
 * as given.
 */
package Siteview.Asd;

import Siteview.BusinessLogic.BllOrchestrator;

public class SecurityMdrFactory {
	private BllOrchestrator m_orchestrator;
	private SecurityMdr m_mdr;

	public SecurityMdrFactory(BllOrchestrator orchestrator, SecurityMdr mdr) {
		m_orchestrator = orchestrator;
		m_mdr = mdr;
	}
}
