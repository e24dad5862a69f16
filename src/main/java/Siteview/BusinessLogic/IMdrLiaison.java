package Siteview.BusinessLogic;

/**
 * Returns definition text per perspective; disk-cache and remoting liaisons implement it.
 */
public interface IMdrLiaison {
	String GetDefinitions(String perspective);
}
