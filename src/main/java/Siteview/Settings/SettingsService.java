/*
 * Answers setting lookups from a global settings table that the liaison fetches once, in the
 * constructor. FlushAllGlobalSettings sends that same table back. Changes made on the server after
 * construction are not seen by this instance.
 */
package Siteview.Settings;

import Siteview.ChangeManager.ChangeMonitor;
import Siteview.IAuthenticationService;
import Siteview.ISettings;
import Siteview.Services.IModuleService;

import system.Collections.Hashtable;

public class SettingsService implements ISettings, IModuleService {
	private ISettingsServiceLiaison m_liaison;
	private Hashtable m_globalSettings;

	public SettingsService(ISettingsServiceLiaison liaison, IAuthenticationService authenticationService,
			ChangeMonitor changeMonitor) {
		m_liaison = liaison;
		m_globalSettings = liaison.GetGlobalSettings();
	}

	// The client asks for the global scope only.
	public String GetSettingAsStringForScope(String name, Integer scope, String scopeOwner) {
		return GetSettingAsString(name);
	}

	public String GetSettingAsString(String name) {
		// A name that is not present gives null, and a value that is not a String throws
		// ClassCastException.
		return (String) m_globalSettings.get_Item(name);
	}

	public void FlushAllGlobalSettings() {
		m_liaison.SaveGlobalSettings(m_globalSettings);
	}
}
