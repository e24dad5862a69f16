package Siteview.BusinessLogic;

/**
 * Marker interface with no methods for cache manager liaisons.
 */
public interface ICacheManagerLiaison {
}
