/*
 * Marker interface with no members; ModuleManager registers services under this type.
 */
package Siteview.Services;

public interface IModuleService {
}
