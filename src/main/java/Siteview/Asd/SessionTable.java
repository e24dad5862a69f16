/*
 * Keeps the untyped sessions object handed to its constructor.
 */
package Siteview.Asd;

public class SessionTable {
	private Object m_sessions;

	public SessionTable(Object sessions) {
		m_sessions = sessions;
	}
}
