/*
 * Parses a .resx XML stream once into a map from each data entry's name to its value text, then
 * serves every lookup from that map.
 */
package Siteview;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import system.Resources.MissingManifestResourceException;

public class ResxReader {
	private Map<String, String> m_strings = new HashMap<>();

	public ResxReader(InputStream stream) {
		// Try-with-resources closes the caller's stream when parsing ends, whether it succeeds or
		// fails.
		try (stream) {
			NodeList entries = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(stream)
					.getElementsByTagName("data");
			for (int i = 0; i < entries.getLength(); i++) {
				Element entry = (Element) entries.item(i);
				// A duplicate name keeps the last entry's value; an entry with no value element
				// raises a NullPointerException, which is wrapped below.
				m_strings.put(entry.getAttribute("name"),
						entry.getElementsByTagName("value").item(0).getTextContent());
			}
		} catch (Exception e) {
			throw new system.Exception(e.getMessage(), e);
		}
	}

	public String GetString(String id) {
		String value = m_strings.get(id);
		// An unknown id throws MissingManifestResourceException rather than returning null.
		if (value == null) {
			throw new MissingManifestResourceException("No resource named " + id);
		}
		return value;
	}
}
