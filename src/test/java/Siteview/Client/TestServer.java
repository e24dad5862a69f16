/*
 * Start makes a fresh temporary folder and copies the example server data into it. It then starts
 * a RemotingServer on that data and writes a Common and a Personal Connections.xml. Each call to
 * Start replaces the static fields with a new folder, server and URI.
 */
package Siteview.Client;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import standin.RemotingServer;

// The stand-in server over a copy of example/server; user.home and user.dir in a temporary folder. Common names
// "Local" the default and puts it where nothing answers: the Personal "Local" must win.
class TestServer {
	static RemotingServer s_server;
	static File s_data;
	static String s_uri;

	static void Start() throws IOException {
		File root = Files.createTempDirectory("siteview").toFile();
		s_data = new File(root, "server");
		for (String name : new String[] { "settings.properties", "mdr/Main", "adr/Main" }) {
			Write(new File(s_data, name), Read(new File("example/server"), name));
		}
		// Redirecting these makes the client read the Connections.xml files written here and put
		// its cache under the temporary folder.
		System.setProperty("user.home", new File(root, "home").getPath());
		System.setProperty("user.dir", root.getPath());
		// Port 0 lets the system pick a free port. The user:secret argument makes the server
		// answer 407 to proxied requests that lack these credentials.
		s_server = new RemotingServer(0, s_data, "user:secret");
		s_uri = "http://127.0.0.1:" + s_server.get_Port() + "/Siteview/";
		// Text spliced into the UseProxyServer attribute: it closes that value, adds the proxy
		// attributes and leaves SpecifyCredentials open. Appending "false" therefore gives
		// SpecifyCredentials="false".
		String proxy = "true\" Address=\"127.0.0.1\" Port=\"" + s_server.get_Port()
				+ "\" BypassOnLocal=\"false\" Username=\"user\" Domain=\"\" SpecifyCredentials=\"";
		// The Common Local uses port 1, where nothing answers.
		Write(new File(root, "Connections.xml"), "<Connections Default=\"Local\">"
				+ Connection("Local", "http://127.0.0.1:1/Siteview", "Disk", "false")
				+ Connection("NoCache", s_uri, "None", "false")
				+ Connection("Proxied", s_uri, "None", proxy + "true\" Password=\"secret")
				+ Connection("CallersCredentials", s_uri, "None", proxy + "false") + "</Connections>");
		Write(new File(root, "home/Siteview/Connections.xml"),
				"<Connections>" + Connection("Local", s_uri, "Disk", "false") + "</Connections>");
	}

	private static String Connection(String name, String uri, String cache, String proxy) {
		return "<Connection Name=\"" + name + "\" Uri=\"" + uri + "\" CallBackPort=\"0\" ConnectionTimeout=\"5000\""
				+ " DefinitionCache=\"" + cache + "\"><Proxy UseProxyServer=\"" + proxy + "\"/></Connection>";
	}

	static String Read(File folder, String name) throws IOException {
		return Files.readString(new File(folder, name).toPath());
	}

	static void Write(File file, String text) throws IOException {
		// Parent folders are created first, so nested names such as mdr/Main can be written into a
		// fresh folder.
		file.getParentFile().mkdirs();
		Files.writeString(file.toPath(), text);
	}
}
