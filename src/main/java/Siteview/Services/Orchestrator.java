/*
 * Holds one process-wide IOrchestrator, which stays null until set_Instance is called; the last
 * value set wins.
 */
package Siteview.Services;

public class Orchestrator {
	private static IOrchestrator m_instance;

	public static IOrchestrator get_Instance() {
		return m_instance;
	}

	public static void set_Instance(IOrchestrator value) {
		m_instance = value;
	}
}
