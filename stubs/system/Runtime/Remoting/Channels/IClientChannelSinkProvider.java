// Stand-in for .NET's IClientChannelSinkProvider.
package system.Runtime.Remoting.Channels;

public interface IClientChannelSinkProvider {
	IClientChannelSink CreateSink(IChannelSender channel, String url, Object remoteChannelData);

	IClientChannelSinkProvider get_Next();

	void set_Next(IClientChannelSinkProvider value);
}
