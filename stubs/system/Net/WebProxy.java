// Stand-in for .NET's WebProxy.
package system.Net;

import system.Uri;

public class WebProxy {
	private String m_address;
	private Integer m_port;
	private Boolean m_bypassOnLocal = false;
	private ICredentials m_credentials;

	public WebProxy(String host, Integer port) {
		m_address = host;
		m_port = port;
	}

	/**
	 * Returns the host alone, whereas .NET's Address is a Uri.
	 */
	public String get_Address() {
		return m_address;
	}

	public Integer get_Port() {
		return m_port;
	}

	public void set_BypassProxyOnLocal(Boolean value) {
		m_bypassOnLocal = value;
	}

	public ICredentials get_Credentials() {
		return m_credentials;
	}

	public void set_Credentials(ICredentials value) {
		m_credentials = value;
	}

	public Boolean IsBypassed(Uri uri) {
		return m_bypassOnLocal && (!uri.get_Host().contains(".") || uri.get_Host().startsWith("127."));
	}
}
