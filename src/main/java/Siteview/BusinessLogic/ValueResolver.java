/*
 * Builds resolvers through CreateResolver only, since the constructor is private. Each call
 * creates a new resolver and overwrites the static m_resolver, so only the most recent instance is
 * kept there.
 */
package Siteview.BusinessLogic;

public class ValueResolver {
	private static ValueResolver m_resolver;
	private BllOrchestrator m_orchestrator;

	private ValueResolver(BllOrchestrator orchestrator) {
		m_orchestrator = orchestrator;
	}

	public static ValueResolver CreateResolver(BllOrchestrator orchestrator) {
		m_resolver = new ValueResolver(orchestrator);
		return m_resolver;
	}
}
