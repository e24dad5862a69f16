// Stand-in for the SOAP client formatter sink: messages travel in Java serialization, as application/octet-stream.
package system.Runtime.Remoting.Channels;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.nio.charset.StandardCharsets;

import system.IO.MemoryStream;
import system.IO.Stream;
import system.NotImplementedException;
import system.ObjectRefWrapper;
import system.Runtime.Remoting.Messaging.IMessage;
import system.Runtime.Remoting.Messaging.IMessageSink;
import system.Runtime.Remoting.RemotingException;

public class SoapClientFormatterSink implements IMessageSink, IClientChannelSink {
	private IClientChannelSink m_nextSink;

	public SoapClientFormatterSink(IClientChannelSink next) {
		m_nextSink = next;
	}

	/**
	 * Failures throw out of this method, where .NET's formatter sink returns them inside a reply
	 * message.
	 */
	public IMessage SyncProcessMessage(IMessage msg) {
		ObjectRefWrapper responseHeaders = new ObjectRefWrapper(null);
		ObjectRefWrapper responseStream = new ObjectRefWrapper(null);
		m_nextSink.ProcessMessage(msg, NewRequestHeaders(), Serialize(msg), responseHeaders, responseStream);
		return ReadReply((ITransportHeaders) responseHeaders.getValue(), (Stream) responseStream.getValue());
	}

	public void AsyncProcessMessage(IMessage msg, IMessageSink replySink) {
		ClientChannelSinkStack sinkStack = new ClientChannelSinkStack(replySink);
		sinkStack.Push(this, null);
		m_nextSink.AsyncProcessRequest(sinkStack, msg, NewRequestHeaders(), Serialize(msg));
	}

	public void AsyncProcessResponse(IClientResponseChannelSinkStack sinkStack, Object state, ITransportHeaders headers,
			Stream stream) {
		IMessage reply;
		try {
			reply = ReadReply(headers, stream);
		} catch (system.Exception e) {
			sinkStack.DispatchException(e);
			return;
		}
		sinkStack.DispatchReplyMessage(reply);
	}

	private static ITransportHeaders NewRequestHeaders() {
		ITransportHeaders headers = new TransportHeaders();
		headers.set_Item("Content-Type", "application/octet-stream");
		return headers;
	}

	private static IMessage ReadReply(ITransportHeaders headers, Stream stream) {
		if (!"application/octet-stream".equals(headers.get_Item("Content-Type"))) {
			throw new RemotingException(new String(stream.ReadToEnd(), StandardCharsets.US_ASCII));
		}
		return Deserialize(stream);
	}

	public static Stream Serialize(IMessage msg) {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
			out.writeObject(msg);
		} catch (IOException e) {
			throw new RemotingException(e.toString());
		}
		return new MemoryStream(bytes.toByteArray());
	}

	public static IMessage Deserialize(Stream stream) {
		try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(stream.ReadToEnd()))) {
			return (IMessage) in.readObject();
		} catch (IOException | ClassNotFoundException e) {
			throw new RemotingException(e.toString());
		}
	}

	public void ProcessMessage(IMessage msg, ITransportHeaders requestHeaders, Stream requestStream,
			ObjectRefWrapper responseHeaders, ObjectRefWrapper responseStream) {
		// This throws NotImplementedException where .NET's formatter sinks throw
		// NotSupportedException.
		throw new NotImplementedException("The formatter sink takes messages.");
	}

	public void AsyncProcessRequest(IClientChannelSinkStack sinkStack, IMessage msg, ITransportHeaders headers,
			Stream stream) {
		throw new NotImplementedException("The formatter sink takes messages.");
	}

	public Stream GetRequestStream(IMessage msg, ITransportHeaders headers) {
		// .NET's formatter sink throws NotSupportedException here instead of returning null.
		return null;
	}

	public IClientChannelSink get_NextChannelSink() {
		return m_nextSink;
	}
}
