/*
 * Business-object service pairing the orchestrator with a business-object liaison, both fixed at
 * construction.
 */
package Siteview.BusinessLogic;

public class BusObService {
	private BllOrchestrator m_orchestrator;
	private IBusObServiceLiaison m_liaison;

	public BusObService(BllOrchestrator orchestrator, IBusObServiceLiaison liaison) {
		m_orchestrator = orchestrator;
		m_liaison = liaison;
	}
}
