/*
 * Marks the system extension service as a module service and adds no members.
 */
package Siteview.Services;

public interface ISystemExtensionService extends IModuleService {
}
