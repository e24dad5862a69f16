/*
 * Marker interface, with no methods, for authentication liaison implementations.
 */
package Siteview.Asd;

public interface IAuthenticationLiaison {
}
