/*
 * Security service built from the orchestrator, the application definition repository and the
 * license service. Since it takes the license service, that service must exist before this one is
 * constructed.
 */
package Siteview.Asd;

import Siteview.Application.ApplicationDefinitionRepository;
import Siteview.BusinessLogic.BllOrchestrator;
import Siteview.ISecurity;

public class SecurityService implements ISecurity {
	private BllOrchestrator m_orchestrator;
	private ApplicationDefinitionRepository m_adr;
	private LicenseService m_licenseService;

	public SecurityService(BllOrchestrator orchestrator, ApplicationDefinitionRepository adr,
			LicenseService licenseService) {
		m_orchestrator = orchestrator;
		m_adr = adr;
		m_licenseService = licenseService;
	}
}
