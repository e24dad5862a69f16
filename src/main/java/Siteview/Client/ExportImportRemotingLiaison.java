/*
 * Export and import liaison that holds another IExportImportLiaison received at construction.
 */
package Siteview.Client;

import Siteview.BusinessLogic.IExportImportLiaison;

public class ExportImportRemotingLiaison implements IExportImportLiaison {
	private IExportImportLiaison m_remote;

	public ExportImportRemotingLiaison(IExportImportLiaison remote) {
		m_remote = remote;
	}
}
