/*
 * Data-store liaison wrapping another IDataStoreLiaison supplied to the constructor.
 */
package Siteview.Client;

import Siteview.BusinessLogic.IDataStoreLiaison;

public class DataStoreRemotingLiaison implements IDataStoreLiaison {
	private IDataStoreLiaison m_remote;

	public DataStoreRemotingLiaison(IDataStoreLiaison remote) {
		m_remote = remote;
	}
}
