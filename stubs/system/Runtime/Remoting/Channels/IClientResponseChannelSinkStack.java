// Stand-in for .NET's IClientResponseChannelSinkStack.
package system.Runtime.Remoting.Channels;

import system.IO.Stream;
import system.Runtime.Remoting.Messaging.IMessage;

public interface IClientResponseChannelSinkStack {
	void AsyncProcessResponse(ITransportHeaders headers, Stream stream);

	void DispatchException(system.Exception e);

	void DispatchReplyMessage(IMessage msg);
}
