// Stand-in for .NET's ICredentials.
package system.Net;

public interface ICredentials {
}
