/*
 * License service that keeps the orchestrator, a license liaison, the application definition
 * repository and the authentication service. Because it takes the authentication service as a
 * constructor argument, that service must be built before any LicenseService.
 */
package Siteview.Asd;

import Siteview.Application.ApplicationDefinitionRepository;
import Siteview.BusinessLogic.BllOrchestrator;
import Siteview.ILicenseService;

public class LicenseService implements ILicenseService {
	private BllOrchestrator m_orchestrator;
	private ILicenseLiaison m_liaison;
	private ApplicationDefinitionRepository m_adr;
	private AuthenticationService m_authenticationService;

	public LicenseService(BllOrchestrator orchestrator, ILicenseLiaison liaison,
			ApplicationDefinitionRepository adr, AuthenticationService authenticationService) {
		m_orchestrator = orchestrator;
		m_liaison = liaison;
		m_adr = adr;
		m_authenticationService = authenticationService;
	}
}
