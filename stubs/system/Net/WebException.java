// Stand-in for .NET's WebException.
package system.Net;

public class WebException extends system.Exception {
	private HttpWebResponse m_response;

	public WebException(String message, HttpWebResponse response) {
		super(message);
		m_response = response;
	}

	public HttpWebResponse get_Response() {
		return m_response;
	}
}
