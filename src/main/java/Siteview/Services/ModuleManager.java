/*
 * Keeps module services in registration order, along with a flag that starts false and that
 * SetConnected sets to true.
 */
package Siteview.Services;

import java.util.ArrayList;
import java.util.List;

import Siteview.IModuleManager;
import Siteview.ISecurity;
import Siteview.ISettings;

public class ModuleManager implements IModuleManager {
	private List<IModuleService> m_services = new ArrayList<>();
	private Boolean m_connected = false;

	public ModuleManager(ISettings settings, ISecurity security) {
	}

	/**
	 * Duplicates are allowed, because nothing checks whether the service is already in the list.
	 */
	public void RegisterModuleService(IModuleService service) {
		m_services.add(service);
	}

	public void SetConnected() {
		m_connected = true;
	}
}
