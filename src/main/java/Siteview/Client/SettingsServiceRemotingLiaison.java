/*
 * Delegates both global-settings calls to the wrapped liaison: GetGlobalSettings returns the
 * remote table as is, and SaveGlobalSettings passes the caller's table through without copying it.
 */
package Siteview.Client;

import Siteview.Settings.ISettingsServiceLiaison;

import system.Collections.Hashtable;

public class SettingsServiceRemotingLiaison implements ISettingsServiceLiaison {
	private ISettingsServiceLiaison m_remote;

	public SettingsServiceRemotingLiaison(ISettingsServiceLiaison remote) {
		m_remote = remote;
	}

	public Hashtable GetGlobalSettings() {
		return m_remote.GetGlobalSettings();
	}

	public void SaveGlobalSettings(Hashtable settings) {
		m_remote.SaveGlobalSettings(settings);
	}
}
