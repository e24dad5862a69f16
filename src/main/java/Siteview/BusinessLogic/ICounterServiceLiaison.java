package Siteview.BusinessLogic;

/**
 * Marker interface with no methods for counter service liaisons.
 */
public interface ICounterServiceLiaison {
}
