// Stand-in for .NET's ChannelServices: the channels registered in this process.
package system.Runtime.Remoting.Channels;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ChannelServices {
	private static List<IChannelSender> m_channels = new CopyOnWriteArrayList<>();

	public static IChannelSender GetChannel(String name) {
		for (IChannelSender channel : m_channels) {
			if (channel.get_ChannelName().equals(name)) {
				return channel;
			}
		}
		return null;
	}

	public static void RegisterChannel(IChannelSender channel) {
		// Unlike .NET, a channel name that is already registered raises no RemotingException.
		m_channels.add(channel);
	}

	public static List<IChannelSender> get_RegisteredChannels() {
		return m_channels;
	}
}
