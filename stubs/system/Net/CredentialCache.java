// Stand-in for .NET's CredentialCache: the JVM has no logon credentials, so the default one has no user name.
package system.Net;

public class CredentialCache {
	public static ICredentials get_DefaultCredentials() {
		return new NetworkCredential("", "", "");
	}
}
