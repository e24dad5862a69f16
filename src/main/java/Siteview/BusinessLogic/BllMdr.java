/*
 * Business-logic metadata view over the definition library passed in.
 */
package Siteview.BusinessLogic;

public class BllMdr {
	private DefinitionLibrary m_definitionLibrary;

	public BllMdr(DefinitionLibrary definitionLibrary) {
		m_definitionLibrary = definitionLibrary;
	}
}
