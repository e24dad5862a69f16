package Siteview.BusinessLogic;

/**
 * Marker interface with no methods for business-object service liaisons.
 */
public interface IBusObServiceLiaison {
}
