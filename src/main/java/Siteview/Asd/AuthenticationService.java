/*
 * Authentication service built from the orchestrator, security metadata, an authentication
 * liaison, a session table and a change monitor. The constructor stores each argument in its own
 * field, so all five must exist before this service is created.
 */
package Siteview.Asd;

import Siteview.BusinessLogic.BllOrchestrator;
import Siteview.ChangeManager.ChangeMonitor;
import Siteview.IAuthenticationService;

public class AuthenticationService implements IAuthenticationService {
	private BllOrchestrator m_orchestrator;
	private SecurityMdr m_securityMdr;
	private IAuthenticationLiaison m_liaison;
	private SessionTable m_sessionTable;
	private ChangeMonitor m_changeMonitor;

	public AuthenticationService(BllOrchestrator orchestrator, SecurityMdr securityMdr,
			IAuthenticationLiaison liaison, SessionTable sessionTable, ChangeMonitor changeMonitor) {
		m_orchestrator = orchestrator;
		m_securityMdr = securityMdr;
		m_liaison = liaison;
		m_sessionTable = sessionTable;
		m_changeMonitor = changeMonitor;
	}
}
