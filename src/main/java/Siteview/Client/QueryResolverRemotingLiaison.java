/*
 * Query liaison holding another IQueryLiaison passed to its constructor.
 */
package Siteview.Client;

import Siteview.BusinessLogic.IQueryLiaison;

public class QueryResolverRemotingLiaison implements IQueryLiaison {
	private IQueryLiaison m_remote;

	public QueryResolverRemotingLiaison(IQueryLiaison remote) {
		m_remote = remote;
	}
}
