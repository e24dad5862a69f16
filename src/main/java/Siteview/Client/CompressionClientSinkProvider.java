/*
 * Builds a CompressionClientSink around the sink made by the next provider, using the configured
 * compression level. Before that, it points each URL at the host taken from the first URL ever
 * passed in, kept in the static Ip that all providers share.
 */
package Siteview.Client;

import Siteview.CompressionLevel;

import clr.System.StringStaticWrapper;

import system.Runtime.Remoting.Channels.IChannelSender;
import system.Runtime.Remoting.Channels.IClientChannelSink;
import system.Runtime.Remoting.Channels.IClientChannelSinkProvider;

public class CompressionClientSinkProvider implements IClientChannelSinkProvider {

	public String CompressionLevelPropKey = "CompressionLevel";

	private CompressionLevel m_compressionLevel;

	private IClientChannelSinkProvider m_nextProvider;

	public CompressionClientSinkProvider(CompressionLevel compressionLevel) {
		m_compressionLevel = compressionLevel;
	}

	public static String Ip = null;

	public IClientChannelSink CreateSink(IChannelSender channel, String url,
			Object remoteChannelData) {
		if (Ip == null) {
			String[] tempIp = url.split("/");
			Ip = tempIp[2];
		}
		// This is a substring test, so a URL containing Ip anywhere is left alone. Otherwise the
		// host is replaced, and ":80" is added when Ip has no port.
		if (!url.contains(Ip)) {
			String[] arrayURL = url.split("/");
			arrayURL[2] = Ip.contains(":") ? Ip : Ip + ":80";
			url = "";
			Boolean filter = false;
			for (String s : arrayURL) {
				if (StringStaticWrapper.IsNullOrEmpty(s) == false) {
					if (filter == false) {
						url += s + "/";
						filter = true;
					} else {
						url += "/" + s;
					}
				}

			}
		}

		// set_Next must have been called first, because the next provider creates the inner sink.
		return new CompressionClientSink(

		m_nextProvider.CreateSink(channel, url, remoteChannelData),

		m_compressionLevel);

	}

	public IClientChannelSinkProvider get_Next() {
		return m_nextProvider;
	}

	public void set_Next(IClientChannelSinkProvider value) {
		m_nextProvider = value;
	}
}
