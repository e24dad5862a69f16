/*
 * Static factory that passes its three arguments straight to the QueryLanguage constructor.
 */
package Siteview.BusinessLogic;

import system.TimeZone;

public class QueryLanguageCreator {
	public static QueryLanguage Create(BllOrchestrator orchestrator, QueryLanguageType type, TimeZone timeZone) {
		return new QueryLanguage(orchestrator, type, timeZone);
	}
}
