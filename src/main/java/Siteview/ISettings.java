/*
 * Reads settings as strings, globally or for a scope, and flushes global settings.
 */
package Siteview;

public interface ISettings {
	String GetSettingAsStringForScope(String name, Integer scope, String scopeOwner);

	String GetSettingAsString(String name);

	void FlushAllGlobalSettings();
}
