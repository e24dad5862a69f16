/*
 * Looks up exception strings by id in a lazily loaded default resource reader.
 */
package Siteview.Client;

import Siteview.ResourceUtils;
import Siteview.ResxReader;

import system.Reflection.Assembly;
import system.Resources.MissingManifestResourceException;

class Res {
	private Res() {
	}

	private static ResxReader m_defaultResources;

	public static String GetExceptionString(String resourceId) {

		// The id itself is the fallback when there is no reader or the key is missing.
		String tempResult = resourceId;
		ResxReader reader = get_Default();
		if (reader != null) {
			try {

				tempResult = reader.GetString(resourceId);

			} catch (MissingManifestResourceException e) {

			}
		}
		return tempResult;
	}

	public static ResxReader get_Default() {
		// The reader is created on first use from the calling assembly and then cached.
		if (m_defaultResources == null) {
			m_defaultResources = ResourceUtils.GetNamedResourceManager(
					"Default", Assembly.GetCallingAssembly());
		}
		return m_defaultResources;
	}
}
