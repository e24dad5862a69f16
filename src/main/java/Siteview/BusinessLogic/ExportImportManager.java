/*
 * Export and import manager holding the liaison given at construction.
 */
package Siteview.BusinessLogic;

public class ExportImportManager {
	private IExportImportLiaison m_liaison;

	public ExportImportManager(IExportImportLiaison liaison) {
		m_liaison = liaison;
	}
}
