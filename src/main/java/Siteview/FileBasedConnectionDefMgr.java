/*
 * Loads connection definitions from up to two Connections.xml files, one per group, and looks up
 * the default name and named connections across them. Each group is parsed at most once and later
 * loads are skipped. Lookups see only groups already loaded, so LoadConnectionsForGroupIfNeeded
 * must run first.
 */
package Siteview;

import java.io.File;
import java.util.EnumMap;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class FileBasedConnectionDefMgr {
	// The root of each loaded group's Connections.xml (null when missing), Personal first, so that its names win.
	private Map<ConnectionDefGroup, Element> m_groups = new EnumMap<>(ConnectionDefGroup.class);

	public void LoadConnectionsForGroupIfNeeded(ConnectionDefGroup group) {
		if (m_groups.containsKey(group)) {
			return;
		}
		// Personal reads ~/Siteview/Connections.xml; Common reads Connections.xml in the working
		// directory.
		File file = group == ConnectionDefGroup.Personal
				? new File(System.getProperty("user.home"), "Siteview/Connections.xml")
				: new File(System.getProperty("user.dir"), "Connections.xml");
		Element root = null;
		if (file.isFile()) {
			try {
				root = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(file).getDocumentElement();
			} catch (Exception e) {
				throw new system.Exception(e.getMessage(), e);
			}
		}
		// A missing file is recorded as null, so it is not looked for again by this manager.
		m_groups.put(group, root);
	}

	/**
	 * Returns the first non-empty Default attribute, Personal before Common, or null when neither
	 * sets one.
	 */
	public String GetDefaultDatabaseName() {
		for (Element root : m_groups.values()) {
			if (root != null && !root.getAttribute("Default").isEmpty()) {
				return root.getAttribute("Default");
			}
		}
		return null;
	}

	/**
	 * Matches Name exactly, at any depth under the root; returns null when no loaded group has it.
	 */
	public ServerConnectionDef GetConnectionDef(String name) {
		for (Element root : m_groups.values()) {
			NodeList connections = root == null ? null : root.getElementsByTagName("Connection");
			for (int i = 0; connections != null && i < connections.getLength(); i++) {
				if (((Element) connections.item(i)).getAttribute("Name").equals(name)) {
					return new ServerConnectionDef((Element) connections.item(i));
				}
			}
		}
		return null;
	}
}
