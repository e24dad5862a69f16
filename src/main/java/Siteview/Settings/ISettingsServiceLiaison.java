/*
 * Fetches the whole global settings table, and stores it back, with one call each.
 */
package Siteview.Settings;

import system.Collections.Hashtable;

public interface ISettingsServiceLiaison {
	Hashtable GetGlobalSettings();

	void SaveGlobalSettings(Hashtable settings);
}
