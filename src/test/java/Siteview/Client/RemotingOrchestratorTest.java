/*
 * Tests RemotingOrchestrator against the RemotingServer and the Connections.xml files that
 * TestServer writes. Areas covered are choosing a connection by name, building services, proxy
 * selection and 407 reporting, writing and clearing the definition cache, flushing settings on
 * shutdown, and resource text lookup. The cache folder is under the temporary user.home, so files
 * one test caches remain visible to later tests. Tests that change settings.properties or system
 * properties restore them in finally.
 */
package Siteview.Client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.IOException;

import org.junit.BeforeClass;
import org.junit.Test;

import Siteview.ProxyAuthenticationException;
import Siteview.Services.Orchestrator;
import Siteview.SiteviewException;

import system.Net.NetworkCredential;
import system.NotImplementedException;

public class RemotingOrchestratorTest {
	/**
	 * Credentials the proxy accepts, passed to connections that leave the credentials to the
	 * caller.
	 */
	private static final NetworkCredential USER = new NetworkCredential("user", "secret", "");
	private static File s_cache;
	private static File s_settings;

	@BeforeClass
	public static void StartServer() throws IOException {
		TestServer.Start();
		// Must be computed after Start, because Start moves user.home into the temporary folder.
		s_cache = new File(System.getProperty("user.home"), "Siteview/DefinitionCache/Local");
		// The server's own settings file, which the clear-cache and shutdown tests rewrite.
		s_settings = new File(TestServer.s_data, "settings.properties");
	}

	@Test
	public void ConnectsToTheDefaultConnectionAndBuildsEveryService() {
		// An empty name takes the default, Local. Settings come back only because the Personal
		// Local, which points at the live server, replaces the unreachable Common one.
		RemotingOrchestrator orchestrator = new RemotingOrchestrator(null, "");
		// Constructing the orchestrator also installs it as the process-wide Orchestrator
		// instance.
		assertSame(orchestrator, Orchestrator.get_Instance());
		assertEquals("DB-0001",
				orchestrator.get_SettingsService().GetSettingAsString("Siteview.Schema.InternalDatabaseId"));
		assertNotNull(orchestrator.get_AlertNotificationService());
		assertFalse(orchestrator.ConfirmTwoTierMode());
	}

	@Test
	public void UnknownConnectionNameThrowsTheResourceMessage() {
		SiteviewException e = assertThrows(SiteviewException.class, () -> new RemotingOrchestrator(null, "Nowhere"));
		// The same resource text that Res returns for RemotingOrch.NameOfServerMissing.
		assertEquals("No server connection of that name is defined.", e.getMessage());
	}

	@Test
	public void ProxyOfTheDefinitionOrTheSystemTakesTheirCredentialsAndA407IsReported() {
		// Proxied carries its own password, so construction succeeds and its proxy becomes the
		// static one.
		new RemotingOrchestrator(null, "Proxied");
		assertEquals(TestServer.s_server.get_Port(), RemotingOrchestrator.get_Proxy().get_Port());
		// CallersCredentials sets SpecifyCredentials to false, so the caller's USER must supply
		// the credentials. Without them, the next construction gets 407.
		new RemotingOrchestrator(null, "CallersCredentials", USER);
		ProxyAuthenticationException e = assertThrows(ProxyAuthenticationException.class,
				() -> new RemotingOrchestrator(null, "CallersCredentials"));
		// The Server header of the 407 response is carried into the exception.
		assertEquals("standin-proxy", e.get_Server());
		assertEquals("The proxy server refused the credentials.", e.getMessage());

		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(TestServer.s_server.get_Port()));
		System.setProperty("http.nonProxyHosts", "");
		try {
			// Cleared so that the address asserted below can only come from the system properties.
			RemotingOrchestrator.set_Proxy(null);
			new RemotingOrchestrator(null, "NoCache", USER);
			assertEquals("127.0.0.1", RemotingOrchestrator.get_Proxy().get_Address());
			assertThrows(ProxyAuthenticationException.class, () -> new RemotingOrchestrator(null, "NoCache"));
		} finally {
			System.clearProperty("http.proxyHost");
			System.clearProperty("http.proxyPort");
			System.clearProperty("http.nonProxyHosts");
		}
	}

	@Test
	public void UpdateDefinitionCacheStoresTheServersDefinitionsUnderTheDatabaseId() throws IOException {
		// A cache folder for another database id, which the update must remove.
		File stale = new File(s_cache, "Mdr/DB-OLD");
		stale.mkdirs();
		RemotingOrchestrator orchestrator = new RemotingOrchestrator(null, "");
		// true writes only the Mdr tree and false writes the Adr tree, each under the server's
		// database id, DB-0001.
		orchestrator.UpdateDefinitionCache("Main", true);
		assertEquals(TestServer.Read(TestServer.s_data, "mdr/Main"), TestServer.Read(s_cache, "Mdr/DB-0001/Main"));
		assertFalse(new File(s_cache, "Adr/DB-0001/Main").exists());
		assertFalse(stale.exists());
		orchestrator.UpdateDefinitionCache("Main", false);
		assertEquals(TestServer.Read(TestServer.s_data, "adr/Main"), TestServer.Read(s_cache, "Adr/DB-0001/Main"));

		// NoCache has DefinitionCache None, so no folder named after it may appear beside Local.
		new RemotingOrchestrator(null, "NoCache").UpdateDefinitionCache("Main", false);
		assertFalse(new File(s_cache, "../NoCache").exists());
	}

	@Test
	public void ClearDefinitionCacheIfNeededFollowsTheGlobalSetting() throws IOException {
		try {
			// With ClearDiskCache empty, ClearDefinitionCacheIfNeeded must leave the cached Main
			// in place.
			TestServer.Write(s_settings, "Siteview.Schema.InternalDatabaseId=DB-0001\nSiteview.DiskCache.ClearDiskCache=");
			RemotingOrchestrator orchestrator = new RemotingOrchestrator(null, "Local");
			orchestrator.UpdateDefinitionCache("Main", false);
			orchestrator.ClearDefinitionCacheIfNeeded();
			assertTrue(new File(s_cache, "Mdr/DB-0001/Main").isFile());
		} finally {
			// Restores the settings from example/server, and the second half relies on them asking
			// for a clear.
			TestServer.Write(s_settings, TestServer.Read(new File("example/server"), "settings.properties"));
		}
		RemotingOrchestrator orchestrator = new RemotingOrchestrator(null, "Local");
		orchestrator.ClearDefinitionCacheIfNeeded();
		assertFalse(new File(s_cache, "Mdr/DB-0001").exists());
		assertFalse(new File(s_cache, "Adr/DB-0001").exists());
		// The LastCleared marker records the clear, so the next call skips clearing and the Main
		// written afterwards survives.
		assertTrue(new File(s_cache, "Mdr/LastCleared").isFile());
		orchestrator.UpdateDefinitionCache("Main", true);
		orchestrator.ClearDefinitionCacheIfNeeded();
		assertTrue(new File(s_cache, "Mdr/DB-0001/Main").isFile());
	}

	@Test
	public void ShutdownFlushesTheGlobalSettingsToTheServer() throws IOException {
		RemotingOrchestrator orchestrator = new RemotingOrchestrator(null, "NoCache");
		// Emptying the server's file first means the InternalDatabaseId line can only come from
		// flushing the table loaded at construction.
		TestServer.Write(s_settings, "");
		orchestrator.Shutdown();
		assertTrue(TestServer.Read(TestServer.s_data, s_settings.getName()).contains("InternalDatabaseId=DB-0001"));
	}

	@Test
	public void EncryptionServiceIsNotImplemented() {
		RemotingOrchestrator orchestrator = new RemotingOrchestrator(null, "NoCache");
		NotImplementedException e = assertThrows(NotImplementedException.class, orchestrator::get_EncryptionService);
		assertEquals("The remoting orchestrator has no encryption service.", e.getMessage());
	}

	@Test
	public void ResReadsTheResxOrFallsBackToTheId() {
		// A known id reads its text from the resx, and an unknown id comes back unchanged.
		assertEquals("No server connection of that name is defined.",
				Res.GetExceptionString("RemotingOrch.NameOfServerMissing"));
		assertEquals("RemotingOrch.NoSuchMessage", Res.GetExceptionString("RemotingOrch.NoSuchMessage"));
	}
}
