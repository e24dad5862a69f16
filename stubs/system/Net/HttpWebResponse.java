// Stand-in for .NET's HttpWebResponse: the status and Server header of a failed exchange.
package system.Net;

public class HttpWebResponse {
	private int m_statusCode;
	private String m_server;

	public HttpWebResponse(int statusCode, String server) {
		m_statusCode = statusCode;
		m_server = server;
	}

	public int get_StatusCode() {
		return m_statusCode;
	}

	public String get_Server() {
		return m_server;
	}
}
