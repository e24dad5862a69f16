/*
 * Gathers what application definitions need: a liaison that returns definitions per perspective, a
 * change monitor, the system functions, the orchestrator, the metadata repository and settings,
 * all taken by the constructor. The role manager is not a constructor argument and stays null
 * until set_RoleManager runs.
 */
package Siteview.Application;

import Siteview.BusinessLogic.BllOrchestrator;
import Siteview.BusinessLogic.MetaDataRepository;
import Siteview.BusinessLogic.RoleManager;
import Siteview.ChangeManager.ChangeMonitor;
import Siteview.ISettings;
import Siteview.Services.IModuleService;

public class ApplicationDefinitionRepository implements IModuleService {
	private IAdrLiaison m_liaison;
	private ChangeMonitor m_changeMonitor;
	private Object m_systemFunctions;
	private BllOrchestrator m_orchestrator;
	private MetaDataRepository m_mdr;
	private ISettings m_settings;
	private RoleManager m_roleManager;

	public ApplicationDefinitionRepository(IAdrLiaison liaison, ChangeMonitor changeMonitor,
			Object systemFunctions, BllOrchestrator orchestrator, MetaDataRepository mdr, ISettings settings) {
		m_liaison = liaison;
		m_changeMonitor = changeMonitor;
		m_systemFunctions = systemFunctions;
		m_orchestrator = orchestrator;
		m_mdr = mdr;
		m_settings = settings;
	}

	public void set_RoleManager(RoleManager value) {
		m_roleManager = value;
	}
}
