/*
 * Keeps one authentication service in a static field; each SetAuthenticationService call replaces
 * the previous one for every user of the class.
 */
package Siteview.Client;

import Siteview.IAuthenticationService;

public class ReconnectSink {
	private static IAuthenticationService m_authenticationService;

	public static void SetAuthenticationService(IAuthenticationService authenticationService) {
		m_authenticationService = authenticationService;
	}
}
