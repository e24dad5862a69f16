/*
 * Builds the client side of a remote server connection. It resolves a named connection definition,
 * opens or reuses an HTTP SOAP remoting channel with proxy settings, obtains one remote proxy per
 * server endpoint, and builds local services on top of those proxies. Construction runs Connect
 * and then Init; Connect must fill the liaison fields before Init wraps each one and hands it to
 * its service. The business-logic orchestrator starts with null collaborators and receives
 * counter, token, settings, data store, security, message and module services through setters as
 * each is built. When the definition-cache level is not None, disk caches sit between the metadata
 * and application definition repositories and their remote liaisons, maintained by
 * ClearDefinitionCacheIfNeeded and UpdateDefinitionCache.
 */
package Siteview.Client;

import Siteview.Application.ApplicationDefinitionRepository;
import Siteview.Application.IAdrLiaison;
import Siteview.Asd.AuthenticationRemotingLiaison;
import Siteview.Asd.AuthenticationService;
import Siteview.Asd.IAuthenticationLiaison;
import Siteview.Asd.ILicenseLiaison;
import Siteview.Asd.LicenseService;
import Siteview.Asd.SecurityMdr;
import Siteview.Asd.SecurityMdrFactory;
import Siteview.Asd.SecurityService;
import Siteview.Asd.SessionTable;
import Siteview.BusinessLogic.AlertNotificationService;
import Siteview.BusinessLogic.BllMdr;
import Siteview.BusinessLogic.BllMdrFactory;
import Siteview.BusinessLogic.BllOrchestrator;
import Siteview.BusinessLogic.BusObService;
import Siteview.BusinessLogic.BusinessServicesMdr;
import Siteview.BusinessLogic.BusinessServicesMdrFactory;
import Siteview.BusinessLogic.CacheManager;
import Siteview.BusinessLogic.CachingQueryResolver;
import Siteview.BusinessLogic.CounterRangeManagementService;
import Siteview.BusinessLogic.CounterService;
import Siteview.BusinessLogic.DataStoreService;
import Siteview.BusinessLogic.DefinitionLibrary;
import Siteview.BusinessLogic.ExportImportManager;
import Siteview.BusinessLogic.IAlertNotificationLiaison;
import Siteview.BusinessLogic.IBllTopoService;
import Siteview.BusinessLogic.IBusObServiceLiaison;
import Siteview.BusinessLogic.ICacheManagerLiaison;
import Siteview.BusinessLogic.ICounterServiceLiaison;
import Siteview.BusinessLogic.IDataStoreLiaison;
import Siteview.BusinessLogic.IEncryptionService;
import Siteview.BusinessLogic.IExportImportLiaison;
import Siteview.BusinessLogic.IMdrBinLiaison;
import Siteview.BusinessLogic.IMdrLiaison;
import Siteview.BusinessLogic.IQueryLiaison;
import Siteview.BusinessLogic.IStatisticsServiceLiaison;
import Siteview.BusinessLogic.LiveDefinitionLibrary;
import Siteview.BusinessLogic.MailService;
import Siteview.BusinessLogic.MetaDataRepository;
import Siteview.BusinessLogic.QueryLanguageCreator;
import Siteview.BusinessLogic.QueryLanguageType;
import Siteview.BusinessLogic.QueryResolver;
import Siteview.BusinessLogic.RoleManager;
import Siteview.BusinessLogic.ServerDefinitionFactory;
import Siteview.BusinessLogic.StatisticsService;
import Siteview.BusinessLogic.TokenService;
import Siteview.BusinessLogic.ValueResolver;
import Siteview.ChangeManager.ChangeManagerRemotingLiaison;
import Siteview.ChangeManager.ChangeMonitor;
import Siteview.ChangeManager.ClientChangeManager;
import Siteview.ChangeManager.IChangeManagerLiaison;
import Siteview.ConnectionDefGroup;
import Siteview.CrystalSettingsManager;
import Siteview.DefinitionRepositories.AdrDiskCacheLiaison;
import Siteview.DefinitionRepositories.DefinitionDiskCacheLiaison;
import Siteview.DefinitionRepositories.DiskResidentCache;
import Siteview.FileBasedConnectionDefMgr;
import Siteview.IAuthenticationService;
import Siteview.ICounterRangeManagementService;
import Siteview.IFileStore;
import Siteview.ILicenseService;
import Siteview.IMessageService;
import Siteview.IModuleManager;
import Siteview.ISecurity;
import Siteview.ISettings;
import Siteview.Presentation.PresentationMdr;
import Siteview.Presentation.PresentationMdrFactory;
import Siteview.ProxyAuthenticationException;
import Siteview.RemotingLiaison.AlertNotificationRemotingLiaison;
import Siteview.RemotingLiaison.LicenseRemotingLiaison;
import Siteview.RemotingLiaison.StatisticsServiceRemotingLiaison;
import Siteview.RemotingStore;
import Siteview.ReportLibrary;
import Siteview.ServerConnectionDef;
import Siteview.Services.AttachmentService;
import Siteview.Services.IAttachmentService;
import Siteview.Services.IOrchestrator;
import Siteview.Services.IResourceService;
import Siteview.Services.ISystemExtensionService;
import Siteview.Services.MessageService;
import Siteview.Services.ModuleManager;
import Siteview.Services.Orchestrator;
import Siteview.Services.ResourceService;
import Siteview.Services.SystemExtensionService;
import Siteview.Settings.ISettingsServiceLiaison;
import Siteview.Settings.SettingsService;
import Siteview.SiteviewException;

import system.Activator;
import system.Collections.Hashtable;
import system.Collections.IDictionary;
import system.DateTime;
import system.Globalization.CultureInfo;
import system.Net.CredentialCache;
import system.Net.GlobalProxySelection;
import system.Net.HttpWebResponse;
import system.Net.ICredentials;
import system.Net.NetworkCredential;
import system.Net.WebException;
import system.Net.WebProxy;
import system.NotImplementedException;
import system.Runtime.Remoting.Channels.ChannelServices;
import system.Runtime.Remoting.Channels.Http.HttpClientChannel;
import system.Runtime.Remoting.Channels.SoapClientFormatterSinkProvider;
import system.TimeZone;
import system.Type;
import system.Uri;

/**
 * Implements IOrchestrator by delegating server work through remoting proxies; the service fields
 * are assigned during construction and read back through the getters below.
 */
public class RemotingOrchestrator implements IOrchestrator
{

    private AlertNotificationService m_AlertNotifService;
    private ApplicationDefinitionRepository m_adr;
    private IAttachmentService m_attachSvc;
    private IAuthenticationService m_authsvc;
    private BllMdr m_BllMdr;
    private BllOrchestrator m_borch;
    private BusinessServicesMdr m_BsMdr;
    private BusObService m_bos;
    private CacheManager m_cacheMgr;
    private ChangeMonitor m_chgmon;
    private CounterRangeManagementService m_CounterRangeMngmntSvc;
    private CounterService m_CounterSvc;
    private DefinitionLibrary m_defLibrary;
    private ILicenseService m_licenseService;
    private MailService m_mailService;
    private MetaDataRepository m_mdr;
    private IMessageService m_MessageSvc;
    private ExportImportManager m_mgrExportImport;
    private PresentationMdr m_PresentationMdr;
    private QueryResolver m_qr;
    private ReportLibrary m_reportLib;
    private IResourceService m_ResourceService;
    private SecurityMdr m_SecMdr;
    private ISecurity m_SecSvc;
    private ISettings m_svcSettings;
    private StatisticsService m_svcStatistics;
    private ISystemExtensionService m_SystemExtensionService;
    private TokenService m_TokenSvc;
    private IModuleManager m_ModuleMgr;
    private BllMdrFactory m_BllMdrFactory;
    private SecurityMdrFactory m_SecurityMdrFactory;
    private PresentationMdrFactory m_PresentationMdrFactory;
    private BusinessServicesMdrFactory m_BusinessServicesMdrFactory;
    /**
     * The HTTP client channel found or registered under mro_siteviewChannelName; when an earlier
     * instance registered it, its port and timeout come from that earlier connection definition.
     */
    private HttpClientChannel m_channel;
    /**
     * Set to "" at the start of construction and replaced with the connection definition's Uri in
     * Connect.
     */
    private String m_strUri;
    private ServerConnectionDef m_connDef;
    /**
     * Raw remote proxies returned by Activator.GetObject in Connect; Init wraps each in a remoting
     * liaison before handing it to a service.
     */
    private IAuthenticationLiaison m_AuthenticationServiceLiaison;
    private IQueryLiaison m_QueryResolverLiaison;
    private IMdrLiaison m_MetaDataRepositoryLiaison;
    private IBusObServiceLiaison m_BusObServiceLiaison;
    private ICounterServiceLiaison m_CounterServiceLiaison;
    private ICounterRangeManagementService m_CounterRangeMngmntService;
    private IExportImportLiaison m_ExportImportLiaison;
    private IAlertNotificationLiaison m_AlertNotificationLiaison;
    private IStatisticsServiceLiaison m_StatisticsServiceLiaison;
    private ICacheManagerLiaison m_CachingLiaison;
    private ISettingsServiceLiaison m_SettingsServiceLiaison;
    private IAdrLiaison m_AdrLiaison;
    private IDataStoreLiaison m_DataStoreLiaison;
    private DataStoreService m_DataStoreSrv;
    /**
     * Static, so it is shared by all instances; SetupProxy replaces it only when it builds a
     * proxy, and it keeps its previous value when no proxy is used.
     */
    private static WebProxy m_webProxy;
    private IChangeManagerLiaison m_ChangeManagerLiaison;
    private IFileStore m_AttachmentStore;
    private IFileStore m_ReportStore;
    /**
     * Both disk caches stay null when the connection's definition-cache level is None; the methods
     * that use them check that level first.
     */
    private DiskResidentCache m_adrCache;
    private DiskResidentCache m_mdrCache;
    private ILicenseLiaison m_LicenseServiceLiaison;
    
    /**
     * Remote proxy for the topology endpoint; unlike the other endpoints it is exposed as is,
     * without a remoting liaison around it.
     */
    private IBllTopoService m_BllTopoService;

    /**
     * Uses the process's default network credentials, which SetupProxy gives to the proxy unless
     * the connection definition supplies its own proxy credentials.
     */
    public RemotingOrchestrator(FileBasedConnectionDefMgr mgrConnDefs, String strConnectionName)
    {
      this(mgrConnDefs, strConnectionName, CredentialCache.get_DefaultCredentials());
    }

    /**
     * Resolves the connection definition and builds the whole service graph; the global
     * orchestrator instance is set only after Init returns, so a failed connection leaves it
     * unchanged.
     */
    public RemotingOrchestrator(FileBasedConnectionDefMgr mgrConnDefs, String strConnectionName, ICredentials credentials)
    {
      m_strUri = "";
      // A null manager is replaced with a fresh one so that both connection groups below can still
      // be loaded.
      if(mgrConnDefs == null)
        mgrConnDefs = new FileBasedConnectionDefMgr();
      mgrConnDefs.LoadConnectionsForGroupIfNeeded(ConnectionDefGroup.Personal);
      mgrConnDefs.LoadConnectionsForGroupIfNeeded(ConnectionDefGroup.Common);
      // An empty name selects the manager's default database, looked up after both the Personal
      // and Common groups are loaded so either group can supply it.
      if(strConnectionName.equals(""))
        strConnectionName = mgrConnDefs.GetDefaultDatabaseName();
      ServerConnectionDef connDef = mgrConnDefs.GetConnectionDef(strConnectionName);
      // A name that matches no loaded definition ends construction with a SiteviewException before
      // any channel or proxy is created.
      if(connDef == null)
        throw new SiteviewException(Res.get_Default().GetString("RemotingOrch.NameOfServerMissing"), "RemotingOrchestrator.Constructor", null);
      else
        Init(connDef, credentials);
      Orchestrator.set_Instance(this);
    }

    /**
     * Clears both disk caches when a global setting records a clear request newer than the
     * metadata cache's last clear; it does nothing when caching is off or no request is stored.
     */
    public void ClearDefinitionCacheIfNeeded()
    {
      if(m_connDef.get_DefinitionCache() != Siteview.DefinitionCacheLevel.None && m_mdrCache != null)
      {
        // The setting is read at GLOBAL scope and holds the request time as a date string.
        String s = get_SettingsService().GetSettingAsStringForScope("Siteview.DiskCache.ClearDiskCache", 16, "GLOBAL");
        if(s != null && !s.equals(""))
        {
          // Both timestamps are parsed with the invariant culture and converted to local time so
          // they compare on the same basis; a request stored for 12:00 and a last clear at 09:00
          // the same day compare as less than zero and trigger a reset.
          DateTime datetime = DateTime.Parse(s, CultureInfo.get_InvariantCulture()).ToLocalTime();
          String s1 = m_mdrCache.get_LastCleared();
          // A cache with no recorded clear time is reset as soon as a request exists.
          Boolean flag = s1 == null || DateTime.Parse(s1, CultureInfo.get_InvariantCulture()).ToLocalTime().CompareTo(datetime) < 0;
          if(flag)
          {
            if(m_mdrCache != null)
              m_mdrCache.ResetCache();
            if(m_adrCache != null)
              m_adrCache.ResetCache();
            // The clear time is stored in UTC with the invariant culture, the same culture used to
            // parse it on the next call, so the same request does not trigger another reset.
            String s2 = DateTime.get_UtcNow().ToString(CultureInfo.get_InvariantCulture());
            m_mdrCache.set_LastCleared(s2);
          }
        }
      }
    }

    /**
     * Always returns false, so callers treat this orchestrator as a remoting rather than a
     * two-tier connection.
     */
    public Boolean ConfirmTwoTierMode()
    {
      return false;
    }

    /**
     * Opens the channel and proxy, then creates one remote proxy per server endpoint; Init depends
     * on every liaison field being assigned here before it builds services.
     */
    private void Connect(ServerConnectionDef connDef, ICredentials credentials)
    {
        m_connDef = connDef;
        // The channel is looked up by name first because ChannelServices rejects a second
        // registration under the same name; an existing channel is reused as is.
        m_channel = (HttpClientChannel)ChannelServices.GetChannel(mro_siteviewChannelName);
        if(m_channel == null)
        {
            IDictionary idictionary = new Hashtable();
            idictionary.set_Item("name", mro_siteviewChannelName);
            idictionary.set_Item("port", connDef.get_CallBackPort());
            idictionary.set_Item("credentials", CredentialCache.get_DefaultCredentials());
            // A zero timeout leaves the key out of the channel properties, so no timeout value is
            // passed to the channel.
            if(connDef.get_ConnectionTimeout().intValue() != 0)
                idictionary.set_Item("timeout", connDef.get_ConnectionTimeout());
            SoapClientFormatterSinkProvider sinkprovider = new SoapClientFormatterSinkProvider();
            m_channel = new HttpClientChannel(idictionary, sinkprovider);
            // Registration with ChannelServices makes the channel available to the remote proxies
            // created below.
            ChannelServices.RegisterChannel(m_channel);
        }
        // The proxy is installed before any endpoint proxy is created.
        SetupProxy(m_channel, connDef, credentials);
        m_strUri = connDef.get_Uri();
        String s2 = connDef.get_Uri();
        // Endpoint names are appended directly to the base Uri, so a trailing slash is added when
        // missing; a base ending in "app" becomes "app/" and yields
        // "app/QueryResolverConnector.rem".
        if(!s2.endsWith("/"))
            s2 = s2 + "/";
        m_BllTopoService = (IBllTopoService)Activator.GetObject(Type.GetType(Siteview.BusinessLogic.IBllTopoService.class.getName()),  (s2 + "TopoDataConnector.rem"));
        
        m_QueryResolverLiaison = (IQueryLiaison)Activator.GetObject(Type.GetType(Siteview.BusinessLogic.IQueryLiaison.class.getName()),  (s2 + "QueryResolverConnector.rem"));
        m_MetaDataRepositoryLiaison = (IMdrLiaison)Activator.GetObject(Type.GetType(Siteview.BusinessLogic.IMdrLiaison.class.getName()),  (s2 + "MetaDataRepositoryConnector.rem"));
        m_BusObServiceLiaison = (IBusObServiceLiaison)Activator.GetObject(Type.GetType(Siteview.BusinessLogic.IBusObServiceLiaison.class.getName()),  (s2 + "BusObServiceConnector.rem"));
        m_CounterServiceLiaison = (ICounterServiceLiaison)Activator.GetObject(Type.GetType(Siteview.BusinessLogic.ICounterServiceLiaison.class.getName()),  (s2 + "CounterServiceConnector.rem"));
        m_CounterRangeMngmntService = (ICounterRangeManagementService)Activator.GetObject(Type.GetType(Siteview.ICounterRangeManagementService.class.getName()),  (s2 + "CounterRangeManagementServiceConnector.rem"));
        m_DataStoreLiaison = (IDataStoreLiaison)Activator.GetObject(Type.GetType(Siteview.BusinessLogic.IDataStoreLiaison.class.getName()),  (s2 + "DataStoreConnector.rem"));
        m_ExportImportLiaison = (IExportImportLiaison) Activator.GetObject(Type.GetType(Siteview.BusinessLogic.IExportImportLiaison.class.getName()), (s2 + "ExportImportConnector.rem"));
        m_StatisticsServiceLiaison = (IStatisticsServiceLiaison)Activator.GetObject(Type.GetType(Siteview.BusinessLogic.IStatisticsServiceLiaison.class.getName()),  (s2 + "StatisticsServiceConnector.rem"));
        m_AlertNotificationLiaison = (IAlertNotificationLiaison)Activator.GetObject(Type.GetType(Siteview.BusinessLogic.IAlertNotificationLiaison.class.getName()),  (s2 + "AlertNotificationConnector.rem"));
        m_CachingLiaison = (ICacheManagerLiaison)Activator.GetObject(Type.GetType(Siteview.BusinessLogic.ICacheManagerLiaison.class.getName()),  (s2 + "CacheManagerConnector.rem"));
        m_AuthenticationServiceLiaison = (IAuthenticationLiaison)Activator.GetObject(Type.GetType(Siteview.Asd.IAuthenticationLiaison.class.getName()),  (s2 + "AuthenticationServiceConnector.rem"));
        m_SettingsServiceLiaison = (ISettingsServiceLiaison)Activator.GetObject(Type.GetType(Siteview.Settings.ISettingsServiceLiaison.class.getName()),  (s2 + "SettingsServiceConnector.rem"));
        m_AdrLiaison = (IAdrLiaison)Activator.GetObject(Type.GetType(Siteview.Application.IAdrLiaison.class.getName()),  (s2 + "AdrConnector.rem"));
        m_ChangeManagerLiaison = (IChangeManagerLiaison)Activator.GetObject(Type.GetType(Siteview.ChangeManager.IChangeManagerLiaison.class.getName()),  (s2 + "ChangeManagerConnector.rem"));
        // Attachments and reports use the same IFileStore interface at two different endpoints.
        m_AttachmentStore = (IFileStore)Activator.GetObject(Type.GetType(Siteview.IFileStore.class.getName()),  (s2 + "AttachmentConnector.rem"));
        m_ReportStore = (IFileStore)Activator.GetObject(Type.GetType(Siteview.IFileStore.class.getName()),  (s2 + "ReportingStoreConnector.rem"));
        m_LicenseServiceLiaison = (ILicenseLiaison) Activator.GetObject(Type.GetType(Siteview.Asd.ILicenseLiaison.class.getName()), (s2 + "LicenseServiceConnector.rem"));
    }

    /**
     * Builds the service graph in dependency order on top of the proxies from Connect. A
     * WebException with status 407 becomes a ProxyAuthenticationException; any other WebException
     * is rethrown unchanged.
     */
    private void Init(ServerConnectionDef connDef, ICredentials credentials)
    {
        try
        {
            Connect(connDef, credentials);
            m_chgmon = new ChangeMonitor(new ClientChangeManager(new ChangeManagerRemotingLiaison(m_ChangeManagerLiaison)));
            // The remote metadata liaison is wrapped by the disk cache when caching is enabled, so
            // the repository reads through the cache; otherwise it reads straight from the server
            // liaison.
            IMdrLiaison imdrliaison = new MetaDataRepositoryRemotingLiaison(m_MetaDataRepositoryLiaison);
            if(connDef.get_DefinitionCache() != Siteview.DefinitionCacheLevel.None)
            {
                m_mdrCache = new DefinitionDiskCacheLiaison(imdrliaison, connDef);
                imdrliaison = (IMdrLiaison)m_mdrCache;
            }
            IMdrBinLiaison imdrbinliaison = new ServerDefinitionFactory(imdrliaison);
            // The repository is created before the settings service exists, so its settings
            // service is supplied later, once that service is built.
            m_mdr = new MetaDataRepository(imdrbinliaison, m_chgmon, null);
            // The same RoleManager instance is given to the metadata repository here and to the
            // application definition repository later.
            m_RoleManager = new RoleManager();
            m_mdr.set_RoleManager(m_RoleManager);
            m_defLibrary = new LiveDefinitionLibrary(m_mdr, null, null);
            m_BllMdr = new BllMdr(m_defLibrary);
            m_BsMdr = new BusinessServicesMdr(m_mdr);
            m_SecMdr = new SecurityMdr(m_mdr);
            m_PresentationMdr = new PresentationMdr(m_mdr);
            // The orchestrator starts with only the BLL metadata and null collaborators; the
            // services below are attached through setters as each is created, so any collaborator
            // read from it before its setter runs is still unset.
            m_borch = new BllOrchestrator(m_BllMdr, null, null, null, null, null, null, null, null, null);
            ((LiveDefinitionLibrary)m_defLibrary).SetOrchestrator(m_borch);
            m_BllMdrFactory = new BllMdrFactory(m_borch);
            m_BusinessServicesMdrFactory = new BusinessServicesMdrFactory(m_BsMdr);
            m_SecurityMdrFactory = new SecurityMdrFactory(m_borch, m_SecMdr);
            m_PresentationMdrFactory = new PresentationMdrFactory(m_borch, m_PresentationMdr);
            m_cacheMgr = new CacheManager(new CacheManagerRemotingLiaison(m_CachingLiaison));
            // Queries go through a caching resolver that uses the change monitor and cache
            // manager, with a DataTable query language built for the client's current time zone.
            m_qr = new CachingQueryResolver(m_borch, m_chgmon, new QueryResolverRemotingLiaison(m_QueryResolverLiaison), QueryLanguageCreator.Create(m_borch, QueryLanguageType.DataTable, TimeZone.get_CurrentTimeZone()) , m_cacheMgr);
            m_CounterSvc = new CounterService(m_BsMdr, new CounterServiceRemotingLiaison(m_CounterServiceLiaison));
            m_borch.set_CounterService(m_CounterSvc);
            m_CounterRangeMngmntSvc = new CounterRangeManagementService(new CounterRangeManagementServiceRemotingLiason(m_CounterRangeMngmntService));
            m_borch.set_CounterRangeManagementService(m_CounterRangeMngmntSvc);
            m_TokenSvc = new TokenService(m_BsMdr);
            m_borch.set_TokenService(m_TokenSvc);
            m_bos = new BusObService(m_borch, new BusObServiceRemotingLiaison(m_BusObServiceLiaison));
            // Authentication gets a fresh session table, and ReconnectSink is given this same
            // authentication service.
            m_authsvc = new AuthenticationService(get_BllOrchestrator(), m_SecMdr, new AuthenticationRemotingLiaison(m_AuthenticationServiceLiaison), new SessionTable(null), m_chgmon);
            ReconnectSink.SetAuthenticationService(m_authsvc);
            m_svcSettings = new SettingsService(new SettingsServiceRemotingLiaison(m_SettingsServiceLiaison), m_authsvc, m_chgmon);
            m_borch.set_SettingsService(m_svcSettings);
            // The resolver is created only after the settings service is attached to the
            // orchestrator.
            ValueResolver.CreateResolver(m_borch);
            m_DataStoreSrv = new DataStoreService(new DataStoreRemotingLiaison(m_DataStoreLiaison));
            m_borch.set_DataStoreService(m_DataStoreSrv);
            IAdrLiaison iadrliaison = new AdrRemotingLiaison(m_AdrLiaison);
            if(connDef.get_DefinitionCache() != Siteview.DefinitionCacheLevel.None)
            {
                // The application definition cache wraps the remote ADR liaison the same way the
                // metadata cache wraps the metadata liaison.
                m_adrCache = new AdrDiskCacheLiaison(iadrliaison, connDef, get_BllOrchestrator());
                iadrliaison = (IAdrLiaison)m_adrCache;
            }
            m_adr = new ApplicationDefinitionRepository(iadrliaison, m_chgmon, get_BllOrchestrator().get_SystemFunctions(), get_BllOrchestrator(), m_mdr, m_svcSettings);
            m_adr.set_RoleManager(m_RoleManager);
            m_mdr.set_SettingsService(m_svcSettings);
            ((LiveDefinitionLibrary)m_defLibrary).SetAdr(m_adr);
            // The cast to AuthenticationService holds because m_authsvc was constructed as one
            // above; the LicenseService cast on the next line holds for the same reason.
            m_licenseService = new LicenseService(get_BllOrchestrator(), new LicenseRemotingLiaison(m_LicenseServiceLiaison), get_ApplicationDefinitionRepository(), (AuthenticationService)m_authsvc);
            m_SecSvc = new SecurityService(m_borch, m_adr, (LicenseService)m_licenseService);
            m_borch.set_SecurityService(m_SecSvc);
            m_ResourceService = new ResourceService();
            m_SystemExtensionService = new SystemExtensionService(m_adr);
            m_MessageSvc = new MessageService();
            m_borch.set_MessageService(m_MessageSvc);
            m_mgrExportImport = new ExportImportManager(new ExportImportRemotingLiaison(m_ExportImportLiaison));
            // Five module services are registered before SetConnected is called, and the module
            // manager is attached to the orchestrator only after that.
            m_ModuleMgr = new ModuleManager(m_svcSettings, m_SecSvc);
            m_ModuleMgr.RegisterModuleService((SettingsService)m_svcSettings);
            m_ModuleMgr.RegisterModuleService((MessageService)m_MessageSvc);
            m_ModuleMgr.RegisterModuleService(m_adr);
            m_ModuleMgr.RegisterModuleService(m_ResourceService);
            m_ModuleMgr.RegisterModuleService(m_SystemExtensionService);
            m_ModuleMgr.SetConnected();
            m_borch.set_ModuleManager(m_ModuleMgr);
            // The attachment service receives this orchestrator itself together with a store over
            // the attachment endpoint.
            m_attachSvc = new AttachmentService(this, new RemotingStore(m_AttachmentStore));
            CrystalSettingsManager crystalsettingsmanager = new CrystalSettingsManager(m_svcSettings);
            m_reportLib = new ReportLibrary(new RemotingStore(m_ReportStore), crystalsettingsmanager);
            m_svcStatistics = new StatisticsService(m_defLibrary, m_chgmon, new StatisticsServiceRemotingLiaison(m_StatisticsServiceLiaison), m_svcSettings);
            m_mailService = new MailService(m_svcSettings);
            m_AlertNotifService = new AlertNotificationService(new AlertNotificationRemotingLiaison(m_AlertNotificationLiaison));
        }
        catch(WebException webexception)
        {
            HttpWebResponse httpwebresponse = (HttpWebResponse)webexception.get_Response();
            // A response may be absent when no HTTP reply was received; then the original
            // exception is rethrown.
            if(httpwebresponse != null)
                if(httpwebresponse.get_StatusCode() == 407)
                    throw new ProxyAuthenticationException(Res.get_Default().GetString("RemotingOrch.ProxyAuthenticationFailure"), "RemotingOrchestrator.Init", httpwebresponse.get_Server(), webexception);
            throw webexception;
        }
    }

    /**
     * Chooses a proxy from the connection definition or, failing that, from the system-wide proxy
     * selection, gives it credentials, and installs it on the channel; the channel gets null when
     * no proxy applies.
     */
    private void SetupProxy(HttpClientChannel clientChannel, ServerConnectionDef connDef, ICredentials credentials)
    {
      Uri uri = new Uri(connDef.get_Uri());
      WebProxy webproxy = null;
      // An explicit proxy in the connection definition takes priority over the system setting, and
      // its bypass-on-local flag is copied over.
      if(connDef.get_ProxyInfo().get_UseProxyServer())
      {
        webproxy = new WebProxy(connDef.get_ProxyInfo().get_Address(), connDef.get_ProxyInfo().get_Port());
        webproxy.set_BypassProxyOnLocal(connDef.get_ProxyInfo().get_BypassOnLocal());
      } else
      {
        // A proxy is built from the system selection only when the returned Uri differs from the
        // server Uri and the server address is not bypassed.
        Uri uri1 = GlobalProxySelection.get_Select().GetProxy(uri);
        if (uri != uri1 && !GlobalProxySelection.get_Select().IsBypassed(uri))
            webproxy = new WebProxy(uri1.get_Host(), uri1.get_Port());
      }
      if(webproxy != null)
      {
        // The definition's own username, password and domain are used when it asks for them;
        // otherwise the caller's credentials are passed on.
        if (connDef.get_ProxyInfo().get_SpecifyCredentials())
          webproxy.set_Credentials(new NetworkCredential(connDef.get_ProxyInfo().get_Username(), connDef.get_ProxyInfo().get_Password(), connDef.get_ProxyInfo().get_Domain()));
        else
          webproxy.set_Credentials(credentials);
        set_Proxy(webproxy);
      }
      // Sets the channel's private proxy field by reflection
      Type.GetType(HttpClientChannel.class.getName()).GetField("_proxyObject", 36).SetValue(clientChannel, webproxy);
    }

    /**
     * Flushes global settings through the settings service when one was created; other services
     * are not touched.
     */
    public void Shutdown()
    {
        if(m_svcSettings != null)
            m_svcSettings.FlushAllGlobalSettings();
    }

    /**
     * Refreshes the disk caches for a perspective, keyed by the server's internal database id
     * setting; bMdrOnly limits the update to the metadata cache.
     */
    public void UpdateDefinitionCache(String strPerspective, Boolean bMdrOnly)
    {
        if(m_connDef.get_DefinitionCache() != Siteview.DefinitionCacheLevel.None)
            synchronized(this)
            {
                String s = get_SettingsService().GetSettingAsString("Siteview.Schema.InternalDatabaseId");
                m_mdrCache.UpdateCache(strPerspective, s);
                if(!bMdrOnly)
                    m_adrCache.UpdateCache(strPerspective, s);
            }
    }

    /**
     * The name is used both to look up and to register the HTTP channel, so later instances find
     * and reuse the first one.
     */
    private String mro_siteviewChannelName = "siteviewHttp";
	private RoleManager m_RoleManager;

    // Properties
    public AlertNotificationService get_AlertNotificationService()
    {
        return m_AlertNotifService;
    }

    public ApplicationDefinitionRepository get_ApplicationDefinitionRepository()
    {
        return m_adr;
    }

    public IAttachmentService get_AttachmentService()
    {
        return m_attachSvc;
    }

    public IAuthenticationService get_AuthenticationService()
    {
        return m_authsvc;
    }

    public BllMdr get_BllMdr()
    {
        return m_BllMdr;
    }

    public BllOrchestrator get_BllOrchestrator()
    {
        return m_borch;
    }

    public BusinessServicesMdr get_BusinessServicesMdr()
    {
        return m_BsMdr;
    }

    public BusObService get_BusObService()
    {
        return m_bos;
    }

    public CacheManager get_CachingManager()
    {
        return m_cacheMgr;
    }

    public ChangeMonitor get_ChangeMonitor()
    {
        return m_chgmon;
    }

    public CounterRangeManagementService get_CounterRangeManagementService()
    {
        return m_CounterRangeMngmntSvc;
    }

    public CounterService get_CounterService()
    {
        return m_CounterSvc;
    }

    /**
     * Returns the client machine's local clock, not server time.
     */
    public DateTime get_CurrentDateTime()
    {
        return DateTime.get_Now();
    }

    public DataStoreService get_DataStoreService()
    {
        return m_DataStoreSrv;
    }

    /**
     * Always throws NotImplementedException; this orchestrator provides no encryption service.
     */
    public IEncryptionService get_EncryptionService()
    {
        throw new NotImplementedException(Res.get_Default().GetString("RemotingOrch.EncryptionServiceNotImplemented"));
    }

    public ExportImportManager get_ExportImportManager()
    {
        return m_mgrExportImport;
    }

    public ILicenseService get_LicenseService()
    {
        return m_licenseService;
    }

    public DefinitionLibrary get_LiveDefinitionLibrary()
    {
        return m_defLibrary;
    }

    public MailService get_MailService()
    {
        return m_mailService;
    }

    public IMessageService get_MessageService()
    {
        return m_MessageSvc;
    }

    public MetaDataRepository get_MetaDataRepository()
    {
        return m_mdr;
    }

    public IModuleManager get_ModuleManager()
    {
        return m_ModuleMgr;
    }

    public PresentationMdr get_PresentationMdr()
    {
        return m_PresentationMdr;
    }

    /**
     * Static accessors for the proxy last built by SetupProxy; the value is shared across
     * instances.
     */
    public static WebProxy get_Proxy()
    {
        return m_webProxy;
    }

    public static void set_Proxy(WebProxy value)
    {
        m_webProxy = value;
    }

    /**
     * The resolver returned is the CachingQueryResolver built in Init.
     */
    public QueryResolver get_QueryResolver()
    {
        return m_qr;
    }

    public ReportLibrary get_ReportLibrary()
    {
        return m_reportLib;
    }


    public IResourceService get_ResourceService()
    {
        return m_ResourceService;
    }

    public SecurityMdr get_SecurityMdr()
    {
        return m_SecMdr;
    }


    public ISecurity get_SecurityService()
    {
        return m_SecSvc;
    }

    public ISettings get_SettingsService()
    {
        return m_svcSettings;
    }

    public StatisticsService get_StatisticsService()
    {
        return m_svcStatistics;
    }

    public ISystemExtensionService get_SystemExtensionService()
    {
        return m_SystemExtensionService;
    }


    public TokenService get_TokenService()
    {
        return m_TokenSvc;
    }

    public  IBllTopoService get_BllTopoService()
    {
        return m_BllTopoService;
    }
}
