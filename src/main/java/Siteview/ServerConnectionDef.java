/*
 * Reads one server connection's settings from a DOM element's attributes. Each getter parses
 * afresh on every call, and no value is cached.
 */
package Siteview;

import org.w3c.dom.Element;

public class ServerConnectionDef {
	private Element m_element;

	public ServerConnectionDef(Element element) {
		m_element = element;
	}

	public String get_Name() {
		return m_element.getAttribute("Name");
	}

	public String get_Uri() {
		return m_element.getAttribute("Uri");
	}

	/**
	 * A missing attribute reads as an empty string, and Integer.valueOf rejects that with
	 * NumberFormatException.
	 */
	public Integer get_CallBackPort() {
		return Integer.valueOf(m_element.getAttribute("CallBackPort"));
	}

	public Integer get_ConnectionTimeout() {
		return Integer.valueOf(m_element.getAttribute("ConnectionTimeout"));
	}

	public DefinitionCacheLevel get_DefinitionCache() {
		return DefinitionCacheLevel.valueOf(m_element.getAttribute("DefinitionCache"));
	}

	public ProxyInfo get_ProxyInfo() {
		// getElementsByTagName searches all descendants, not only children. When there is no Proxy
		// element, item(0) gives null and that null is passed on.
		return new ProxyInfo((Element) m_element.getElementsByTagName("Proxy").item(0));
	}
}
