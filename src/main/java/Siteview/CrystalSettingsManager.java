/*
 * Holds the settings source passed to its constructor.
 */
package Siteview;

public class CrystalSettingsManager {
	private ISettings m_settings;

	public CrystalSettingsManager(ISettings settings) {
		m_settings = settings;
	}
}
