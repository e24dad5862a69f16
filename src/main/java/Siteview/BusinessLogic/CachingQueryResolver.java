/*
 * Query resolver subclass that gathers the orchestrator, change monitor, query liaison, a
 * QueryLanguage and a CacheManager. The QueryLanguage and CacheManager are constructor arguments,
 * so both must already exist when it is created.
 */
package Siteview.BusinessLogic;

import Siteview.ChangeManager.ChangeMonitor;

public class CachingQueryResolver extends QueryResolver {
	private BllOrchestrator m_orchestrator;
	private ChangeMonitor m_changeMonitor;
	private IQueryLiaison m_liaison;
	private QueryLanguage m_queryLanguage;
	private CacheManager m_cacheManager;

	public CachingQueryResolver(BllOrchestrator orchestrator, ChangeMonitor changeMonitor, IQueryLiaison liaison,
			QueryLanguage queryLanguage, CacheManager cacheManager) {
		m_orchestrator = orchestrator;
		m_changeMonitor = changeMonitor;
		m_liaison = liaison;
		m_queryLanguage = queryLanguage;
		m_cacheManager = cacheManager;
	}
}
