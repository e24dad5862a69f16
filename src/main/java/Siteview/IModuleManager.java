/*
 * Contract for registering module services and for the SetConnected call.
 */
package Siteview;

import Siteview.Services.IModuleService;

public interface IModuleManager {
	void RegisterModuleService(IModuleService service);

	void SetConnected();
}
