/*
 * Metadata repository built from a binary liaison, a change monitor and a definition source. The
 * role manager and settings service are not constructor arguments and stay null until
 * set_RoleManager and set_SettingsService are called.
 */
package Siteview.BusinessLogic;

import Siteview.ChangeManager.ChangeMonitor;
import Siteview.ISettings;

public class MetaDataRepository {
	private IMdrBinLiaison m_liaison;
	private ChangeMonitor m_changeMonitor;
	private Object m_definitionSource;
	private RoleManager m_roleManager;
	private ISettings m_settingsService;

	public MetaDataRepository(IMdrBinLiaison liaison, ChangeMonitor changeMonitor, Object definitionSource) {
		m_liaison = liaison;
		m_changeMonitor = changeMonitor;
		m_definitionSource = definitionSource;
	}

	public void set_RoleManager(RoleManager value) {
		m_roleManager = value;
	}

	public void set_SettingsService(ISettings value) {
		m_settingsService = value;
	}
}
