/*
 * License liaison wrapping another ILicenseLiaison handed to the constructor.
 */
package Siteview.RemotingLiaison;

import Siteview.Asd.ILicenseLiaison;

public class LicenseRemotingLiaison implements ILicenseLiaison {
	private ILicenseLiaison m_remote;

	public LicenseRemotingLiaison(ILicenseLiaison remote) {
		m_remote = remote;
	}
}
