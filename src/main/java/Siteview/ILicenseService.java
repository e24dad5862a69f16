/*
 * Marker interface implemented by LicenseService, with no required methods.
 */
package Siteview;

public interface ILicenseService {
}
