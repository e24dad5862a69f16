/*
 * Data-store service holding the liaison supplied at construction.
 */
package Siteview.BusinessLogic;

public class DataStoreService {
	private IDataStoreLiaison m_liaison;

	public DataStoreService(IDataStoreLiaison liaison) {
		m_liaison = liaison;
	}
}
