/*
 * Contract that returns definition text for a named perspective.
 */
package Siteview.Application;

public interface IAdrLiaison {
	String GetDefinitions(String perspective);
}
