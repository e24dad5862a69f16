// Stand-in for the HTTP client transport sink: the last sink of a chain, which does the HTTP exchange.
package system.Runtime.Remoting.Channels.Http;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.List;
import java.util.Map;

import clr.System.StringStaticWrapper;

import system.IO.MemoryStream;
import system.IO.Stream;
import system.Net.HttpWebResponse;
import system.Net.NetworkCredential;
import system.Net.WebException;
import system.Net.WebProxy;
import system.ObjectRefWrapper;
import system.Runtime.Remoting.Channels.IClientChannelSink;
import system.Runtime.Remoting.Channels.IClientChannelSinkStack;
import system.Runtime.Remoting.Channels.IClientResponseChannelSinkStack;
import system.Runtime.Remoting.Channels.ITransportHeaders;
import system.Runtime.Remoting.Channels.TransportHeaders;
import system.Runtime.Remoting.Messaging.IMessage;
import system.Uri;

public class HttpClientTransportSink implements IClientChannelSink {
	private HttpClientChannel _channel;
	private String m_url;

	public HttpClientTransportSink(HttpClientChannel channel, String url) {
		_channel = channel;
		m_url = url;
	}

	public void ProcessMessage(IMessage msg, ITransportHeaders requestHeaders, Stream requestStream,
			ObjectRefWrapper responseHeaders, ObjectRefWrapper responseStream) {
		ITransportHeaders headers = new TransportHeaders();
		responseStream.setValue(Send(requestHeaders, requestStream, headers));
		responseHeaders.setValue(headers);
	}

	/**
	 * This runs the whole exchange on the calling thread, while .NET returns at once and answers
	 * on another thread.
	 */
	public void AsyncProcessRequest(IClientChannelSinkStack sinkStack, IMessage msg, ITransportHeaders headers,
			Stream stream) {
		ITransportHeaders responseHeaders = new TransportHeaders();
		Stream responseStream;
		try {
			responseStream = Send(headers, stream, responseHeaders);
		} catch (WebException e) {
			sinkStack.DispatchException(e);
			return;
		}
		sinkStack.AsyncProcessResponse(responseHeaders, responseStream);
	}

	private Stream Send(ITransportHeaders requestHeaders, Stream requestStream, ITransportHeaders responseHeaders) {
		WebProxy proxy = _channel._proxyObject;
		Boolean viaProxy = proxy != null && !proxy.IsBypassed(new Uri(m_url));
		try {
			HttpURLConnection connection = (HttpURLConnection) new URL(m_url).openConnection(viaProxy
					? new Proxy(Proxy.Type.HTTP, new InetSocketAddress(proxy.get_Address(), proxy.get_Port()))
					: Proxy.NO_PROXY);
			connection.setConnectTimeout(_channel.m_timeout);
			connection.setReadTimeout(_channel.m_timeout);
			for (Map.Entry<String, Object> header : ((TransportHeaders) requestHeaders).entrySet()) {
				if (!header.getKey().startsWith("__")) {
					connection.setRequestProperty(header.getKey(), (String) header.getValue());
				}
			}
			// Basic credentials go out with the first request, while .NET sends proxy credentials
			// after a 407 challenge and may use other schemes.
			if (viaProxy && proxy.get_Credentials() instanceof NetworkCredential credential
					&& !StringStaticWrapper.IsNullOrEmpty(credential.get_UserName())) {
				String userPassword = credential.get_UserName() + ":" + credential.get_Password();
				connection.setRequestProperty("Proxy-Authorization",
						"Basic " + Base64.getEncoder().encodeToString(userPassword.getBytes(StandardCharsets.UTF_8)));
			}
			connection.setDoOutput(true);
			connection.getOutputStream().write(requestStream.ReadToEnd());
			int status = connection.getResponseCode();
			if (status != 200 && status != 500) {
				throw new WebException("The remote server returned an error: (" + status + ").",
						new HttpWebResponse(status, connection.getHeaderField("Server")));
			}
			for (Map.Entry<String, List<String>> header : connection.getHeaderFields().entrySet()) {
				if (header.getKey() != null) {
					// Only the first value of a repeated header is kept, where .NET's response
					// headers join the values with commas.
					responseHeaders.set_Item(header.getKey(), header.getValue().get(0));
				}
			}
			try (InputStream body = status == 200 ? connection.getInputStream() : connection.getErrorStream()) {
				return new MemoryStream(body.readAllBytes());
			}
		} catch (IOException e) {
			throw new WebException(e.toString(), null);
		}
	}

	public void AsyncProcessResponse(IClientResponseChannelSinkStack sinkStack, Object state, ITransportHeaders headers,
			Stream stream) {
		sinkStack.AsyncProcessResponse(headers, stream);
	}

	public Stream GetRequestStream(IMessage msg, ITransportHeaders headers) {
		return null;
	}

	public IClientChannelSink get_NextChannelSink() {
		return null;
	}
}
