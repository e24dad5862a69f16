/*
 * Cache manager holding the cache liaison passed at construction.
 */
package Siteview.BusinessLogic;

public class CacheManager {
	private ICacheManagerLiaison m_liaison;

	public CacheManager(ICacheManagerLiaison liaison) {
		m_liaison = liaison;
	}
}
