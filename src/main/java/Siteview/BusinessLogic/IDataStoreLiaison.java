package Siteview.BusinessLogic;

/**
 * Marker interface with no methods for data-store liaisons.
 */
public interface IDataStoreLiaison {
}
