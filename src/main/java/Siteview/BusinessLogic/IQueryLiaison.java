package Siteview.BusinessLogic;

/**
 * Marker interface with no methods for query liaisons.
 */
public interface IQueryLiaison {
}
