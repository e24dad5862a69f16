/*
 * Marker interface for security services, implemented by SecurityService.
 */
package Siteview;

public interface ISecurity {
}
