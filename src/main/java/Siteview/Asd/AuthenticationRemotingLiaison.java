/*
 * Authentication liaison that wraps another instance passed to its constructor.
 */
package Siteview.Asd;

public class AuthenticationRemotingLiaison implements IAuthenticationLiaison {
	private IAuthenticationLiaison m_remote;

	public AuthenticationRemotingLiaison(IAuthenticationLiaison remote) {
		m_remote = remote;
	}
}
