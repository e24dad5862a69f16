/*
 * Report library combining a RemotingStore with a CrystalSettingsManager, both fixed at
 * construction.
 */
package Siteview;

public class ReportLibrary {
	private RemotingStore m_store;
	private CrystalSettingsManager m_settingsManager;

	public ReportLibrary(RemotingStore store, CrystalSettingsManager settingsManager) {
		m_store = store;
		m_settingsManager = settingsManager;
	}
}
