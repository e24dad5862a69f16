// Stand-in for .NET's Uri.
package system;

import java.net.URI;

public class Uri {
	private URI m_uri;

	public Uri(String uriString) {
		m_uri = URI.create(uriString);
	}

	public String get_Host() {
		return m_uri.getHost();
	}

	public Integer get_Port() {
		// A missing port gives 80 even for https, where .NET gives 443.
		return m_uri.getPort() == -1 ? 80 : m_uri.getPort();
	}

	public String toString() {
		return m_uri.toString();
	}
}
