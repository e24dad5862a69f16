/*
 * System extension module service that keeps the application definition repository it is
 * constructed with.
 */
package Siteview.Services;

import Siteview.Application.ApplicationDefinitionRepository;

public class SystemExtensionService implements ISystemExtensionService {
	private ApplicationDefinitionRepository m_adr;

	public SystemExtensionService(ApplicationDefinitionRepository adr) {
		m_adr = adr;
	}
}
