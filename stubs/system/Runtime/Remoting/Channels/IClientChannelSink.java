// Stand-in for .NET's IClientChannelSink.
package system.Runtime.Remoting.Channels;

import system.IO.Stream;
import system.ObjectRefWrapper;
import system.Runtime.Remoting.Messaging.IMessage;

/**
 * Unlike .NET's interface, this does not extend IChannelSinkBase, so sinks carry no Properties.
 */
public interface IClientChannelSink {
	void ProcessMessage(IMessage msg, ITransportHeaders requestHeaders, Stream requestStream,
			ObjectRefWrapper responseHeaders, ObjectRefWrapper responseStream);

	void AsyncProcessRequest(IClientChannelSinkStack sinkStack, IMessage msg, ITransportHeaders headers,
			Stream stream);

	void AsyncProcessResponse(IClientResponseChannelSinkStack sinkStack, Object state, ITransportHeaders headers,
			Stream stream);

	Stream GetRequestStream(IMessage msg, ITransportHeaders headers);

	IClientChannelSink get_NextChannelSink();
}
