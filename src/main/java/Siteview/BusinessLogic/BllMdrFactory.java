/*
 * Keeps a reference to the orchestrator supplied at construction.
 */
package Siteview.BusinessLogic;

public class BllMdrFactory {
	private BllOrchestrator m_orchestrator;

	public BllMdrFactory(BllOrchestrator orchestrator) {
		m_orchestrator = orchestrator;
	}
}
