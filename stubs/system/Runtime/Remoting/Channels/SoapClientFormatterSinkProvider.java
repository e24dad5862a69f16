// Stand-in for .NET's SoapClientFormatterSinkProvider: makes the first sink of a chain.
package system.Runtime.Remoting.Channels;

public class SoapClientFormatterSinkProvider implements IClientChannelSinkProvider {
	private IClientChannelSinkProvider m_nextProvider;

	public IClientChannelSink CreateSink(IChannelSender channel, String url, Object remoteChannelData) {
		// A null next provider throws here, where .NET returns null.
		return new SoapClientFormatterSink(m_nextProvider.CreateSink(channel, url, remoteChannelData));
	}

	public IClientChannelSinkProvider get_Next() {
		return m_nextProvider;
	}

	public void set_Next(IClientChannelSinkProvider value) {
		m_nextProvider = value;
	}
}
