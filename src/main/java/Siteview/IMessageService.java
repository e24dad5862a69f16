/*
 * Marker interface for the message service installed on the orchestrator.
 */
package Siteview;

public interface IMessageService {
}
