/*
 * Tests the compression sink in the client channel against the RemotingServer. A SOAP formatter
 * whose next provider is a CompressionClientSinkProvider is registered once as a shared channel.
 * Calls sent through it must carry X-Compress in both directions and come back inflated, on both
 * the synchronous and the asynchronous path. Further checks cover the orchestrator's proxy landing
 * on that channel, WebExceptions being retried, and server error text surfacing as a
 * RemotingException. Every test uses the same static channel and server, so the proxy one test
 * sets is reset in finally.
 */
package Siteview.Client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import Siteview.BusinessLogic.IMdrLiaison;
import Siteview.CompressionLevel;

import system.Activator;
import system.Collections.Hashtable;
import system.IO.Stream;
import system.Net.NetworkCredential;
import system.Net.WebException;
import system.Net.WebProxy;
import system.ObjectRefWrapper;
import system.Runtime.Remoting.Channels.ChannelServices;
import system.Runtime.Remoting.Channels.ClientChannelSinkStack;
import system.Runtime.Remoting.Channels.ITransportHeaders;
import system.Runtime.Remoting.Channels.SoapClientFormatterSink;
import system.Runtime.Remoting.Channels.SoapClientFormatterSinkProvider;
import system.Runtime.Remoting.Channels.TransportHeaders;
import system.Runtime.Remoting.Channels.Http.HttpClientChannel;
import system.Runtime.Remoting.Channels.Http.HttpClientTransportSink;
import system.Runtime.Remoting.Messaging.IMessage;
import system.Runtime.Remoting.Messaging.IMessageSink;
import system.Runtime.Remoting.Messaging.MethodMessage;
import system.Runtime.Remoting.RemotingException;
import system.Type;

public class CompressionClientSinkTest {
	/**
	 * A single GetDefinitions("Main") call shared by every test. The server answers it from
	 * mdr/Main for MetaDataRepositoryConnector.rem and reports an error for unknown objects.
	 */
	private static final IMessage CALL = new MethodMessage("GetDefinitions", new Object[] { "Main" }, null, null);
	private static HttpClientChannel s_channel;

	/**
	 * Runs once for the class, so the server and the registered channel are shared by all tests.
	 */
	@BeforeClass
	public static void RegisterCompressingChannel() throws IOException {
		TestServer.Start();
		SoapClientFormatterSinkProvider formatter = new SoapClientFormatterSinkProvider();
		// The compression provider comes after the formatter, so it works on serialized bytes
		// rather than on message objects.
		formatter.set_Next(new CompressionClientSinkProvider(CompressionLevel.BestCompression));
		Hashtable props = new Hashtable();
		props.set_Item("name", "siteviewHttp");
		s_channel = new HttpClientChannel(props, formatter);
		ChannelServices.RegisterChannel(s_channel);
	}

	/**
	 * The cast holds because the first sink the channel creates for a URI is the SOAP formatter.
	 */
	private static SoapClientFormatterSink Formatter(String objectName) {
		return (SoapClientFormatterSink) s_channel.CreateMessageSink(TestServer.s_uri + objectName);
	}

	// Each sink that CreateSink builds puts the orchestrator's proxy on the channel, and sends to the first host.
	@Test
	public void CallsTravelCompressedThroughTheOrchestratorsProxyAndErrorTextIsRaised() throws IOException {
		// The RemotingServer also acts as the proxy. These credentials match the user:secret it
		// was started with, so proxied requests pass instead of getting 407.
		WebProxy proxy = new WebProxy("127.0.0.1", TestServer.s_server.get_Port());
		proxy.set_Credentials(new NetworkCredential("user", "secret", ""));
		RemotingOrchestrator.set_Proxy(proxy);
		try {
			// Constructing the orchestrator is what moves the static proxy onto the channel, and
			// getting DB-0001 back shows the call went through it.
			RemotingOrchestrator orchestrator = new RemotingOrchestrator(null, "");
			assertEquals("DB-0001",
					orchestrator.get_SettingsService().GetSettingAsString("Siteview.Schema.InternalDatabaseId"));
			// Reads the channel's private _proxyObject field by reflection, to check that this
			// exact WebProxy instance was installed.
			assertSame(proxy, Type.GetType(HttpClientChannel.class.getName()).GetField("_proxyObject", 36)
					.GetValue(s_channel));
		} finally {
			// Cleared in finally, so an assertion failure cannot leave the proxy set for
			// orchestrators built later.
			RemotingOrchestrator.set_Proxy(null);
		}

		ITransportHeaders headers = new TransportHeaders();
		ObjectRefWrapper responseHeaders = new ObjectRefWrapper(null);
		// The sink after the formatter is the compression sink. It is called directly with a
		// request that is already serialized, so its header changes can be inspected.
		ObjectRefWrapper responseStream = new ObjectRefWrapper(null);
		((SoapClientFormatterSink) s_channel.CreateMessageSink(TestServer.s_uri.replace("127.0.0.1", "localhost")
				+ "MetaDataRepositoryConnector.rem")).get_NextChannelSink().ProcessMessage(CALL, headers,
				SoapClientFormatterSink.Serialize(CALL), responseHeaders, responseStream);
		// The compression sink writes into the request headers passed in, so X-Compress must now
		// appear there.
		assertEquals("yes", headers.get_Item("X-Compress"));
		// The server sets X-Compress on its reply only when it compressed the reply, which proves
		// the response side was used.
		assertEquals("yes", ((ITransportHeaders) responseHeaders.getValue()).get_Item("X-Compress"));
		// The sink inflates the response stream before returning, so deserializing it directly
		// yields the text of mdr/Main.
		assertEquals(TestServer.Read(TestServer.s_data, "mdr/Main"), ((MethodMessage) SoapClientFormatterSink
				.Deserialize((Stream) responseStream.getValue())).get_ReturnValue());

		// The Activator proxy sends calls through the whole channel chain. The server knows no
		// Nothing.rem, so it answers 500 with its exception text as plain text.
		IMdrLiaison remote = (IMdrLiaison) Activator.GetObject(Type.GetType(IMdrLiaison.class.getName()),
				TestServer.s_uri + "Nothing.rem");
		RemotingException e = assertThrows(RemotingException.class, () -> remote.GetDefinitions("Main"));
		// The server's own message must survive the error path to reach the RemotingException.
		assertTrue(e.getMessage(), e.getMessage().contains("No remote object answers Nothing.rem/GetDefinitions"));
	}

	@Test
	public void WebExceptionsAreRetriedFourTimesWithTheWholeRequestThenThrown() {
		List<String> requests = new ArrayList<>();
		// This transport records each attempt and then always fails, so every retry the sink makes
		// shows up in requests.
		CompressionClientSink sink = new CompressionClientSink(new HttpClientTransportSink(null, TestServer.s_uri) {
			public void ProcessMessage(IMessage msg, ITransportHeaders requestHeaders, Stream requestStream,
					ObjectRefWrapper responseHeaders, ObjectRefWrapper responseStream) {
				// Reading the stream to its end means the same length repeats only if each retry
				// gets the request from its start again.
				requests.add(requestHeaders.get_Item("__RequestVerb") + " " + requestStream.ReadToEnd().length);
				throw new WebException("unreachable", null);
			}
		}, CompressionLevel.BestSpeed);
		assertThrows(WebException.class, () -> sink.ProcessMessage(CALL, new TransportHeaders(),
				SoapClientFormatterSink.Serialize(CALL), new ObjectRefWrapper(null), new ObjectRefWrapper(null)));
		// Five identical entries, made up of the first attempt and four retries, each sending the
		// whole body.
		assertEquals(Collections.nCopies(5, requests.get(0)), requests);
		// __RequestVerb is never set on these headers, so it prints as null. The body length must
		// be positive.
		assertTrue(requests.get(0), requests.get(0).matches("null [1-9]\\d*"));
	}

	@Test
	public void AsynchronousCallsAreCompressedAndTheirRepliesInflated() throws IOException {
		List<MethodMessage> replies = new ArrayList<>();
		// Collects every reply that the sink stack delivers, whether it holds a result or an
		// exception.
		IMessageSink replySink = reply -> {
			replies.add((MethodMessage) reply);
			return null;
		};
		ClientChannelSinkStack sinkStack = new ClientChannelSinkStack(replySink);
		SoapClientFormatterSink formatter = Formatter("MetaDataRepositoryConnector.rem");
		// Pushing the formatter gives the stack a sink to return the reply through, where the
		// reply is deserialized before reaching replySink.
		sinkStack.Push(formatter, null);
		ITransportHeaders headers = new TransportHeaders();
		// replies.get(0) is read right after this call, so the reply must be delivered, already
		// inflated, before AsyncProcessRequest returns.
		formatter.get_NextChannelSink().AsyncProcessRequest(sinkStack, CALL, headers,
				SoapClientFormatterSink.Serialize(CALL));
		assertEquals("yes", headers.get_Item("X-Compress"));
		assertEquals(TestServer.Read(TestServer.s_data, "mdr/Main"), replies.get(0).get_ReturnValue());

		// A failed asynchronous call must reach replySink as a reply carrying a RemotingException
		// rather than being thrown to the caller.
		Formatter("Nothing.rem").AsyncProcessMessage(CALL, replySink);
		assertTrue(replies.get(1).get_Exception() instanceof RemotingException);
	}
}
