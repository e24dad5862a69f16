/*
 * SiteviewException that also carries the server name, returned by get_Server; the message, source
 * and inner WebException go to the base class.
 */
package Siteview;

import system.Net.WebException;

public class ProxyAuthenticationException extends SiteviewException {
	private String m_server;

	public ProxyAuthenticationException(String message, String source, String server, WebException inner) {
		super(message, source, inner);
		m_server = server;
	}

	public String get_Server() {
		return m_server;
	}
}
