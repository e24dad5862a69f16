/*
 * Empty class that serves as the resource module service.
 */
package Siteview.Services;

public class ResourceService implements IResourceService {
}
