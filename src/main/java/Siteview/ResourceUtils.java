/*
 * Loads the resource named name plus .resx from an assembly's manifest resources, returning null
 * instead of a reader when it is absent.
 */
package Siteview;

import java.io.InputStream;

import system.Reflection.Assembly;

public class ResourceUtils {
	public static ResxReader GetNamedResourceManager(String name, Assembly assembly) {
		InputStream stream = assembly.GetManifestResourceStream(name + ".resx");
		return stream == null ? null : new ResxReader(stream);
	}
}
