/*
 * Holds the IFileStore supplied to its constructor.
 */
package Siteview;

public class RemotingStore {
	private IFileStore m_store;

	public RemotingStore(IFileStore store) {
		m_store = store;
	}
}
