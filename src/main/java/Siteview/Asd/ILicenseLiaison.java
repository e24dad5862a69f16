/*
 * Marker interface, with no methods, for license liaison implementations.
 */
package Siteview.Asd;

public interface ILicenseLiaison {
}
