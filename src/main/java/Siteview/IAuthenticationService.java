/*
 * Marker interface for authentication services; ReconnectSink stores one statically.
 */
package Siteview;

public interface IAuthenticationService {
}
