/*
 * Holds the business-logic services in one place. Every service slot except the metadata view is
 * an Object field, while each set_ method takes the concrete type, so the constructor accepts any
 * value, null included, and a later setter call replaces it with the typed service. The
 * system-functions value has no setter and is read back through get_SystemFunctions.
 */
package Siteview.BusinessLogic;

import Siteview.IMessageService;
import Siteview.IModuleManager;
import Siteview.ISecurity;
import Siteview.ISettings;

public class BllOrchestrator {
	private BllMdr m_bllMdr;
	private Object m_systemFunctions;
	private Object m_counterService;
	private Object m_counterRangeManagementService;
	private Object m_tokenService;
	private Object m_settingsService;
	private Object m_dataStoreService;
	private Object m_securityService;
	private Object m_messageService;
	private Object m_moduleManager;

	/**
	 * The nine Object parameters after bllMdr share one type, so passing them in the wrong order
	 * still compiles; they run system functions, counter, counter range, token, settings, data
	 * store, security, message, module manager.
	 */
	public BllOrchestrator(BllMdr bllMdr, Object systemFunctions, Object counterService,
			Object counterRangeManagementService, Object tokenService, Object settingsService,
			Object dataStoreService, Object securityService, Object messageService, Object moduleManager) {
		m_bllMdr = bllMdr;
		m_systemFunctions = systemFunctions;
		m_counterService = counterService;
		m_counterRangeManagementService = counterRangeManagementService;
		m_tokenService = tokenService;
		m_settingsService = settingsService;
		m_dataStoreService = dataStoreService;
		m_securityService = securityService;
		m_messageService = messageService;
		m_moduleManager = moduleManager;
	}

	public void set_CounterService(CounterService value) {
		m_counterService = value;
	}

	public void set_CounterRangeManagementService(CounterRangeManagementService value) {
		m_counterRangeManagementService = value;
	}

	public void set_TokenService(TokenService value) {
		m_tokenService = value;
	}

	public void set_SettingsService(ISettings value) {
		m_settingsService = value;
	}

	public void set_DataStoreService(DataStoreService value) {
		m_dataStoreService = value;
	}

	public void set_SecurityService(ISecurity value) {
		m_securityService = value;
	}

	public void set_MessageService(IMessageService value) {
		m_messageService = value;
	}

	public void set_ModuleManager(IModuleManager value) {
		m_moduleManager = value;
	}

	public Object get_SystemFunctions() {
		return m_systemFunctions;
	}
}
