package Siteview.BusinessLogic;

/**
 * Marker interface with no methods for export and import liaisons.
 */
public interface IExportImportLiaison {
}
