/*
 * Wraps the next client channel sink so that request streams are compressed and marked with an
 * X-Compress: yes header whenever the level is not NoCompression, and responses carrying that
 * header are decompressed. The asynchronous path compresses in AsyncProcessRequest and, on the way
 * back, checks and decompresses in AsyncProcessResponse. The synchronous ProcessMessage path
 * compresses, calls the next sink through a retrying helper and then checks and decompresses the
 * result. On both paths, a response whose Content-Type is not application/octet-stream is read as
 * ASCII text and becomes a RemotingException. Synchronous calls from every instance share one
 * static lock.
 */
package Siteview.Client;

import Siteview.CompressionHelper;
import Siteview.CompressionLevel;

import system.ClrUInt8Array;
import system.IO.MemoryStream;
import system.IO.Stream;
import system.Net.WebException;
import system.ObjectRefWrapper;
import system.Runtime.Remoting.Channels.BaseChannelSinkWithProperties;
import system.Runtime.Remoting.Channels.Http.HttpClientChannel;
import system.Runtime.Remoting.Channels.IChannelSinkBase;
import system.Runtime.Remoting.Channels.IClientChannelSink;
import system.Runtime.Remoting.Channels.IClientChannelSinkStack;
import system.Runtime.Remoting.Channels.IClientResponseChannelSinkStack;
import system.Runtime.Remoting.Channels.ITransportHeaders;
import system.Runtime.Remoting.Messaging.IMessage;
import system.Runtime.Remoting.RemotingException;
import system.Text.Encoding;
import system.Threading.Monitor;
import system.Type;

public class CompressionClientSink extends BaseChannelSinkWithProperties implements
		IClientChannelSink, IChannelSinkBase {

	/**
	 * Checked on both requests and responses, and the value must equal Yes exactly for a response
	 * to be decompressed.
	 */
	private String CompressHeaderName = "X-Compress";

	private CompressionLevel m_compressionLevel;

	private IClientChannelSink m_nextSink;

	/**
	 * Static, so synchronous calls through any sink instance in the process run one at a time.
	 */
	private static Object m_SyncObject = new Object();

	private Integer RetryCount = 3;

	private String Yes = "yes";

	public CompressionClientSink(IClientChannelSink next,
			CompressionLevel compressionLevel) {
		m_nextSink = next;
		// Reads the next sink's private _channel field by reflection and, when it is set, replaces
		// that HttpClientChannel's _proxyObject with RemotingOrchestrator.get_Proxy().
		Type type = Type.GetType(m_nextSink.getClass().getName());
		HttpClientChannel channel = (HttpClientChannel) type
				.GetField("_channel", 36).GetValue(m_nextSink);
		if (channel != null) {
			Type.GetType(HttpClientChannel.class.getName()).GetField("_proxyObject", 36).SetValue(
					channel,
					RemotingOrchestrator.get_Proxy());
		}
		m_compressionLevel = compressionLevel;
	}

	@Override
	public void AsyncProcessRequest(IClientChannelSinkStack sinkStack,
			IMessage msg, ITransportHeaders headers, Stream stream) {
		if (get_SinkCompressionLevel() != CompressionLevel.NoCompression) {
			headers.set_Item(CompressHeaderName, Yes);
			stream = CompressionHelper.GetCompressedStreamCopy(stream,
					get_SinkCompressionLevel());
		}
		// Pushing this sink with null state is what makes the response come back through
		// AsyncProcessResponse.
		sinkStack.Push(this, null);
		m_nextSink.AsyncProcessRequest(sinkStack, msg, headers, stream);
	}

	public void AsyncProcessResponse(IClientResponseChannelSinkStack sinkStack,
			Object state, ITransportHeaders headers, Stream stream) {
		// The error check runs before decompression; once it fires, the response stream has been
		// read through and is not passed on.
		system.Exception exception = GetExceptionIfNecessary(headers, stream);
		if (exception != null) {
			sinkStack.DispatchException(exception);
		} else {

			String strVal = (String) headers.get_Item(CompressHeaderName);
			if ((strVal != null) && (strVal.equals(Yes))) {
				stream = CompressionHelper.GetUncompressedStreamCopy(stream);
			}
			sinkStack.AsyncProcessResponse(headers, stream);
		}
	}

	/**
	 * Returns null only for application/octet-stream, so a missing Content-Type also counts as an
	 * error. Otherwise it reads the whole stream in 1024-byte chunks as ASCII and uses the text as
	 * the exception message.
	 */
	private system.Exception GetExceptionIfNecessary(
			ITransportHeaders headers, Stream stream) {
		Integer count = 1024;
		MemoryStream memoryStream = new MemoryStream();
		byte[] buffer = new byte[count.intValue()];

		ClrUInt8Array buff = new ClrUInt8Array(buffer);
		system.Text.StringBuilder sb = new system.Text.StringBuilder();

		String str = (String) headers.get_Item("Content-Type");
		if (str != null && str.equals("application/octet-stream")) {
			return null;
		}

		// Any other content type is treated as an error text from the server
		for (Integer i = stream.Read(buff, 0, count); i.intValue() > 0; i = stream
				.Read(buff, 0, count)) {
			sb.Append(Encoding.get_ASCII().GetString(buff, 0, i));
		}
		return new RemotingException(sb.toString());
	}

	public Stream GetRequestStream(IMessage msg, ITransportHeaders headers) {
		return m_nextSink.GetRequestStream(msg, headers);
	}

	public void ProcessMessage(IMessage msg, ITransportHeaders requestHeaders,
			Stream requestStream, ObjectRefWrapper responseHeaders,
			ObjectRefWrapper responseStream) {
		if (get_SinkCompressionLevel() != CompressionLevel.NoCompression) {
			requestStream = CompressionHelper.GetCompressedStreamCopy(
					requestStream, get_SinkCompressionLevel());
			requestHeaders.set_Item(CompressHeaderName, Yes);

		}

		// One-element arrays act as out parameters for the retrying helper.
		ITransportHeaders[] headersOut = new ITransportHeaders[1];
		Stream[] streamOut = new Stream[1];

		ProcessMessageWithRetry(msg, requestHeaders, requestStream, headersOut,
				streamOut, 0);

		responseHeaders.setValue(headersOut[0]);
		responseStream.setValue(streamOut[0]);

		// The out wrappers are filled before this check, so the caller still sees the raw response
		// when the exception is thrown.
		system.Exception exception = GetExceptionIfNecessary(headersOut[0],
				streamOut[0]);
		if (exception != null) {
			throw exception;
		}

		// The response header alone decides decompression, whatever was done to the request.
		String strVal = (String) headersOut[0].get_Item(CompressHeaderName);
		if ((strVal != null) && (strVal.equals(Yes))) {

			responseStream.setValue(CompressionHelper
					.GetUncompressedStreamCopy(streamOut[0]));
		}
	}

	// 重复发
	private void ProcessMessageWithRetry(IMessage msg,
			ITransportHeaders requestHeaders, Stream requestStream,
			ITransportHeaders[] responseHeaders, Stream[] responseStream,
			Integer retryCount) {
		// The counter starts at 0 from ProcessMessage, and attempts run with counts 0, 1, 2, 3 and
		// 4. The WebException is rethrown when 4 > 3, so the next sink is called at most five
		// times. The retry recurses inside the catch while the lock is held, so each level
		// re-enters the reentrant Monitor, and each finally releases its own entry.
		Monitor.Enter(m_SyncObject);
		try {

			ObjectRefWrapper tempheaders = new ObjectRefWrapper(Type.GetType(ITransportHeaders.class.getName()));

			ObjectRefWrapper tempstream = new ObjectRefWrapper(Type.GetType(Stream.class.getName()));

			m_nextSink.ProcessMessage(msg, requestHeaders, requestStream,
					tempheaders, tempstream);
			responseHeaders[0] = (ITransportHeaders) tempheaders.getValue();
			responseStream[0] = (Stream) tempstream.getValue();

		} catch (WebException e) {
			if (retryCount.intValue() > this.RetryCount.intValue()) {
				throw e;
			}
			retryCount = retryCount.intValue() + 1;
			// Rewinding lets the retry resend the whole (possibly compressed) request body, so the
			// stream must be seekable.
			requestStream.set_Position(0L);
			ProcessMessageWithRetry(msg, requestHeaders, requestStream,
					responseHeaders, responseStream, retryCount);
		} finally {
			Monitor.Exit(m_SyncObject);
		}
	}

	public IClientChannelSink get_NextChannelSink() {
		return m_nextSink;
	}

	protected CompressionLevel get_SinkCompressionLevel() {
		return m_compressionLevel;
	}
}
