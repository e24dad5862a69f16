// Stand-in for .NET's NetworkCredential; the domain is not used by the stand-in transport.
package system.Net;

public class NetworkCredential implements ICredentials {
	private String m_userName;
	private String m_password;

	public NetworkCredential(String userName, String password, String domain) {
		m_userName = userName;
		m_password = password;
	}

	public String get_UserName() {
		return m_userName;
	}

	public String get_Password() {
		return m_password;
	}
}
