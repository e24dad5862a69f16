/*
 * Marker interface, both implemented and wrapped by the counter-range remoting liaison.
 */
package Siteview;

public interface ICounterRangeManagementService {
}
