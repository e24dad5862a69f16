/*
 * Query language bound to an orchestrator, a QueryLanguageType and a time zone, all fixed when
 * constructed.
 */
package Siteview.BusinessLogic;

import system.TimeZone;

public class QueryLanguage {
	private BllOrchestrator m_orchestrator;
	private QueryLanguageType m_type;
	private TimeZone m_timeZone;

	public QueryLanguage(BllOrchestrator orchestrator, QueryLanguageType type, TimeZone timeZone) {
		m_orchestrator = orchestrator;
		m_type = type;
		m_timeZone = timeZone;
	}
}
