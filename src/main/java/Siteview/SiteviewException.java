/*
 * Unchecked Siteview error that keeps a message and an inner exception.
 */
package Siteview;

public class SiteviewException extends system.Exception {
	public SiteviewException(String message, String source, system.Exception inner) {
		super(message, inner);
	}
}
