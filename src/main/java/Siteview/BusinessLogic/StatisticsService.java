/*
 * Statistics service that keeps a definition library, change monitor, statistics liaison and
 * settings. The constructor stores each argument as given, so the definition library may be a
 * LiveDefinitionLibrary or the plain base type.
 */
package Siteview.BusinessLogic;

import Siteview.ChangeManager.ChangeMonitor;
import Siteview.ISettings;

public class StatisticsService {
	private DefinitionLibrary m_definitionLibrary;
	private ChangeMonitor m_changeMonitor;
	private IStatisticsServiceLiaison m_liaison;
	private ISettings m_settings;

	public StatisticsService(DefinitionLibrary definitionLibrary, ChangeMonitor changeMonitor,
			IStatisticsServiceLiaison liaison, ISettings settings) {
		m_definitionLibrary = definitionLibrary;
		m_changeMonitor = changeMonitor;
		m_liaison = liaison;
		m_settings = settings;
	}
}
