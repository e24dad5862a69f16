/*
 * Marks the resource service as a module service and adds no members.
 */
package Siteview.Services;

public interface IResourceService extends IModuleService {
}
