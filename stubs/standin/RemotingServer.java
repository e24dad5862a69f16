// Stand-in for the application server that the client connects to: answers the stand-in formatter's messages from
// the files of a data folder. Usage: RemotingServer PORT DATA_DIR [PROXYUSER:PROXYPASSWORD]
package standin;

import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Base64;
import java.util.Properties;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import Siteview.CompressionHelper;
import Siteview.CompressionLevel;

import system.Collections.Hashtable;
import system.IO.MemoryStream;
import system.IO.Stream;
import system.Runtime.Remoting.Channels.SoapClientFormatterSink;
import system.Runtime.Remoting.Messaging.MethodMessage;

public class RemotingServer {
	private HttpServer m_server;
	private File m_dataDir;
	private String m_proxyAuthorization;

	// With proxy credentials, a request that comes as to a proxy must carry them, or it gets 407.
	public RemotingServer(Integer port, File dataDir, String proxyUserPassword) throws IOException {
		m_dataDir = dataDir;
		if (proxyUserPassword != null) {
			m_proxyAuthorization = "Basic "
					+ Base64.getEncoder().encodeToString(proxyUserPassword.getBytes(StandardCharsets.UTF_8));
		}
		m_server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		m_server.createContext("/", this::Handle);
		m_server.start();
	}

	public static void main(String[] args) throws IOException {
		RemotingServer server = new RemotingServer(Integer.valueOf(args[0]), new File(args[1]),
				args.length > 2 ? args[2] : null);
		System.out.println("Stand-in server on http://127.0.0.1:" + server.get_Port() + "/");
	}

	public Integer get_Port() {
		return m_server.getAddress().getPort();
	}

	private void Handle(HttpExchange exchange) throws IOException {
		if (m_proxyAuthorization != null && exchange.getRequestURI().isAbsolute()
				&& !m_proxyAuthorization.equals(exchange.getRequestHeaders().getFirst("Proxy-Authorization"))) {
			exchange.getResponseHeaders().set("Server", "standin-proxy");
			exchange.sendResponseHeaders(407, -1);
			exchange.close();
			return;
		}
		Boolean compressed = "yes".equals(exchange.getRequestHeaders().getFirst("X-Compress"));
		int status = 200;
		byte[] body;
		try {
			Stream request = new MemoryStream(exchange.getRequestBody().readAllBytes());
			MethodMessage call = (MethodMessage) SoapClientFormatterSink
					.Deserialize(compressed ? CompressionHelper.GetUncompressedStreamCopy(request) : request);
			String[] segments = exchange.getRequestURI().getPath().split("/", -1);
			Stream reply = SoapClientFormatterSink.Serialize(new MethodMessage(null, null,
					Dispatch(segments[segments.length - 1], call.get_MethodName(), call.get_Args()), null));
			if (compressed) {
				reply = CompressionHelper.GetCompressedStreamCopy(reply, CompressionLevel.BestSpeed);
				exchange.getResponseHeaders().set("X-Compress", "yes");
			}
			exchange.getResponseHeaders().set("Content-Type", "application/octet-stream");
			body = reply.ReadToEnd();
		} catch (RuntimeException | IOException e) {
			status = 500;
			exchange.getResponseHeaders().set("Content-Type", "text/plain");
			body = e.toString().getBytes(StandardCharsets.US_ASCII);
		}
		exchange.sendResponseHeaders(status, body.length);
		exchange.getResponseBody().write(body);
		exchange.close();
	}

	private Object Dispatch(String object, String method, Object[] args) throws IOException {
		Path settingsFile = new File(m_dataDir, "settings.properties").toPath();
		Properties settings = new Properties();
		switch (object + "/" + method) {
		case "SettingsServiceConnector.rem/GetGlobalSettings":
			try (var reader = Files.newBufferedReader(settingsFile)) {
				settings.load(reader);
			}
			Hashtable globalSettings = new Hashtable();
			globalSettings.putAll(settings);
			return globalSettings;
		case "SettingsServiceConnector.rem/SaveGlobalSettings":
			settings.putAll((Hashtable) args[0]);
			try (var writer = Files.newBufferedWriter(settingsFile)) {
				settings.store(writer, null);
			}
			return null;
		case "MetaDataRepositoryConnector.rem/GetDefinitions", "AdrConnector.rem/GetDefinitions":
			String folder = object.startsWith("Adr") ? "adr/" : "mdr/";
			return Files.readString(new File(m_dataDir, folder + args[0]).toPath());
		default:
			throw new IllegalArgumentException("No remote object answers " + object + "/" + method);
		}
	}
}
