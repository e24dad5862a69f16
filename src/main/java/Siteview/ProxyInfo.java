/*
 * Read-only view of proxy settings stored as attributes of one XML element; each getter reads its
 * attribute afresh on every call, so later edits to the element show through.
 */
package Siteview;

import org.w3c.dom.Element;

public class ProxyInfo {
	private Element m_element;

	public ProxyInfo(Element element) {
		m_element = element;
	}

	/**
	 * Boolean.valueOf is true only for the text true in any letter case; any other text, or a
	 * missing attribute, gives false.
	 */
	public Boolean get_UseProxyServer() {
		return Boolean.valueOf(m_element.getAttribute("UseProxyServer"));
	}

	public String get_Address() {
		return m_element.getAttribute("Address");
	}

	/**
	 * Integer.valueOf throws NumberFormatException when Port is missing or not a decimal integer.
	 */
	public Integer get_Port() {
		return Integer.valueOf(m_element.getAttribute("Port"));
	}

	public Boolean get_BypassOnLocal() {
		return Boolean.valueOf(m_element.getAttribute("BypassOnLocal"));
	}

	public Boolean get_SpecifyCredentials() {
		return Boolean.valueOf(m_element.getAttribute("SpecifyCredentials"));
	}

	public String get_Username() {
		return m_element.getAttribute("Username");
	}

	public String get_Password() {
		return m_element.getAttribute("Password");
	}

	public String get_Domain() {
		return m_element.getAttribute("Domain");
	}
}
