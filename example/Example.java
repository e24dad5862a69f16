// The README's example, a caller of the library: run it from this folder with the stand-in server started.
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import Siteview.Client.CompressionClientSinkProvider;
import Siteview.Client.RemotingOrchestrator;
import Siteview.CompressionLevel;
import Siteview.SiteviewException;

import system.Collections.Hashtable;
import system.Runtime.Remoting.Channels.ChannelServices;
import system.Runtime.Remoting.Channels.Http.HttpClientChannel;
import system.Runtime.Remoting.Channels.SoapClientFormatterSinkProvider;

public class Example {
	public static void main(String[] args) throws IOException {
		// The compression provider is attached as the next provider after the SOAP formatter, and
		// the pair is handed to the HTTP client channel.
		SoapClientFormatterSinkProvider formatter = new SoapClientFormatterSinkProvider();
		formatter.set_Next(new CompressionClientSinkProvider(CompressionLevel.BestCompression));
		Hashtable props = new Hashtable();
		props.set_Item("name", "siteviewHttp");
		// Registration happens before the first RemotingOrchestrator is constructed.
		ChannelServices.RegisterChannel(new HttpClientChannel(props, formatter));

		// The database id printed next comes from the settings service this orchestrator exposes.
		RemotingOrchestrator orchestrator = new RemotingOrchestrator(null, "");
		System.out.println("Database id: "
				+ orchestrator.get_SettingsService().GetSettingAsString("Siteview.Schema.InternalDatabaseId"));
		// The two listings bracket ClearDefinitionCacheIfNeeded, so the difference between them
		// shows what the clear removed from the Local cache folder.
		orchestrator.UpdateDefinitionCache("Main", false);
		System.out.println("Disk cache: " + CachedFiles());
		orchestrator.ClearDefinitionCacheIfNeeded();
		System.out.println("Disk cache after clearing: " + CachedFiles());
		orchestrator.Shutdown();
		try {
			// A SiteviewException from this constructor is caught and only its message printed;
			// any other exception still leaves main.
			new RemotingOrchestrator(null, "Nowhere");
		} catch (SiteviewException e) {
			System.out.println("Connection \"Nowhere\": " + e.getMessage());
		}
	}

	/**
	 * Walks the cache folder recursively and returns regular files only, each relative to the
	 * root, so a file at Local/Mdr/id/Main is listed as Mdr/id/Main.
	 */
	private static List<Path> CachedFiles() throws IOException {
		Path cache = Path.of(System.getProperty("user.home"), "Siteview/DefinitionCache/Local");
		// Files.walk throws NoSuchFileException, an IOException, if the folder does not exist;
		// try-with-resources closes the directory stream.
		try (var files = Files.walk(cache)) {
			return files.filter(Files::isRegularFile).map(cache::relativize).toList();
		}
	}
}
