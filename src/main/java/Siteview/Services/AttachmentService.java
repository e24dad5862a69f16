/*
 * Implements the attachment service interface, which declares no members, and keeps the
 * orchestrator and remoting store it is given.
 */
package Siteview.Services;

import Siteview.RemotingStore;

public class AttachmentService implements IAttachmentService {
	private IOrchestrator m_orchestrator;
	private RemotingStore m_store;

	public AttachmentService(IOrchestrator orchestrator, RemotingStore store) {
		m_orchestrator = orchestrator;
		m_store = store;
	}
}
