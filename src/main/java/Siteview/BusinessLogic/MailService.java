/*
 * Mail service keeping the settings source it was constructed with.
 */
package Siteview.BusinessLogic;

import Siteview.ISettings;

public class MailService {
	private ISettings m_settings;

	public MailService(ISettings settings) {
		m_settings = settings;
	}
}
