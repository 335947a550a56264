/*
 * Builds, entirely inside one constructor, the provider graph behind banner ad loading, and keeps
 * each node as a final field. Shared modules and sources are read from the parent component,
 * wrapped in providers, and combined into lists and name-keyed maps. Base providers such as
 * bridgeFactory, bidderProvider, rtbRequestProvider and requestScheduler feed the signal lists.
 * Those lists feed configRegistry and presenter, which, with the renderer map, command handlers
 * and network handlers, feed the AdOrchestrator built near the end. The component also hands
 * itself to the renderer factories through selfInstance. The class declares no method besides its
 * constructor, and callers read its fields.
 */
package unnamed;

import java.util.AbstractMap;

/**
 * Component wiring the ad service's providers; every binding is built once in the constructor.
 */
public final class BannerAdComponent extends BaseComponent {

    /**
     * This initializer runs before the constructor body, so self is already set when it is passed
     * on as selfInstance.
     */
    public final BannerAdComponent self = this;

    // Fields taken from the constructor parameters
    public final AppComponent parentComponent;
    /**
     * This is the argument of all fourteen ConfigFieldAccessor objects, and also of
     * ServiceFactory, SettingsBinding and SettingsReader.
     */
    public final AdSettings adSettings;
    /**
     * Passed to BridgeFactory, HttpClientFactory, both AdRegistry instances, ContextAdapter,
     * ContextBinding and ContextHelper.
     */
    public final AppContextProvider contextModule;
    /**
     * Used only by ClockBinding, ClockReader and ClockWriter, each of which is built on it alone.
     */
    public final PrefsModule clock;

    /**
     * Declaration order here has no effect. Only the statement order in the constructor decides
     * what is built first.
     */
    public final LazyProvider appStateProvider;
    /**
     * Its one consumer in this constructor is the serviceComponents list, where it is the first
     * add.
     */
    public final LifecycleProvider appStateHolder;
    /**
     * Built on coreModule alone. serviceRegistryProvider and presenter both take this same
     * instance.
     */
    public final SessionFactory eventDispatcher;
    public final LazyProvider signalsProvider;
    public final LazyProvider serviceRegistryProvider;
    public final InstanceProvider settingsProvider;
    public final LazyProvider loggerProvider;
    public final LazyProvider viewFactoryProvider;
    /**
     * Passed under this name to bridgeSignalProvider, networkProvider, activityChannel,
     * rtbSignalProvider, storageBidProvider, signalCollector, presenter, both AdapterFactory
     * instances and AdOrchestrator. The local alias bridge carries it to many more pools, signals
     * and renderers.
     */
    public final BridgeFactory bridgeFactory;
    public final LazyProvider bridgeSignalProvider;
    public final LazyProvider networkProvider;
    public final LazyProvider networkLoggerProvider;
    public final LazyProvider signalsHolderProvider;
    public final LazyProvider activityProvider;
    public final LazyProvider loggerChain;
    public final LazyProvider viewProvider;
    public final ViewFactory viewFactory;
    public final ConfigFieldAccessor configAccessor;
    public final LazyProvider activityChannel;
    public final ViewFactory activityViewFactory;
    public final LazyProvider rendererSignalsProvider;
    public final LazyProvider rendererProvider;
    public final LazyProvider signalsFactory;
    public final LazyProvider bannerProvider;
    public final ListProviders rendererPoolHolder;
    public final LazyProvider nativeAdProvider;
    public final LazyProvider adRequestProvider;
    public final ViewFactory adLoaderProvider;
    public final LazyProvider topicsProvider;
    public final TokenStore topicsCallerHolder;
    public final AdRequestBuilder topicsDelegate;
    public final BidderCatalog topicsHandler;
    public final LazyProvider topicsResultProvider;
    public final ObserverRegistry observationRequestHolder;
    public final LazyProvider rtbRequestProvider;
    public final LazyProvider bidderProvider;
    public final ResourceHolder bidderHolder;
    public final LazyProvider bidderResolver;
    public final LazyProvider bidderRequest;
    public final SignalProvider configHolder;
    public final RequestFactory encoderHolder;
    public final BidProvider rtbSignalProvider;
    public final ConnectionPool consentProvider;
    public final LazyProvider requestScheduler;
    public final SharedCache adStorageHolder;
    public final CompositeProvider storageSignalProvider;
    public final BidProvider webViewBidProvider;
    public final LoggerProvider registryLogger;
    public final LoggerProvider componentLogger;
    public final ActivityProvider deviceActivityProvider;
    public final SignalProvider bidderSignal;
    public final SignalProvider componentSignal;
    public final HttpClientFactory webViewFactory;
    public final SignalProvider webViewProvider;
    public final SignalProvider viewabilityProvider;
    public final ConnectionPool bidderConnectionPool;
    public final SignalProvider settingsSignalProvider;
    public final ConnectionPool executorConnectionPool;
    public final SignalProvider pageSignalProvider;
    public final SignalProvider adSignalProvider;
    public final ConnectionPool taskConnectionPool;
    public final SignalProvider streamSignalProvider;
    public final CleanupHook cleanupHookA;
    public final LoggerProvider timeLogger;
    public final CleanupHook cleanupHookB;
    public final SignalProvider browserSignal;
    public final SignalProvider resourceSignal;
    public final LazyProvider deviceSignalProvider;
    public final CompositeProvider sharedSignalProvider;
    public final SignalProvider contextSignal;
    public final SignalProvider settingsSourceSignal;
    public final LoggerProvider bridgeLogger;
    public final ConnectionPool userConnectionPool;
    public final SignalProvider inspectorSignal;
    public final ProviderBundle sharedBundle;
    public final SignalProvider bridgeSignal;
    public final ConnectionPool resourceConnectionPool;
    public final LoggerProvider idLogger;
    public final SignalProvider moduleSignal;
    public final ConnectionPool moduleConnectionPool;
    public final CleanupHook cleanupHookC;
    /**
     * Shared by topicsBundle in the signal list and by the invokeGetTopicsApiWithRecordObservation
     * handler, so both reach the same client.
     */
    public final TopicsApiClient topicsApiClient;
    public final ProviderBundle topicsBundle;
    public final ListProviders signalComponents;
    public final LazyProvider workerProvider;
    public final ConfigRegistry configRegistry;
    public final LazyProvider storageBidProvider;
    public final LazyProvider storageChain;
    public final LazyProvider storageListProvider;
    public final Presenter presenter;
    public final LazyProvider presenterLogger;
    public final LazyProvider serviceFactoryProvider;
    public final SignalCollector signalCollector;
    public final CommandHandlers commandHandlers;
    public final LazyProvider contextRegistryProvider;
    public final LazyProvider adLoadBundle;
    public final LazyProvider adLoaderFactoryProvider;
    public final BidProvider rtbRendererBanner;
    public final LazyProvider rendererActivityProvider;
    public final LifecycleAdapter lifecycleAdapter;
    public final DelayedBannerRenderer firstPartyDelayBannerRenderer;
    public final ActivityProvider firstPartyRendererBanner;
    public final LazyProvider rendererMapProvider;
    public final BannerRequestHandler bannerRequestHandler;
    public final LazyProvider bannerListProvider;
    public final InstanceProvider emptyInstance;
    public final ClientInfoProvider clientInfoProvider;
    public final NetworkStatusProvider networkStatusProvider;
    public final NetworkAdapterHandler networkAdapterHandler;
    public final LazyProvider adOrchestratorProvider;
    public final ViewFactory viewFactory2;
    public final IndexedSupplier rendererSupplier;
    public final ChainedProvider schedulerChain;
    public final ViewFactory viewFactory3;
    public final ConfigFieldAccessor configAccessor2;
    public final ContextHelper contextHelper;
    public final ChainedProvider schedulerChain2;
    public final LazyProvider loggerView;
    public final ViewFactory viewFactory4;
    public final ConfigFieldAccessor configAccessor3;
    public final ChainedProvider schedulerChain3;
    public final LazyProvider loggerView2;
    public final ViewFactory viewFactory5;
    public final ConfigFieldAccessor configAccessor4;
    public final ConfigFieldAccessor configAccessor5;
    public final IndexedSupplier bannerSupplier;
    public final IndexedSupplier nativeSupplier;
    public final ConfigFieldAccessor configAccessor6;
    public final LazyProvider schedulerChainProvider;
    public final LazyProvider storageChainProvider;
    public final LazyProvider loggerViewProvider;
    public final LazyProvider networkLoggerProvider2;
    public final LazyProvider presenterSignalProvider;
    public final ConfigFieldAccessor configAccessor7;
    public final LazyProvider accessorListProvider;
    public final ConfigFieldAccessor configAccessor8;
    public final SettingsDefaults settingsDefaults;
    public final ConfigFieldAccessor configAccessor9;
    public final ClockReader clockReader;
    public final ViewFactory viewFactory6;
    public final ConfigFieldAccessor configAccessor10;
    public final IndexedSupplier statusSupplier;
    public final SettingsReader settingsReader;
    public final ConfigFieldAccessor configAccessor11;
    public final ViewFactory activityViewFactory2;
    public final ClockWriter clockWriter;
    public final LazyProvider configListProvider;
    public final IndexedSupplier sessionSupplier;
    public final IndexedSupplier reportSupplier;

    /**
     * Statements run in dependency order, and each provider is built after everything it takes.
     * Java rejects reading a final field or a local by simple name before it is assigned, so
     * moving a line above one it depends on fails to compile instead of passing null. A null
     * parentComponent throws NullPointerException at the first field read from it.
     */
    public BannerAdComponent(AppComponent parentComponent,
            MapBuilder maybeBidder, PrefsModule clock, AdSettings
            adSettings, AppContextProvider contextModule, MapBuilder
            maybeSystemBidder, PolicyLoader maybeSystemLoader,
            ServiceLifecycle maybeLifecycle, ConfigSource maybeConfig,
            SettingsSource maybeSettingsSource) {
        // Only four of the ten parameters are kept as fields. maybeBidder, maybeSystemBidder,
        // maybeSystemLoader, maybeLifecycle, maybeConfig and maybeSettingsSource are only passed
        // into providers built below.
        this.parentComponent = parentComponent;
        this.adSettings = adSettings;
        this.contextModule = contextModule;
        this.clock = clock;
        // Parent fields are read into locals when they are first needed. Later reassignment of a
        // parent field would not reach the providers built here, since each of them holds the
        // reference read at this point.
        CoreModule coreModule = parentComponent.coreModule;
        // scopeConfig is reused by appStateProvider, networkProvider, activityProvider,
        // requestQueue and executorConnectionPool, and all five hold this one reference.
        ScopeConfig scopeConfig = parentComponent.scopeConfig;
        // appStateHolder wraps appStateProvider, so appStateProvider must be built first. It is
        // also handed to storageSignalProvider later.
        appStateProvider = LazyProvider.wrap(new QueryProvider(coreModule, scopeConfig, 2));
        appStateHolder = new LifecycleProvider(appStateProvider, 1);
        eventDispatcher = new SessionFactory(coreModule);
        // signalsProvider wraps a shared constant and is read by serviceRegistryProvider,
        // signalsHolderProvider, bridgeLogger and presenter.
        signalsProvider = LazyProvider.wrap(SupplierConstants.INSTANCE);
        IndexedSupplier permissionChecks = PermissionChecks.INSTANCE;
        // executorModule is read once here. The same reference later reaches
        // serviceRegistryProvider, the connection pools, presenter, signalCollector, the loaders,
        // networkStatusProvider, adapterProvider and signalDispatcher.
        ExecutorModule executorModule = parentComponent.executorModule;
        // serviceRegistryProvider combines coreModule, eventDispatcher, executorModule and two
        // constant suppliers. loggerProvider, the SignalRegistry behind signalsFactory, and
        // rendererLoader are built on it, so it must come before all three.
        serviceRegistryProvider = LazyProvider.wrap(new ProviderBundle(coreModule, eventDispatcher, executorModule, permissionChecks, signalsProvider, 4));
        // maybeConfig is wrapped by InstanceProvider.of instead of being used directly, as
        // maybeSettingsSource is at settingsInstance. This constructor never dereferences either
        // one.
        settingsProvider = InstanceProvider.of(maybeConfig);
        // maybeConfig joins the graph here, through settingsProvider. Six ViewFactory objects sit
        // on loggerProvider, with last arguments 6 through 11, each used once: loggerView 6,
        // viewFactoryProvider 7, loggerView2 8, loggerStage 9, loggerViewProvider 10 and
        // loggerSignal 11.
        loggerProvider = LazyProvider.wrap(new LoggerProvider(serviceRegistryProvider, settingsProvider, 5));
        viewFactoryProvider = LazyProvider.wrap(new ViewFactory(loggerProvider, 7));
        bridgeFactory = new BridgeFactory(contextModule);
        // bridgeSignalProvider is read by networkProvider, activityChannel, bridgeLogger,
        // storageBidProvider and contextRegistryProvider.
        bridgeSignalProvider = LazyProvider.wrap(new SignalProvider(bridgeFactory, 0));
        // This one constant instance is passed to networkProvider, the renderer component list,
        // sharedSignalProvider, userConnectionPool, sharedBundle and signalCollector.
        IndexedSupplier defaultFactory = SharedFactories.DEFAULT_FACTORY;
        // networkSource is read twice, by networkProvider and again by networkLoggerProvider,
        // which also wraps networkProvider.
        LazyProvider networkSource = parentComponent.networkSource;
        // networkProvider mixes the parent's networkSource with this component's bridge pair and
        // defaultFactory. It feeds networkLoggerProvider, bannerProvider, storageSignalProvider
        // and signalCollector.
        networkProvider = LazyProvider.wrap(new ProviderBundle(networkSource, scopeConfig, bridgeFactory, bridgeSignalProvider, defaultFactory, 5));
        networkLoggerProvider = LazyProvider.wrap(new LoggerProvider(networkProvider, networkSource, 6));
        signalsHolderProvider = LazyProvider.wrap(new SignalProvider(signalsProvider, 1));
        LazyProvider activitySource = parentComponent.activitySource;
        activityProvider = LazyProvider.wrap(new ActivityProvider(signalsHolderProvider, activitySource, scopeConfig, 22));
        // The only use of loggerChain in this constructor is the serviceComponents list.
        loggerChain = LazyProvider.wrap(new LoggerProvider(networkLoggerProvider, activityProvider, 8));
        // topicsSource is read only by viewProvider. rendererSource also reaches sharedBundle,
        // signalCollector and recursiveRenderer.
        LazyProvider topicsSource = parentComponent.topicsSource;
        LazyProvider rendererSource = parentComponent.rendererSource;
        // viewProvider is the base of nine ViewFactory objects whose last arguments run from 15
        // through 23, each used once. They are 16 here, adLoaderProvider 23, viewSignal 19,
        // viewFactory2 17, viewFactory3 15, viewFactory4 21, viewFactory5 22, accessorView 20 and
        // viewFactory6 18.
        viewProvider = LazyProvider.wrap(new LoggerProvider(topicsSource, rendererSource, 12));
        viewFactory = new ViewFactory(viewProvider, 16);
        // Across this constructor, the ConfigFieldAccessor objects built on adSettings take the
        // indices 0 through 13, each exactly once.
        configAccessor = new ConfigFieldAccessor(adSettings, 2);
        // inspectorSource goes to activityChannel, inspectorSignal and three command handlers:
        // setInspectorServerData, setInspectorGesture and setTestMode.
        LazyProvider inspectorSource = parentComponent.inspectorSource;
        // activityChannel is the base of three ViewFactory objects with last arguments 26, 25 and
        // 24. They are activityViewFactory, activitySignal in networkSignals, and
        // activityViewFactory2 near the end.
        activityChannel = LazyProvider.wrap(new ActivityProvider(inspectorSource, bridgeFactory, bridgeSignalProvider, 20));
        activityViewFactory = new ViewFactory(activityChannel, 26);
        rendererSignalsProvider = LazyProvider.wrap(FactoryConstants.SIGNALS_INSTANCE);
        rendererProvider = LazyProvider.wrap(RendererDefaults.INSTANCE);
        int entryCount = ProviderMap.ENTRY_COUNT;
        // The size hint 2 matches the two SignalType keys put below.
        AbstractMap builder = MapHelper.newMap(2);
        SignalType key1 = SignalType.SIGNALS;
        LazyProvider value1 = rendererSignalsProvider;
        // A null provider fails here with the "provider" message before anything reaches the map.
        Requires.checkNotNull(value1, "provider");
        builder.put(key1, value1);
        SignalType key2 = SignalType.RENDERER;
        LazyProvider value2 = rendererProvider;
        Requires.checkNotNull(value2, "provider");
        builder.put(key2, value2);
        // signalsDelegate now maps SIGNALS to rendererSignalsProvider and RENDERER to
        // rendererProvider. SignalRegistry pairs it with serviceRegistryProvider, and
        // signalsFactory wraps that registry in ViewFactory 12 before it joins listSupplier2
        // through addAll.
        ProviderMap signalsDelegate = new ProviderMap(builder);
        SignalRegistry delegateProvider = new SignalRegistry(serviceRegistryProvider, signalsDelegate);
        signalsFactory = LazyProvider.wrap(new ViewFactory(delegateProvider, 12));
        // listSupplier holds two constant entries, one from SignalConstants and one from
        // RendererConstants. It is read only by bannerProvider.
        ListProvidersBuilder listBuilder = ListProviders.builder(2, 0);
        listBuilder.add(SignalConstants.DEFAULT_SIGNAL);
        listBuilder.add(RendererConstants.DEFAULT_RENDERER);
        ListProviders listSupplier = listBuilder.build();
        // serviceRegistrySource reaches bannerProvider, requestQueue, requestScheduler,
        // registryLogger, storageBidProvider, adLoadBundle and adLoaderFactoryProvider.
        LazyProvider serviceRegistrySource = parentComponent.serviceRegistrySource;
        // bannerProvider and nativeAdProvider are the two inputs of adRequestProvider, so both
        // must exist before that line.
        bannerProvider = LazyProvider.wrap(new ActivityProvider(networkProvider, listSupplier, serviceRegistrySource, 18));
        ListProvidersBuilder listBuilder2 = ListProviders.builder(1, 0);
        listBuilder2.add(SharedFactories.TOPICS_FACTORY);
        // rendererPoolHolder is a one-entry list holding the topics factory. nativeAdProvider
        // pairs it with signalsHolderProvider.
        rendererPoolHolder = listBuilder2.build();
        nativeAdProvider = LazyProvider.wrap(new LoggerProvider(rendererPoolHolder, signalsHolderProvider, 20));
        adRequestProvider = LazyProvider.wrap(new LoggerProvider(bannerProvider, nativeAdProvider, 10));
        adLoaderProvider = new ViewFactory(viewProvider, 23);
        topicsProvider = LazyProvider.wrap(FactoryConstants.TOPICS_INSTANCE);
        PlatformInfo platformInfo = new PlatformInfo(coreModule);
        LazyProvider signalsSource = parentComponent.signalsSource;
        // The topics chain runs platformInfo and signalsSource into topicsCallerHolder, then adds
        // environment to make topicsDelegate, then adds topicsProvider to make topicsHandler, and
        // ends in topicsResultProvider. PresenterFactory reuses topicsProvider and
        // topicsCallerHolder, and the Network AdapterFactory reuses topicsProvider.
        topicsCallerHolder = new TokenStore(platformInfo, signalsSource);
        AppEnvironment environment = parentComponent.environment;
        topicsDelegate = new AdRequestBuilder(topicsCallerHolder, environment);
        topicsHandler = new BidderCatalog(topicsProvider, topicsDelegate);
        topicsResultProvider = LazyProvider.wrap(new SignalProvider(topicsHandler, 4));
        // This matches builder(2, 2). There are two add calls, for adRequestProvider and
        // topicsResultProvider, and two addAll calls, for signalsFactory and adLoaderProvider,
        // with the two kinds interleaved.
        ListProvidersBuilder listBuilder3 = ListProviders.builder(2, 2);
        listBuilder3.addAll(signalsFactory);
        listBuilder3.add(adRequestProvider);
        listBuilder3.addAll(adLoaderProvider);
        listBuilder3.add(topicsResultProvider);
        ListProviders listSupplier2 = listBuilder3.build();
        observationRequestHolder = new ObserverRegistry(listSupplier2);
        LazyProvider sharedSource = parentComponent.sharedSource;
        // rtbRequestProvider is read by bidderRequest, presenter, rtbRendererBanner,
        // thirdPartyRenderer, customRenderer, bannerRequestHandler, deviceSignalHandler,
        // signalDispatcher and AdOrchestrator. Everything it takes, including the four-entry
        // listSupplier2, is built above.
        rtbRequestProvider = LazyProvider.wrap(new QueryProvider(sharedSource, observationRequestHolder, 3));
        // bidderProvider is built from contextModule and coreModule. Under its own name and
        // through the alias bidder, it reaches the resolver, pools, signals, renderers,
        // adLoaderFactoryProvider, the setCookie handler and BidderNetworkAdapter.
        bidderProvider = LazyProvider.wrap(new AdRegistry(contextModule, coreModule, 1));
        // bidderHolder wraps bidderProvider, and both are inputs to bidderResolver, so the holder
        // must come first. bidderConnectionPool later takes the holder and the resolver together.
        bidderHolder = new ResourceHolder(bidderProvider);
        bidderResolver = LazyProvider.wrap(new LoggerProvider(bidderProvider, bidderHolder, 18));
        // bidderRequest is read only by presenter. bidderResolver, above, is read by
        // bidderConnectionPool and presenter.
        bidderRequest = LazyProvider.wrap(new LoggerProvider(rtbRequestProvider, bidderProvider, 17));
        // configHolder is SignalProvider 16 over sharedSource. It is built here only to enter
        // signalComponents.
        configHolder = new SignalProvider(sharedSource, 16);
        // maybeBidder enters the graph here. rtbSignalProvider, consentProvider and
        // recursiveRenderer all share encoderHolder.
        encoderHolder = new RequestFactory(maybeBidder);
        LazyProvider bidderSource = parentComponent.bidderSource;
        // bidderSource is shared by rtbSignalProvider, rtbRendererBanner, thirdPartyRenderer and
        // customRenderer.
        rtbSignalProvider = new BidProvider(bidderSource, coreModule, bridgeFactory, encoderHolder, 18);
        ListProvidersBuilder listBuilder4 = ListProviders.builder(1, 0);
        listBuilder4.add(defaultFactory);
        // rendererComponents is a one-entry list of defaultFactory, shared by consentProvider,
        // componentLogger and componentSignal.
        ListProviders rendererComponents = listBuilder4.build();
        // bidder is the same reference as bidderProvider, not a copy, so everything built from
        // either name uses one provider.
        LazyProvider bidder = bidderProvider;
        // The seven ConnectionPool objects take last arguments 0 through 7, all except 4: executor
        // 0, resource 1, user 2, consent 3 here, bidder 5, module 6 and task 7.
        consentProvider = new ConnectionPool(encoderHolder, bidder, rendererComponents, 3);
        // bridge refers to the same object as bridgeFactory. Providers built from either name
        // share that one factory.
        BridgeFactory bridge = bridgeFactory;
        // requestQueue is reachable only through requestScheduler. requestScheduler in turn feeds
        // adStorageHolder, storageSignalProvider and several ChainedProvider stages below.
        LazyProvider requestQueue = LazyProvider.wrap(new ActivityProvider(serviceRegistrySource, scopeConfig, bridge, 7));
        requestScheduler = LazyProvider.wrap(new ScheduledExecutor(serviceRegistrySource, requestQueue, 8));
        // adStorageHolder is a SharedCache over requestScheduler. storageSignalProvider and
        // adLoaderFactoryProvider both take it.
        adStorageHolder = new SharedCache(requestScheduler);
        LazyProvider appState = parentComponent.appState;
        LazyProvider storageSource = parentComponent.storageSource;
        // storageSignalProvider takes eight collaborators and the index 1. sharedSignalProvider
        // below is the other CompositeProvider, with index 2, and both later sit in
        // signalComponents.
        storageSignalProvider = new CompositeProvider(coreModule, adStorageHolder, appState, requestScheduler, appStateProvider, bridge, networkProvider, storageSource, 1);
        LazyProvider webViewSource = parentComponent.webViewSource;
        LazyProvider resourceSetting = parentComponent.resourceSetting;
        webViewBidProvider = new BidProvider(webViewSource, bridge, coreModule, resourceSetting, 19);
        registryLogger = new LoggerProvider(serviceRegistrySource, bridge, 23);
        componentLogger = new LoggerProvider(coreModule, rendererComponents, 27);
        // deviceSource is read four times: by deviceActivityProvider, deviceSignalProvider,
        // sharedSignalProvider and rtbRendererConfig. rtbRendererConfig also takes
        // deviceSignalProvider.
        LazyProvider deviceSource = parentComponent.deviceSource;
        LazyProvider locationSource = parentComponent.locationSource;
        LazyProvider consentSource = parentComponent.consentSource;
        deviceActivityProvider = new ActivityProvider(deviceSource, locationSource, consentSource, 29);
        bidderSignal = new SignalProvider(bidder, 18);
        componentSignal = new SignalProvider(rendererComponents, 11);
        webViewFactory = new HttpClientFactory(contextModule);
        webViewProvider = new SignalProvider(webViewFactory, 22);
        viewabilityProvider = new SignalProvider(coreModule, 17);
        bidderConnectionPool = new ConnectionPool(bidderHolder, bidderResolver, coreModule, 5);
        settingsSignalProvider = new SignalProvider(settingsProvider, 23);
        executorConnectionPool = new ConnectionPool(bridge, executorModule, scopeConfig, 0);
        pageSignalProvider = new SignalProvider(coreModule, 13);
        LazyProvider cacheSource = parentComponent.cacheSource;
        // cacheLogger is local and reachable only through adSignalProvider. cacheSource itself is
        // also handed to adLoaderFactoryProvider and rendererLoader.
        LazyProvider cacheLogger = LazyProvider.wrap(new LoggerProvider(cacheSource, coreModule, 16));
        adSignalProvider = new SignalProvider(cacheLogger, 10);
        TaskConfig taskConfig = parentComponent.taskConfig;
        taskConnectionPool = new ConnectionPool(coreModule, executorModule, taskConfig, 7);
        streamSignalProvider = new SignalProvider(coreModule, 25);
        // The three CleanupHook objects take only an index (26, 25 and 23) and no collaborators.
        // Their position matters only in that they must come before signalBuilder.
        cleanupHookA = new CleanupHook(26);
        LazyProvider timeSource = parentComponent.timeSource;
        timeLogger = new LoggerProvider(timeSource, coreModule, 29);
        cleanupHookB = new CleanupHook(25);
        // browserSettings feeds browserSignal and the setRenderInBrowser handler.
        LazyProvider browserSettings = parentComponent.browserSettings;
        browserSignal = new SignalProvider(browserSettings, 21);
        resourceSignal = new SignalProvider(resourceSetting, 12);
        deviceSignalProvider = LazyProvider.wrap(new SignalProvider(deviceSource, 7));
        LazyProvider sessionSource = parentComponent.sessionSource;
        LazyProvider metricsSource = parentComponent.metricsSource;
        sharedSignalProvider = new CompositeProvider(sharedSource, defaultFactory, sessionSource, bidder, bridge, deviceSignalProvider, deviceSource, metricsSource, 2);
        contextSignal = new SignalProvider(coreModule, 24);
        InstanceProvider settingsInstance = InstanceProvider.of(maybeSettingsSource);
        settingsSourceSignal = new SignalProvider(settingsInstance, 14);
        bridgeLogger = new LoggerProvider(signalsProvider, bridgeSignalProvider, 28);
        LazyProvider userSource = parentComponent.userSource;
        userConnectionPool = new ConnectionPool(userSource, bridge, defaultFactory, 2);
        inspectorSignal = new SignalProvider(inspectorSource, 20);
        sharedBundle = new ProviderBundle(sharedSource, defaultFactory, bidder, bridge, rendererSource, 11);
        bridgeSignal = new SignalProvider(bridge, 19);
        resourceConnectionPool = new ConnectionPool(coreModule, resourceSetting, sharedSource, 1);
        LazyProvider idSource = parentComponent.idSource;
        idLogger = new LoggerProvider(bridge, idSource, 24);
        moduleSignal = new SignalProvider(coreModule, 9);
        moduleConnectionPool = new ConnectionPool(coreModule, bridge, executorModule, 6);
        cleanupHookC = new CleanupHook(23);
        topicsApiClient = new TopicsApiClient(coreModule);
        // topicsBundle is the last entry of signalComponents, and it shares topicsApiClient with
        // the topics command handler.
        topicsBundle = new ProviderBundle(environment, coreModule, sharedSource, topicsApiClient, bridge, 12);
        // Throughout this constructor, the first argument of ListProviders.builder equals the
        // number of add calls that follow, and the second equals the number of addAll calls. Here
        // that is 39 single adds plus one addAll, for configHolder, giving 40 entries.
        ListProvidersBuilder signalBuilder = ListProviders.builder(39, 1);
        signalBuilder.addAll(configHolder);
        signalBuilder.add(rtbSignalProvider);
        signalBuilder.add(consentProvider);
        signalBuilder.add(storageSignalProvider);
        signalBuilder.add(webViewBidProvider);
        signalBuilder.add(registryLogger);
        signalBuilder.add(componentLogger);
        signalBuilder.add(deviceActivityProvider);
        signalBuilder.add(bidderSignal);
        signalBuilder.add(componentSignal);
        signalBuilder.add(webViewProvider);
        signalBuilder.add(viewabilityProvider);
        signalBuilder.add(bidderConnectionPool);
        signalBuilder.add(settingsSignalProvider);
        signalBuilder.add(executorConnectionPool);
        signalBuilder.add(pageSignalProvider);
        signalBuilder.add(adSignalProvider);
        signalBuilder.add(taskConnectionPool);
        // webViewSource and gestureSource come straight from the parent and join the list
        // unwrapped, alongside the providers built here.
        signalBuilder.add(webViewSource);
        signalBuilder.add(streamSignalProvider);
        signalBuilder.add(parentComponent.gestureSource);
        signalBuilder.add(cleanupHookA);
        signalBuilder.add(timeLogger);
        signalBuilder.add(cleanupHookB);
        signalBuilder.add(browserSignal);
        signalBuilder.add(resourceSignal);
        signalBuilder.add(sharedSignalProvider);
        signalBuilder.add(contextSignal);
        signalBuilder.add(settingsSourceSignal);
        signalBuilder.add(bridgeLogger);
        signalBuilder.add(userConnectionPool);
        signalBuilder.add(inspectorSignal);
        signalBuilder.add(sharedBundle);
        signalBuilder.add(bridgeSignal);
        signalBuilder.add(resourceConnectionPool);
        signalBuilder.add(idLogger);
        signalBuilder.add(moduleSignal);
        signalBuilder.add(moduleConnectionPool);
        signalBuilder.add(cleanupHookC);
        signalBuilder.add(topicsBundle);
        signalComponents = signalBuilder.build();
        LazyProvider workerSource = parentComponent.workerSource;
        // workerProvider is shared by configRegistry, signalCollector, rendererActivityProvider,
        // bannerRequestHandler, the Network AdapterFactory and signalDispatcher. workerSource
        // itself also goes to networkBundle, NetworkStatusProvider, signalDispatcher and
        // adapterProvider.
        workerProvider = LazyProvider.wrap(new LifecycleProvider(workerSource, 6));
        LazyProvider configStore = parentComponent.configStore;
        // configRegistry receives the 40-entry signalComponents list. Every provider in that list,
        // and workerProvider, must therefore be built before this line.
        configRegistry = new ConfigRegistry(coreModule, signalComponents, workerProvider, configStore);
        storageBidProvider = LazyProvider.wrap(new BidProvider(serviceRegistrySource, storageSource, bridgeFactory, bridgeSignalProvider, 5));
        storageChain = LazyProvider.wrap(new ChainedProvider(storageBidProvider, 8));
        // storageComponents holds only storageChain, taken through addAll. storageListProvider
        // wraps it as ListSupplier 5, the last of presenter's eleven arguments.
        ListProvidersBuilder storageBuilder = ListProviders.builder(0, 1);
        storageBuilder.addAll(storageChain);
        ListProviders storageComponents = storageBuilder.build();
        storageListProvider = LazyProvider.wrap(new ListSupplier(storageComponents, 5));
        // This one Presenter feeds presenterFactory below and is also passed straight to
        // AdOrchestrator, so both paths use the same object.
        presenter = new Presenter(rtbRequestProvider, executorModule, bidderHolder, eventDispatcher, bidderResolver, bidderRequest, environment, signalsProvider, configRegistry, bridgeFactory, storageListProvider);
        // PresenterFactory is reachable only through presenterLogger, which feeds presenterSignal
        // and presenterSignalProvider.
        PresenterFactory presenterFactory = new PresenterFactory(coreModule, presenter, topicsProvider, topicsCallerHolder, environment);
        presenterLogger = LazyProvider.wrap(new LoggerProvider(presenterFactory, environment, 21));
        // presenterSignal is SignalProvider 2 over presenterLogger and exists only for
        // serviceComponents. presenterSignalProvider, near the end, is a separate SignalProvider 3
        // over the same presenterLogger.
        LazyProvider presenterSignal = LazyProvider.wrap(new SignalProvider(presenterLogger, 2));
        // Five add calls and two addAll calls follow, matching builder(5, 2).
        ListProvidersBuilder serviceBuilder = ListProviders.builder(5, 2);
        serviceBuilder.add(appStateHolder);
        serviceBuilder.add(viewFactoryProvider);
        serviceBuilder.add(loggerChain);
        serviceBuilder.addAll(viewFactory);
        serviceBuilder.addAll(configAccessor);
        serviceBuilder.add(activityViewFactory);
        serviceBuilder.add(presenterSignal);
        ListProviders serviceComponents = serviceBuilder.build();
        // serviceFactoryProvider pairs adSettings with the seven entries of serviceComponents.
        // bannerRequestHandler reads it as well as the delayed renderer.
        serviceFactoryProvider = LazyProvider.wrap(new ServiceFactory(adSettings, serviceComponents, 1));
        // signalCollector takes seven collaborators, all built above, and becomes the first
        // argument of AdOrchestrator.
        signalCollector = new SignalCollector(rendererSource, coreModule, executorModule, bridgeFactory, defaultFactory, workerProvider, networkProvider);
        MeasurementSettings measurementSettings = parentComponent.measurementSettings;
        // The ten command handlers built from UnaryFactory take last arguments 8 through 17, each
        // used once: 15 and 12 here, then 16, 14, 8, 9, 13, 10, 17 and 11 below. The privacy
        // handler is the only one built by other means.
        UnaryFactory measurementNpaHandler = new UnaryFactory(measurementSettings, 15);
        UnaryFactory inspectorServerDataHandler = new UnaryFactory(inspectorSource, 12);
        // The size hint 2 equals the two setter entries. These are kept in their own ProviderMap,
        // apart from the nine handlers below, and CommandHandlers receives both maps.
        AbstractMap setterMap = MapHelper.newMap(2);
        setterMap.put("setAppMeasurementNPA", measurementNpaHandler);
        setterMap.put("setInspectorServerData", inspectorServerDataHandler);
        ProviderMap setterHandlers = new ProviderMap(setterMap);
        UnaryFactory cookieHandler = new UnaryFactory(bidderProvider, 16);
        UnaryFactory renderInBrowserHandler = new UnaryFactory(browserSettings, 14);
        // Unlike its neighbours, this handler is wrapped with LazyProvider.wrap before it goes
        // into the map.
        LazyProvider urlOptOutHandler = LazyProvider.wrap(new UnaryFactory(environment, 8));
        UnaryFactory verticalOptOutHandler = new UnaryFactory(environment, 9);
        UnaryFactory consentConfigHandler = new UnaryFactory(coreModule, 13);
        UnaryFactory inspectorGestureHandler = new UnaryFactory(inspectorSource, 10);
        UnaryFactory testModeHandler = new UnaryFactory(inspectorSource, 17);
        // This is the only handler in this map built from a constant rather than from a module or
        // source.
        SingleProvider privacyConsentHandler = LazyListFactory.of(RendererConstants.PRIVACY_CONSENT);
        UnaryFactory topicsApiHandler = new UnaryFactory(topicsApiClient, 11);
        // Handlers looked up by the command name they answer to
        MapProviderBuilder handlerBuilder = new MapProviderBuilder(9);
        handlerBuilder.put("setCookie", cookieHandler);
        handlerBuilder.put("setRenderInBrowser", renderInBrowserHandler);
        handlerBuilder.put("contentUrlOptedOutSetting", urlOptOutHandler);
        handlerBuilder.put("contentVerticalOptedOutSetting", verticalOptOutHandler);
        handlerBuilder.put("setAppMeasurementConsentConfig", consentConfigHandler);
        handlerBuilder.put("setInspectorGesture", inspectorGestureHandler);
        handlerBuilder.put("setTestMode", testModeHandler);
        handlerBuilder.put("setPrivacyPreservingApiConsent", privacyConsentHandler);
        handlerBuilder.put("invokeGetTopicsApiWithRecordObservation", topicsApiHandler);
        ProviderMap handlerMap = handlerBuilder.build();
        // CommandHandlers receives eleven command names in all, two in setterHandlers and nine in
        // handlerMap. setAppMeasurementNPA and setInspectorServerData appear only in the first
        // map.
        commandHandlers = new CommandHandlers(setterHandlers, handlerMap);
        LazyProvider requestSource = parentComponent.requestSource;
        LazyProvider keySource = parentComponent.keySource;
        // requestContext combines requestSource, keySource, configStore and activitySource.
        // configStore is the same reference configRegistry took, and activitySource is the one
        // activityProvider took.
        RequestContext requestContext = new RequestContext(requestSource, keySource, configStore, activitySource);
        // contextRegistryProvider is the second AdRegistry, with index 0, and is built on
        // bridgeSignalProvider rather than coreModule. adLoadBundle, recursiveRenderer,
        // bannerRequestHandler and AdOrchestrator read it.
        contextRegistryProvider = LazyProvider.wrap(new AdRegistry(contextModule, bridgeSignalProvider, 0));
        LazyProvider adLoadSource = parentComponent.adLoadSource;
        // adLoadBundle is shared by adLoaderFactoryProvider, recursiveRenderer, rendererSelector
        // and bannerRequestHandler.
        adLoadBundle = LazyProvider.wrap(new ProviderBundle(maybeSystemBidder, serviceRegistrySource, requestContext, contextRegistryProvider, adLoadSource));
        ContextAdapter contextAdapter = new ContextAdapter(contextModule);
        LazyProvider loaderDefaults = LazyProvider.wrap(LoaderConstants.INSTANCE);
        // adLoaderFactoryProvider gathers nine collaborators, including adStorageHolder and the
        // parent's appState and cacheSource. rendererSelector and bannerRequestHandler read it.
        adLoaderFactoryProvider = LazyProvider.wrap(new AdLoaderFactory(adLoadBundle, executorModule, adStorageHolder, appState, bidderProvider, contextAdapter, loaderDefaults, serviceRegistrySource, cacheSource, 4));
        // The component hands itself out here through self, which its field initializer set before
        // this constructor body began, so the reference is not null. The fields assigned further
        // down are still null at this point. Anything that reads them through this reference sees
        // their values only once the constructor has returned.
        InstanceProvider selfInstance = InstanceProvider.from(self);
        // rtbRendererFactory is the first of five renderer pieces that take selfInstance. The
        // others are firstPartyRendererFactory, firstPartyDelayBannerRenderer, thirdPartyActivity
        // and customRenderer.
        RtbRendererFactory rtbRendererFactory = new RtbRendererFactory(bidder, selfInstance);
        RtbRendererConfig rtbRendererConfig = new RtbRendererConfig(deviceSignalProvider, deviceSource);
        rtbRendererBanner = new BidProvider(rtbRequestProvider, bidderSource, rtbRendererFactory, rtbRendererConfig, 2);
        // The only reader of rendererActivityProvider here is rendererLoader, and rendererLoader
        // in turn feeds only firstPartyRendererFactory.
        rendererActivityProvider = LazyProvider.wrap(new ActivityProvider(coreModule, sharedSource, workerProvider, 0));
        // rendererLoader and recursiveRenderer share this one lifecycleAdapter. maybeLifecycle is
        // also wrapped separately by lifecycleBinding and lifecycleSignal, which differ only in
        // their last argument.
        lifecycleAdapter = new LifecycleAdapter(maybeLifecycle);
        LazyProvider eventSource = parentComponent.eventSource;
        LazyProvider rendererLoader = LazyProvider.wrap(new RendererLoader(bidder, cacheSource, rendererActivityProvider, executorModule, serviceRegistryProvider, lifecycleAdapter, eventSource, 1));
        LazyProvider firstPartyActivity = LazyProvider.wrap(new ActivityProvider(bidder, executorModule, bridge, 8));
        LazyProvider displaySource = parentComponent.displaySource;
        FirstPartyRendererFactory firstPartyRendererFactory = new FirstPartyRendererFactory(selfInstance, bidder, displaySource, rendererLoader, bridge, firstPartyActivity);
        // This takes serviceFactoryProvider, so that field's construction has to stay above this
        // line. The same instance is then wrapped by firstPartyRendererBanner and also put in the
        // renderer map under its own name.
        firstPartyDelayBannerRenderer = new DelayedBannerRenderer(selfInstance, firstPartyRendererFactory, serviceFactoryProvider, sharedSource);
        firstPartyRendererBanner = new ActivityProvider(bridge, firstPartyDelayBannerRenderer, firstPartyRendererFactory, 4);
        BridgeRendererFactory bridgeRendererFactory = new BridgeRendererFactory(bridge);
        ContextBinding contextBinding = new ContextBinding(contextModule);
        // maybeSystemLoader reaches the renderers twice: through policyBinding for
        // recursiveRenderer, and through customRendererPolicy for customRenderer.
        PolicyBinding policyBinding = new PolicyBinding(maybeSystemLoader);
        SettingsBinding settingsBinding = new SettingsBinding(adSettings);
        ClockBinding clockBinding = new ClockBinding(clock);
        LazyProvider lifecycleBinding = LazyProvider.wrap(new LifecycleBinding(maybeLifecycle, 1));
        // This single RecursiveRenderer object is both wrapped by rendererSwitcher and registered
        // on its own as "RecursiveRendererBanner". thirdPartyRenderer is likewise used inside the
        // switcher and under "ThirdPartyRendererBanner".
        RecursiveRenderer recursiveRenderer = new RecursiveRenderer(rendererSource, contextBinding, policyBinding, settingsBinding, clockBinding, lifecycleAdapter, encoderHolder, lifecycleBinding, adLoadBundle, contextRegistryProvider);
        ActivityProvider thirdPartyActivity = new ActivityProvider(bidder, selfInstance, displaySource, 23);
        LazyProvider thirdPartySource = parentComponent.thirdPartySource;
        ThirdPartyRenderer thirdPartyRenderer = new ThirdPartyRenderer(rtbRequestProvider, bidderSource, thirdPartySource, thirdPartyActivity);
        // rendererSwitcher combines bridgeRendererFactory with both recursiveRenderer and
        // thirdPartyRenderer, and is registered as RecursiveRendererSwitcher.
        ActivityProvider rendererSwitcher = new ActivityProvider(bridgeRendererFactory, recursiveRenderer, thirdPartyRenderer, 5);
        CustomRendererPolicy customRendererPolicy = new CustomRendererPolicy(maybeSystemLoader);
        ProviderBundle customRenderer = new ProviderBundle(bidder, selfInstance, rtbRequestProvider, bidderSource, customRendererPolicy, 9);
        // Banner renderers keyed by renderer name
        AbstractMap rendererMap = MapHelper.newMap(7);
        BidProvider rtbRenderer = rtbRendererBanner;
        // Fields put into the renderer map are checked for null with the "provider" message before
        // insertion. The locals put without a check come straight from new expressions in this
        // constructor, so they are never null.
        Requires.checkNotNull(rtbRenderer, "provider");
        rendererMap.put("RtbRendererBanner", rtbRenderer);
        ActivityProvider firstPartyRenderer = firstPartyRendererBanner;
        Requires.checkNotNull(firstPartyRenderer, "provider");
        rendererMap.put("FirstPartyRendererBanner", firstPartyRenderer);
        rendererMap.put("RecursiveRendererSwitcher", rendererSwitcher);
        rendererMap.put("ThirdPartyRendererBanner", thirdPartyRenderer);
        DelayedBannerRenderer delayedRenderer = firstPartyDelayBannerRenderer;
        Requires.checkNotNull(delayedRenderer, "provider");
        rendererMap.put("FirstPartyDelayBannerRenderer", delayedRenderer);
        rendererMap.put("CustomRenderer", customRenderer);
        rendererMap.put("RecursiveRendererBanner", recursiveRenderer);
        ProviderMap renderers = new ProviderMap(rendererMap);
        // RendererSelector and BannerRequestHandler share rendererMapProvider, so both look
        // renderers up in the same seven-entry map.
        rendererMapProvider = LazyProvider.wrap(new UnaryFactory(renderers, 27));
        RendererSelector rendererSelector = new RendererSelector(sharedSource, rendererMapProvider, adLoadBundle, adLoaderFactoryProvider);
        // bannerRequestHandler takes eleven collaborators, including rendererSelector itself, so
        // rendererSelector must be built first. bannerRequestHandler becomes AdOrchestrator's
        // fifth argument.
        bannerRequestHandler = new BannerRequestHandler(coreModule, rtbRequestProvider, adLoadBundle, serviceFactoryProvider, adLoaderFactoryProvider, adLoadSource, rendererMapProvider, sharedSource, contextRegistryProvider, workerProvider, rendererSelector);
        // Six ChainedProvider stages sit on requestScheduler, with last arguments 1 through 6,
        // each used once. They are schedulerStage 6 and schedulerSignal 5, plus, through the alias
        // scheduler, schedulerChain2 1, schedulerChain 2, schedulerChain3 3 and
        // schedulerChainProvider 4.
        ChainedProvider schedulerStage = new ChainedProvider(requestScheduler, 6);
        LazyProvider loggerStage = LazyProvider.wrap(new ViewFactory(loggerProvider, 9));
        ListProvidersBuilder bannerListBuilder = ListProviders.builder(2, 0);
        bannerListBuilder.add(schedulerStage);
        bannerListBuilder.add(loggerStage);
        ListProviders bannerListComponents = bannerListBuilder.build();
        // The three ListSupplier wrappers take indices 5, 4 and 3: storageListProvider,
        // bannerListProvider here, and accessorListProvider near the end.
        bannerListProvider = LazyProvider.wrap(new ListSupplier(bannerListComponents, 4));
        // This is the shared InstanceProvider.EMPTY constant. It is kept as a field and handed to
        // AdOrchestrator.
        emptyInstance = InstanceProvider.EMPTY;
        // networkMonitor is read only by networkStatusProvider.
        NetworkMonitor networkMonitor = new NetworkMonitor(coreModule);
        ClientInfo clientInfo = parentComponent.clientInfo;
        // clientInfoProvider is shared by networkBundle and optionsProvider.
        clientInfoProvider = new ClientInfoProvider(clientInfo);
        AppInfo appInfo = parentComponent.appInfo;
        LazyProvider topicsApiSource = parentComponent.topicsApiSource;
        // The same networkBundle goes to both NetworkStatusProvider and NetworkAdapterChain.
        ProviderBundle networkBundle = new ProviderBundle(coreModule, appInfo, clientInfoProvider, topicsApiSource, workerSource, 6);
        networkStatusProvider = new NetworkStatusProvider(networkMonitor, networkBundle, workerSource, coreModule, executorModule);
        BidderNetworkAdapter bidderNetworkAdapter = new BidderNetworkAdapter(bidderProvider);
        NetworkAdapterChain networkAdapterChain = new NetworkAdapterChain(bidderNetworkAdapter, networkBundle);
        // networkAdapter is AdapterFactory 5, the only adapter registered. adapterProvider below
        // is AdapterFactory 1 over different inputs, and it reaches networkSignals through
        // adapterChain rather than through the adapter map.
        AdapterFactory networkAdapter = new AdapterFactory(coreModule, bridgeFactory, networkAdapterChain, sharedSource, topicsProvider, workerProvider, 5);
        // This is a one-entry map under Network. Unlike the ProviderMap instances elsewhere, it is
        // wrapped in LazyProviderMap.
        AbstractMap adapterMap = MapHelper.newMap(1);
        adapterMap.put("Network", networkAdapter);
        LazyProviderMap adapters = new LazyProviderMap(adapterMap);
        ChainedProvider schedulerSignal = new ChainedProvider(requestScheduler, 5);
        LazyProvider loggerSignal = LazyProvider.wrap(new ViewFactory(loggerProvider, 11));
        LazyProvider adapterProvider = LazyProvider.wrap(new AdapterFactory(coreModule, bridgeFactory, executorModule, environment, locationSource, workerSource, 1));
        LazyProvider adapterChain = LazyProvider.wrap(new ChainedProvider(adapterProvider, 20));
        // This is built from the same two providers as loggerChain, but as a separate instance
        // with a different last argument. networkLoggerProvider2 below is a third such instance.
        LazyProvider networkLoggerChain = LazyProvider.wrap(new LoggerProvider(networkLoggerProvider, activityProvider, 7));
        ViewFactory viewSignal = new ViewFactory(viewProvider, 19);
        ConfigFieldAccessor settingsSignal = new ConfigFieldAccessor(adSettings, 11);
        ViewFactory activitySignal = new ViewFactory(activityChannel, 25);
        // timeSource feeds both timeLogger in signalComponents and timeSignal here, which
        // ViewFactory 29 wraps for networkSignals.
        TimeSignal timeSignal = new TimeSignal(coreModule, timeSource);
        LazyProvider timeSignalView = LazyProvider.wrap(new ViewFactory(timeSignal, 29));
        LazyProvider lifecycleSignal = LazyProvider.wrap(new LifecycleBinding(maybeLifecycle, 0));
        // Seven add calls and two addAll calls, for viewSignal and settingsSignal, follow,
        // matching builder(7, 2). That makes nine providers in networkSignals.
        ListProvidersBuilder networkSignalBuilder = ListProviders.builder(7, 2);
        networkSignalBuilder.add(schedulerSignal);
        networkSignalBuilder.add(loggerSignal);
        networkSignalBuilder.add(adapterChain);
        networkSignalBuilder.add(networkLoggerChain);
        networkSignalBuilder.addAll(viewSignal);
        networkSignalBuilder.addAll(settingsSignal);
        networkSignalBuilder.add(activitySignal);
        networkSignalBuilder.add(timeSignalView);
        networkSignalBuilder.add(lifecycleSignal);
        ListProviders networkSignalComponents = networkSignalBuilder.build();
        // One SignalSet is passed to both NetworkAdapterHandler and SignalDispatcher, so both read
        // the same nine providers.
        SignalSet networkSignals = new SignalSet(networkSignalComponents);
        networkAdapterHandler = new NetworkAdapterHandler(adapters, networkSignals);
        // The device chain runs deviceSignal into deviceSignalSource and then, with
        // rtbRequestProvider, into deviceSignalHandler, which AdOrchestrator takes. appSignal and
        // optionsProvider likewise meet in appSignalHandler, which only signalDispatcher takes.
        DeviceSignal deviceSignal = new DeviceSignal(coreModule, sharedSource);
        DeviceSignalSource deviceSignalSource = new DeviceSignalSource(deviceSignal);
        DeviceSignalHandler deviceSignalHandler = new DeviceSignalHandler(deviceSignalSource, rtbRequestProvider);
        AppSignal appSignal = new AppSignal(coreModule, sharedSource);
        AppOptions primaryOptions = parentComponent.primaryOptions;
        AppOptions secondaryOptions = parentComponent.secondaryOptions;
        BidProvider optionsProvider = new BidProvider(coreModule, primaryOptions, secondaryOptions, clientInfoProvider, 14);
        AppSignalHandler appSignalHandler = new AppSignalHandler(appSignal, optionsProvider);
        // signalDispatcher takes eight collaborators, among them networkSignals and
        // appSignalHandler.
        SignalDispatcher signalDispatcher = new SignalDispatcher(networkSignals, appSignalHandler, rtbRequestProvider, bridgeFactory, executorModule, workerSource, workerProvider, coreModule);
        // Every one of the thirteen collaborators this takes is built above. None of the fields
        // assigned after this line is an argument here or to any earlier provider.
        adOrchestratorProvider = LazyProvider.wrap(new AdOrchestrator(signalCollector, bridgeFactory, rtbRequestProvider, commandHandlers, bannerRequestHandler, bannerListProvider, emptyInstance, networkStatusProvider, presenter, networkAdapterHandler, contextRegistryProvider, deviceSignalHandler, signalDispatcher, 2));
        // viewSource, scheduler and logger below are further aliases of viewProvider,
        // requestScheduler and loggerProvider. The stages built from them share those upstream
        // providers.
        LazyProvider viewSource = viewProvider;
        // viewFactory2 through viewFactory6 all sit over viewProvider and differ only in their
        // last arguments: 17, 15, 21, 22 and 18.
        viewFactory2 = new ViewFactory(viewSource, 17);
        // Across this constructor, the IndexedSupplier objects take 18 through 23, each exactly
        // once.
        rendererSupplier = new IndexedSupplier(18);
        LazyProvider scheduler = requestScheduler;
        schedulerChain = new ChainedProvider(scheduler, 2);
        viewFactory3 = new ViewFactory(viewSource, 15);
        configAccessor2 = new ConfigFieldAccessor(adSettings, 5);
        contextHelper = new ContextHelper(contextModule);
        schedulerChain2 = new ChainedProvider(scheduler, 1);
        LazyProvider logger = loggerProvider;
        loggerView = LazyProvider.wrap(new ViewFactory(logger, 6));
        viewFactory4 = new ViewFactory(viewSource, 21);
        configAccessor3 = new ConfigFieldAccessor(adSettings, 1);
        schedulerChain3 = new ChainedProvider(scheduler, 3);
        loggerView2 = LazyProvider.wrap(new ViewFactory(logger, 8));
        viewFactory5 = new ViewFactory(viewSource, 22);
        configAccessor4 = new ConfigFieldAccessor(adSettings, 4);
        configAccessor5 = new ConfigFieldAccessor(adSettings, 10);
        bannerSupplier = new IndexedSupplier(21);
        nativeSupplier = new IndexedSupplier(23);
        configAccessor6 = new ConfigFieldAccessor(adSettings, 13);
        schedulerChainProvider = LazyProvider.wrap(new ChainedProvider(scheduler, 4));
        // This is a separate chain over the same storageBidProvider that storageChain wraps,
        // differing only in its last argument.
        storageChainProvider = LazyProvider.wrap(new ChainedProvider(storageBidProvider, 7));
        loggerViewProvider = LazyProvider.wrap(new ViewFactory(logger, 10));
        networkLoggerProvider2 = LazyProvider.wrap(new LoggerProvider(networkLoggerProvider, activityProvider, 9));
        presenterSignalProvider = LazyProvider.wrap(new SignalProvider(presenterLogger, 3));
        configAccessor7 = new ConfigFieldAccessor(adSettings, 9);
        ViewFactory accessorView = new ViewFactory(viewSource, 20);
        ConfigFieldAccessor listAccessor = new ConfigFieldAccessor(adSettings, 12);
        // accessorComponents holds two entries, both taken through addAll, matching builder(0, 2).
        // accessorView and listAccessor exist only inside it.
        ListProvidersBuilder accessorBuilder = ListProviders.builder(0, 2);
        accessorBuilder.addAll(accessorView);
        accessorBuilder.addAll(listAccessor);
        ListProviders accessorComponents = accessorBuilder.build();
        accessorListProvider = LazyProvider.wrap(new ListSupplier(accessorComponents, 3));
        configAccessor8 = new ConfigFieldAccessor(adSettings, 0);
        settingsDefaults = new SettingsDefaults();
        configAccessor9 = new ConfigFieldAccessor(adSettings, 3);
        clockReader = new ClockReader(clock);
        viewFactory6 = new ViewFactory(viewProvider, 18);
        configAccessor10 = new ConfigFieldAccessor(adSettings, 6);
        statusSupplier = new IndexedSupplier(19);
        settingsReader = new SettingsReader(adSettings);
        configAccessor11 = new ConfigFieldAccessor(adSettings, 7);
        activityViewFactory2 = new ViewFactory(activityChannel, 24);
        clockWriter = new ClockWriter(clock);
        // configEntry is ConfigFieldAccessor 8. configListProvider wraps its one-entry list in
        // ChainedProvider 28, the only ChainedProvider here built over a ListProviders rather than
        // a LazyProvider.
        ConfigFieldAccessor configEntry = new ConfigFieldAccessor(adSettings, 8);
        ListProvidersBuilder configBuilder = ListProviders.builder(0, 1);
        configBuilder.addAll(configEntry);
        ListProviders configComponents = configBuilder.build();
        configListProvider = LazyProvider.wrap(new ChainedProvider(configComponents, 28));
        sessionSupplier = new IndexedSupplier(22);
        // reportSupplier is the last field assigned. With it, every final field has been set
        // exactly once, which the compiler checks on every path through the constructor.
        reportSupplier = new IndexedSupplier(20);
    }
}
