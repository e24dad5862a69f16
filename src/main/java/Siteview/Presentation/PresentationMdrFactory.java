/*
 * Pairs the orchestrator with an existing PresentationMdr; both are constructor arguments and kept
 * as given.
 */
package Siteview.Presentation;

import Siteview.BusinessLogic.BllOrchestrator;

public class PresentationMdrFactory {
	private BllOrchestrator m_orchestrator;
	private PresentationMdr m_mdr;

	public PresentationMdrFactory(BllOrchestrator orchestrator, PresentationMdr mdr) {
		m_orchestrator = orchestrator;
		m_mdr = mdr;
	}
}
