package Siteview.BusinessLogic;

/**
 * Marker interface with no methods for statistics service liaisons.
 */
public interface IStatisticsServiceLiaison {
}
