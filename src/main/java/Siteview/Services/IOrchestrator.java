/*
 * Marker interface with no members; Orchestrator holds one instance of it.
 */
package Siteview.Services;

public interface IOrchestrator {
}
