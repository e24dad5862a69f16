// Stand-in for .NET's IChannelSender.
package system.Runtime.Remoting.Channels;

import system.Runtime.Remoting.Messaging.IMessageSink;

public interface IChannelSender {
	String get_ChannelName();

	// The first sink of the chain for the URL, or null when this channel does not take it.
	IMessageSink CreateMessageSink(String url);
}
