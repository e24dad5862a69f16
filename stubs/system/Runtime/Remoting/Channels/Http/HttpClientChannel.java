// Stand-in for .NET's HttpClientChannel: builds a URL's sink chain, ending in its own HTTP transport sink.
package system.Runtime.Remoting.Channels.Http;

import system.Collections.IDictionary;
import system.Net.WebProxy;
import system.Runtime.Remoting.Channels.IChannelSender;
import system.Runtime.Remoting.Channels.IClientChannelSink;
import system.Runtime.Remoting.Channels.IClientChannelSinkProvider;
import system.Runtime.Remoting.Messaging.IMessageSink;

public class HttpClientChannel implements IChannelSender {
	private String m_name;
	private IClientChannelSinkProvider m_provider;
	Integer m_timeout = 0;
	WebProxy _proxyObject;

	public HttpClientChannel(IDictionary props, IClientChannelSinkProvider provider) {
		m_name = (String) props.get_Item("name");
		if (props.get_Item("timeout") != null) {
			// The value is cast, not parsed, so a string timeout fails here, where .NET converts
			// it.
			m_timeout = (Integer) props.get_Item("timeout");
		}
		m_provider = provider;
		// A null provider throws here; .NET falls back to a SOAP formatter provider.
		while (provider.get_Next() != null) {
			provider = provider.get_Next();
		}
		provider.set_Next(new IClientChannelSinkProvider() {
			public IClientChannelSink CreateSink(IChannelSender channel, String url, Object remoteChannelData) {
				return new HttpClientTransportSink(HttpClientChannel.this, url);
			}

			public IClientChannelSinkProvider get_Next() {
				return null;
			}

			public void set_Next(IClientChannelSinkProvider value) {
			}
		});
	}

	public String get_ChannelName() {
		return m_name;
	}

	public IMessageSink CreateMessageSink(String url) {
		return url.startsWith("http") ? (IMessageSink) m_provider.CreateSink(this, url, null) : null;
	}
}
