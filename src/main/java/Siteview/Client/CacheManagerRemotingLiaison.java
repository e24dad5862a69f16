/*
 * Cache-manager liaison wrapping another ICacheManagerLiaison passed in through the constructor.
 */
package Siteview.Client;

import Siteview.BusinessLogic.ICacheManagerLiaison;

public class CacheManagerRemotingLiaison implements ICacheManagerLiaison {
	private ICacheManagerLiaison m_remote;

	public CacheManagerRemotingLiaison(ICacheManagerLiaison remote) {
		m_remote = remote;
	}
}
