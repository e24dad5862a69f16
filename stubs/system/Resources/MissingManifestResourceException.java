// Stand-in for .NET's MissingManifestResourceException.
package system.Resources;

public class MissingManifestResourceException extends system.Exception {
	public MissingManifestResourceException(String message) {
		super(message);
	}
}
