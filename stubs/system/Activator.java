// Stand-in for .NET's Activator: a proxy for a remote object, whose calls go through a registered channel's sinks.
package system;

import java.lang.reflect.Proxy;

import system.Runtime.Remoting.Channels.ChannelServices;
import system.Runtime.Remoting.Channels.IChannelSender;
import system.Runtime.Remoting.Messaging.IMessageSink;
import system.Runtime.Remoting.Messaging.MethodMessage;

public class Activator {
	public static Object GetObject(Type type, String url) {
		IMessageSink sink = null;
		for (IChannelSender channel : ChannelServices.get_RegisteredChannels()) {
			sink = channel.CreateMessageSink(url);
			if (sink != null) {
				break;
			}
		}
		IMessageSink chain = sink;
		return Proxy.newProxyInstance(type.get_Class().getClassLoader(), new Class<?>[] { type.get_Class() },
				(proxy, method, args) -> ((MethodMessage) chain
						.SyncProcessMessage(new MethodMessage(method.getName(), args, null, null))).get_ReturnValue());
	}
}
