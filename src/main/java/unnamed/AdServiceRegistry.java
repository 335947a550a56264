/*
 * Assembles, in a single constructor, the graph of providers, factories and name-keyed maps behind
 * ad loading, starting from an AppComponent, three AdSettings, a PrefsModule, an
 * AppContextProvider and two environment objects. Each object is created once, kept in a public
 * final field or a local, and handed to the constructors of objects built after it. The graph
 * grows bottom-up: a shared cache, sessions and loaders first, then signals, setters and renderer
 * maps, then the AdLoaderFactory that takes most of them. Shared pieces such as cacheHolder and
 * conditionalProvider reach many consumers through local aliases. A tail adds more instances over
 * earlier sources that differ only in their integer argument.
 */
package unnamed;

import java.util.AbstractMap;

/**
 * Final, and every field is public and final: self is set by its initializer and every other field
 * exactly once in the constructor. Because a blank final field read through this before its
 * assignment does not compile, the statement order in the constructor is tied to these
 * dependencies.
 */
public final class AdServiceRegistry extends BaseRegistry {
    /**
     * Field initializers run before the constructor body, so self already refers to this registry
     * when selfInstance wraps it. That wrapper is how the third-party, RTB and first-party
     * renderer parts receive the registry itself.
     */
    public final AdServiceRegistry self = this;
    public final AppComponent component;
    public final PrefsModule prefsHelper;
    /**
     * The single BridgeFactory in this graph. The locals cache, inspectorCache, reportCache,
     * signalCache, firstPartyCache and loaderCache are all this same object, so every consumer
     * shares one instance.
     */
    public final BridgeFactory cacheHolder;
    public final LazyProvider contextProvider;
    public final LazyProvider sessionProvider;
    public final LazyProvider adLoaderProvider;
    public final ConnectionPool requestSender;
    public final SessionFactory requestFactory;
    public final LazyProvider clockProvider;
    public final LazyProvider bannerLoaderProvider;
    public final LazyProvider signalsProvider;
    public final LazyProvider rendererProvider;
    public final LazyProvider signalsFactory;
    public final LazyProvider allowedParsers;
    public final ProviderSet renderTimers;
    public final LazyProvider clockSignalProvider;
    public final LazyProvider mediationProvider;
    public final LazyProvider adRequestProvider;
    public final ViewFactory fetchTask;
    public final LazyProvider adUnitProvider;
    public final UrlBuilder urlBuilder;
    public final TokenStore tokenStore;
    public final ConfigSource configSource;
    public final ResolverSource resolverSource;
    public final LazyProvider resolverProvider;
    public final ServiceBundle serviceBundle;
    public final LazyProvider bundleProvider;
    public final UnaryFactory measurementNpaSetter;
    public final UnaryFactory inspectorServerDataSetter;
    public final ProviderMap setterMap;
    public final LazyProvider conditionalProvider;
    public final UnaryFactory cookieSetter;
    public final UnaryFactory renderInBrowserSetter;
    public final LazyProvider contentUrlOptedOutSetting;
    public final UnaryFactory contentVerticalOptedOutSetting;
    public final UnaryFactory measurementConsentConfigSetter;
    public final UnaryFactory inspectorGestureSetter;
    public final UnaryFactory testModeSetter;
    public final SingleProvider privacyPreservingApiConsentSetter;
    public final ConsentManager consentManager;
    public final UnaryFactory topicsApiInvoker;
    public final ConfigurationSet methodsRouter;
    public final SharedStoreHolder sharedStoreHolder;
    public final LazyProvider sessionConditionalProvider;
    public final LazyProvider transportProvider;
    public final LazyProvider lifecycleSource;
    public final AsyncProvider lifecycleProvider;
    public final InstanceProvider requestEnvironmentInstance;
    public final LazyProvider environmentLogger;
    public final LazyProvider environmentView;
    public final LazyProvider loaderLogger;
    public final LazyProvider loaderActivity;
    public final LazyProvider combinedLoaderLogger;
    public final ViewFactory requestView;
    public final ConfigFieldAccessor configField;
    public final LazyProvider inspectorActivity;
    public final ViewFactory inspectorView;
    public final ResourceHolder resourceHolder;
    public final LazyProvider resourceLogger;
    public final LazyProvider bundleLogger;
    public final SignalProvider storageSignal;
    public final ConsentProvider cacheConsent;
    public final ProvisionHelper provisionHelper;
    public final PrefsEntryProvider prefsEntryProvider;
    public final ListSource prefsListSource;
    public final ConsentProvider provisionConsent;
    public final LazyProvider combinedProvider;
    public final SharedCache sharedCache;
    public final ReportProvider reportProvider;
    public final BidProvider bidProvider;
    public final LoggerProvider threadPoolLogger;
    public final LoggerProvider contextLogger;
    public final ActivityProvider activityProvider;
    public final SignalProvider conditionalSignal;
    public final SignalProvider parsersSignal;
    public final ClockHolderFactory clockHolderFactory;
    public final SignalProvider clockHolderSignal;
    public final SignalProvider contextSignal;
    public final ConsentProvider resourceConsent;
    public final SignalProvider environmentSignal;
    public final ConsentProvider executorConsent;
    public final SignalProvider contextStateSignal;
    public final SignalProvider analyticsSignal;
    public final ConsentProvider versionConsent;
    public final SignalProvider contextInfoSignal;
    public final CleanupHook cleanupHook;
    public final LoggerProvider settingsLogger;
    public final CleanupHook secondaryCleanupHook;
    public final SignalProvider renderInBrowserSignal;
    public final SignalProvider bidExecutorSignal;
    public final LazyProvider activityTrackerProvider;
    public final ReportProvider storageReportProvider;
    public final SignalProvider componentContextSignal;
    public final SignalProvider runtimeEnvironmentSignal;
    public final LoggerProvider clockSessionLogger;
    public final ConsentProvider consentStoreConsent;
    public final SignalProvider inspectorSignal;
    public final LazyProvider bidProviderSource;
    public final AdPipelineFactory adPipelineFactory;
    public final LazyProvider rendererFactoryProvider;
    public final LazyProvider scopeProvider;
    public final LazyProvider bundlerProvider;
    public final PrefsStateProvider prefsStateProvider;
    public final ContextInfoProvider contextInfoProvider;
    public final ConfigValueProvider configValueProvider;
    public final ProviderMap recursiveRendererMap;
    public final InstanceProvider selfInstance;
    public final ProviderMap thirdPartyRendererMap;
    public final LazyProvider contextActivity;
    public final LazyProvider helperProvider;
    public final AdFactory adFactory;
    public final LazyProvider listSourceProvider;
    public final InstanceProvider emptyInstance;
    public final ClockHolder clockHolder;
    public final NetworkBridge networkBridge;
    public final RendererProvider networkRendererProvider;
    public final LazyProvider adLoaderFactoryProvider;
    public final ViewFactory requestViewVariant17;
    public final TimerProvider timerVariant18;
    public final MapProvider combinedMapVariant2;
    public final ViewFactory requestViewVariant15;
    public final ConfigFieldAccessor configFieldVariant5;
    public final ActionProvider actionProvider;
    public final MapProvider combinedMapVariant1;
    public final LazyProvider environmentViewVariant6;
    public final ViewFactory requestViewVariant21;
    public final ConfigFieldAccessor configFieldVariant1;
    public final MapProvider combinedMapVariant3;
    public final LazyProvider environmentViewVariant8;
    public final ViewFactory requestViewVariant22;
    public final ConfigFieldAccessor configFieldVariant4;
    public final ConfigFieldAccessor configFieldVariant10;
    public final TimerProvider timerVariant21;
    public final TimerProvider timerVariant23;
    public final ConfigFieldAccessor configFieldVariant13;
    public final LazyProvider combinedMapVariant4;
    public final LazyProvider bidMapVariant7;
    public final LazyProvider environmentViewVariant10;
    public final LazyProvider loaderLoggerVariant9;
    public final ViewFactory requestViewVariant18;
    public final ConfigFieldAccessor configFieldVariant6;
    public final TimerProvider timerVariant19;
    public final LazyProvider rendererSignalVariant3;
    public final LazyProvider configListSource;
    public final ConfigFieldAccessor configFieldVariant0;
    public final DefaultConfigProvider defaultConfigProvider;
    public final ConfigFieldAccessor configFieldVariant3;
    public final ConfigModuleProvider configModuleProvider;
    public final ConfigFieldAccessor configFieldVariant7;
    public final ViewFactory inspectorViewVariant24;
    public final TimerProvider timerVariant22;
    public final LazyProvider configMapProvider;

    /**
     * Three parameters share the type AdSettings. adSettings feeds only provisionHelper.
     * configModule feeds every ConfigFieldAccessor, scopeProvider, configValueProvider and
     * configModuleProvider. adSettings3 feeds only transportProvider. Passing them in another
     * order still compiles, so callers have to keep this order. runtimeEnvironment reaches the
     * graph only through runtimeEnvironmentSignal.
     */
    public AdServiceRegistry(
            AppComponent appComponent,
            AdSettings adSettings,
            PrefsModule prefsHelper,
            AdSettings configModule,
            AppContextProvider appContextProvider,
            AdSettings adSettings3,
            RequestEnvironment requestEnvironment,
            RuntimeEnvironment runtimeEnvironment) {
        this.component = appComponent;
        this.prefsHelper = prefsHelper;
        this.cacheHolder = new BridgeFactory(appContextProvider);
        // clientInfo is read here for contextProvider and read again from the component by the
        // network and topics parts further down.
        LazyProvider clientInfo = appComponent.clientInfo;
        this.contextProvider = LazyProvider.of(new AsyncProvider(clientInfo, 6));
        BridgeFactory cache = this.cacheHolder;
        // sessionProvider must exist before adLoaderProvider, which takes it. The same field later
        // feeds sessionConditionalProvider, clockSessionLogger and bidProviderSource.
        this.sessionProvider = LazyProvider.of(new SignalProvider(cache, 0));
        // loaderTimer is reused by adLoaderProvider, requestSender, prefsSet,
        // storageReportProvider, consentStoreConsent and storageTransport. Replacing it here
        // changes all six.
        TimerProvider loaderTimer = Timers.LOADER;
        LazyProvider loaderConfig;
        SchedulerFactory scheduler;
        // The assignments inside the argument list capture values for later use. loaderConfig goes
        // on to loaderLogger. scheduler goes on to lifecycleSource, loaderActivity,
        // executorConsent and threadPoolActivity.
        this.adLoaderProvider = LazyProvider.of(new TransportFactory(loaderConfig = appComponent.loaderConfig,
                scheduler = appComponent.scheduler, cache, this.sessionProvider, loaderTimer, 5));
        InstanceProvider componentInstance;
        ContextFactory context;
        ExecutorFactory executor;
        // This call captures componentInstance, context and executor. context is the most widely
        // reused value in the constructor, and executor is later aliased as executorRef for
        // executorConsent and versionConsent. requestSender needs contextProvider and
        // adLoaderProvider, so it must follow both. It is consumed only by
        // adLoaderFactoryProvider.
        this.requestSender = new ConnectionPool(componentInstance = appComponent.componentInstance,
                context = appComponent.context, executor = appComponent.executor, cache, loaderTimer,
                this.contextProvider, this.adLoaderProvider);
        // requestFactory goes both to bannerLoaderProvider just below and to adPipelineFactory.
        this.requestFactory = new SessionFactory(context);
        this.clockProvider = LazyProvider.of(ProviderConstants.CLOCK);
        TimerProvider bannerTimer = Keys.BANNER;
        this.bannerLoaderProvider = LazyProvider.of(
                new TransportFactory(context, this.requestFactory, executor, bannerTimer, this.clockProvider, 4));
        this.signalsProvider = LazyProvider.of(ClockConstants.SIGNALS);
        this.rendererProvider = LazyProvider.of(RendererConstants.RENDERER);
        int mapSize = ProviderMap.SIZE;
        // A two-entry map keyed by RendererKind, which matches the expected size given here. Each
        // provider passes through Checks.notNull with the label "provider" before it is put, and
        // the same guard precedes every other named map put in this constructor.
        AbstractMap signalMap = MapFactory.withExpectedSize(2);
        RendererKind signalsKind = RendererKind.SIGNALS;
        LazyProvider signals = this.signalsProvider;
        Checks.notNull(signals, "provider");
        signalMap.put(signalsKind, signals);
        RendererKind rendererKind = RendererKind.RENDERER;
        LazyProvider renderer = this.rendererProvider;
        Checks.notNull(renderer, "provider");
        signalMap.put(rendererKind, renderer);
        ProviderMap signalProviders = new ProviderMap(signalMap);
        // signalGroup pairs bannerLoaderProvider with the kind-keyed map. signalsFactory is the
        // only field built from it, and it later enters the bundle set through addAll.
        ProviderGroup signalGroup = new ProviderGroup(this.bannerLoaderProvider, signalProviders);
        this.signalsFactory = LazyProvider.of(new ViewFactory(signalGroup, 12));
        // In every ProviderSet.builder call here, the first count equals the number of add calls
        // that follow and the second equals the number of addAll calls. This one has two adds and
        // no addAll. Adjust the counts whenever an entry is added or removed.
        SetBuilder parserBuilder = ProviderSet.builder(2, 0);
        parserBuilder.add(Keys.PARSER);
        parserBuilder.add(Timers.SIGNALS);
        ProviderSet parsers = parserBuilder.build();
        LazyProvider threadPool;
        // threadPool is captured here and reused by transportProvider, threadPoolActivity,
        // combinedProvider and threadPoolLogger. allowedParsers combines adLoaderProvider with the
        // two-entry parser set.
        this.allowedParsers = LazyProvider.of(
                new ActivityProvider(this.adLoaderProvider, parsers, threadPool = appComponent.threadPool, 18));
        SetBuilder timerBuilder = ProviderSet.builder(1, 0);
        timerBuilder.add(ValueConstants.RENDER_TIMER);
        this.renderTimers = timerBuilder.build();
        // clockSignalProvider feeds renderTimerProvider below and, later, loaderActivity, so it
        // must come before both.
        this.clockSignalProvider = LazyProvider.of(new SignalProvider(this.clockProvider, 1));
        LazyProvider renderTimerProvider = LazyProvider.of(
                new LoggerProvider(this.renderTimers, this.clockSignalProvider, 20));
        // mediationProvider chains allowedParsers with renderTimerProvider, the local built from
        // the one-entry renderTimers set and clockSignalProvider.
        this.mediationProvider = LazyProvider.of(new LoggerProvider(this.allowedParsers, renderTimerProvider, 10));
        this.adRequestProvider = LazyProvider.of(
                new LoggerProvider(appComponent.requestConfig, componentInstance, 12));
        // fetchTask is one of nine ViewFactory instances over adRequestProvider. Their integers
        // run 15 through 23 with no value repeated, and this one takes 23.
        this.fetchTask = new ViewFactory(this.adRequestProvider, 23);
        this.adUnitProvider = LazyProvider.of(ClockConstants.AD_UNIT);
        // urlBuilder, tokenStore, configSource, resolverSource and resolverProvider form a chain
        // in which each step takes the one before. tokenStore is also handed to rendererFactory,
        // and the flags captured on the configSource line are reused by many later setters and
        // consent providers.
        this.urlBuilder = new UrlBuilder(context);
        this.tokenStore = new TokenStore(this.urlBuilder, appComponent.tokenSource);
        FlagFactory flags;
        this.configSource = new ConfigSource(this.tokenStore, flags = appComponent.flags);
        this.resolverSource = new ResolverSource(this.adUnitProvider, this.configSource);
        this.resolverProvider = LazyProvider.of(new SignalProvider(this.resolverSource, 4));
        // Two addAll calls (signalsFactory, fetchTask) and two add calls (mediationProvider,
        // resolverProvider), so the counts are (2, 2). The interleaving of add and addAll does not
        // change the counts.
        SetBuilder bundleBuilder = ProviderSet.builder(2, 2);
        bundleBuilder.addAll(this.signalsFactory);
        bundleBuilder.add(this.mediationProvider);
        bundleBuilder.addAll(this.fetchTask);
        bundleBuilder.add(this.resolverProvider);
        ProviderSet bundleSet = bundleBuilder.build();
        this.serviceBundle = new ServiceBundle(bundleSet);
        LazyProvider storage;
        // storage is captured here and reused by storageSignal, storageReportProvider and
        // lifecycle-independent parts. bundleProvider, built over serviceBundle, is one of the
        // most shared fields: bundleLogger, adPipelineFactory, both third-party renderers,
        // adFactory, tokenHelper, topicsSource and adLoaderFactoryProvider all take it.
        this.bundleProvider = LazyProvider.of(new LazyList(storage = appComponent.storage, this.serviceBundle, 3));
        this.measurementNpaSetter = new UnaryFactory(appComponent.measurementNpa, 15);
        LazyProvider inspector;
        this.inspectorServerDataSetter = new UnaryFactory(inspector = appComponent.inspector, 12);
        // These two setter names live in their own map, separate from the nine in methodBuilder.
        // methodsRouter receives both maps, giving eleven names with no overlap between them.
        AbstractMap setterEntries = MapFactory.withExpectedSize(2);
        UnaryFactory npaSetter = this.measurementNpaSetter;
        Checks.notNull(npaSetter, "provider");
        setterEntries.put("setAppMeasurementNPA", npaSetter);
        UnaryFactory serverDataSetter = this.inspectorServerDataSetter;
        Checks.notNull(serverDataSetter, "provider");
        setterEntries.put("setInspectorServerData", serverDataSetter);
        this.setterMap = new ProviderMap(setterEntries);
        // conditionalProvider is built from appContextProvider and context, while
        // sessionConditionalProvider below uses the session and a different integer.
        // conditionalProvider has several local aliases (conditional, conditionalRef,
        // thirdPartyConditional, firstPartyConditional) that all refer to this one field.
        this.conditionalProvider = LazyProvider.of(new ConditionalFactory(appContextProvider, context, 1));
        this.cookieSetter = new UnaryFactory(this.conditionalProvider, 16);
        LazyProvider renderInBrowser;
        this.renderInBrowserSetter = new UnaryFactory(renderInBrowser = appComponent.renderInBrowser, 14);
        // This setting is wrapped with LazyProvider.of, while the next one, built from the same
        // flags with integer 9 instead of 8, is stored bare. Both go into methodBuilder, so its
        // put takes either form.
        this.contentUrlOptedOutSetting = LazyProvider.of(new UnaryFactory(flags, 8));
        this.contentVerticalOptedOutSetting = new UnaryFactory(flags, 9);
        this.measurementConsentConfigSetter = new UnaryFactory(context, 13);
        // inspector, captured earlier, backs three setters with the integers 12, 10 and 17, and
        // later inspectorActivity. They differ only in that number.
        this.inspectorGestureSetter = new UnaryFactory(inspector, 10);
        this.testModeSetter = new UnaryFactory(inspector, 17);
        // A SingleProvider rather than a UnaryFactory, yet it goes into the same method map as
        // the setters around it.
        this.privacyPreservingApiConsentSetter = LazyListFactory.of(Timers.PRIVACY_CONSENT);
        this.consentManager = new ConsentManager(context);
        this.topicsApiInvoker = new UnaryFactory(this.consentManager, 11);
        // The builder is sized for nine entries, and exactly nine puts follow. Each key is the
        // method name looked up through methodsRouter, and topicsApiInvoker must be built before
        // it is put, because it depends on consentManager.
        MapProviderBuilder methodBuilder = new MapProviderBuilder(9);
        methodBuilder.put("setCookie", this.cookieSetter);
        methodBuilder.put("setRenderInBrowser", this.renderInBrowserSetter);
        methodBuilder.put("contentUrlOptedOutSetting", this.contentUrlOptedOutSetting);
        methodBuilder.put("contentVerticalOptedOutSetting", this.contentVerticalOptedOutSetting);
        methodBuilder.put("setAppMeasurementConsentConfig", this.measurementConsentConfigSetter);
        methodBuilder.put("setInspectorGesture", this.inspectorGestureSetter);
        methodBuilder.put("setTestMode", this.testModeSetter);
        methodBuilder.put("setPrivacyPreservingApiConsent", this.privacyPreservingApiConsentSetter);
        methodBuilder.put("invokeGetTopicsApiWithRecordObservation", this.topicsApiInvoker);
        ProviderMap methods = methodBuilder.build();
        // methodsRouter combines the two-name setterMap with the nine-name methods map. Its only
        // consumer is adLoaderFactoryProvider.
        this.methodsRouter = new ConfigurationSet(this.setterMap, methods);
        LazyProvider clock;
        // clock is captured here and later reused by loaderActivity. sharedStoreHolder is passed
        // only to transportProvider.
        this.sharedStoreHolder = new SharedStoreHolder(appComponent.sharedStoreConfig, appComponent.sharedStoreKeys,
                appComponent.storeSource, clock = appComponent.clock);
        LazyProvider session = this.sessionProvider;
        this.sessionConditionalProvider = LazyProvider.of(new ConditionalFactory(appContextProvider, session, 0));
        // transportProvider is later aliased as transport and adsTransport, and feeds
        // bundlerProvider, recursiveRenderer, adsRendererBuilder, rendererSelector, listSupplier
        // and adFactory.
        this.transportProvider = LazyProvider.of(new TransportFactory(adSettings3, threadPool,
                this.sharedStoreHolder, this.sessionConditionalProvider, appComponent.bidSource));
        // lifecycleSource is used twice: wrapped in lifecycleProvider for the scope set, and
        // passed directly to reportProvider.
        this.lifecycleSource = LazyProvider.of(new LazyList(context, scheduler, 2));
        this.lifecycleProvider = new AsyncProvider(this.lifecycleSource, 1);
        // The requestEnvironment argument enters the graph only through this instance, which feeds
        // environmentLogger and environmentSignal.
        this.requestEnvironmentInstance = InstanceProvider.create(requestEnvironment);
        this.environmentLogger = LazyProvider.of(
                new LoggerProvider(this.bannerLoaderProvider, this.requestEnvironmentInstance, 5));
        // environmentLogger is the source for six ViewFactory instances with integers 6 through
        // 11, one each. environmentView takes 7.
        this.environmentView = LazyProvider.of(new ViewFactory(this.environmentLogger, 7));
        this.loaderLogger = LazyProvider.of(new LoggerProvider(this.adLoaderProvider, loaderConfig, 6));
        this.loaderActivity = LazyProvider.of(new ActivityProvider(this.clockSignalProvider, clock, scheduler, 22));
        // loaderLogger with loaderActivity appears three times, with integers 8 here, 7 for
        // loaderLoggerForTopics and 9 for loaderLoggerVariant9.
        this.combinedLoaderLogger = LazyProvider.of(new LoggerProvider(this.loaderLogger, this.loaderActivity, 8));
        this.requestView = new ViewFactory(this.adRequestProvider, 16);
        // configField is one of thirteen ConfigFieldAccessor instances over configModule, each
        // with a distinct integer.
        this.configField = new ConfigFieldAccessor(configModule, 2);
        BridgeFactory inspectorCache = this.cacheHolder;
        this.inspectorActivity = LazyProvider.of(new ActivityProvider(inspector, inspectorCache, session, 20));
        this.inspectorView = new ViewFactory(this.inspectorActivity, 26);
        LazyProvider conditional = this.conditionalProvider;
        // resourceHolder depends on conditionalProvider, and resourceLogger pairs the two.
        // resourceHolder and resourceLogger then both go to resourceConsent and adPipelineFactory.
        this.resourceHolder = new ResourceHolder(conditional);
        this.resourceLogger = LazyProvider.of(new LoggerProvider(conditional, this.resourceHolder, 18));
        this.bundleLogger = LazyProvider.of(new LoggerProvider(this.bundleProvider, conditional, 17));
        // storageSignal is the one entry the signal set takes through addAll; every other entry
        // there uses add.
        this.storageSignal = new SignalProvider(storage, 16);
        this.cacheConsent = new ConsentProvider(inspectorCache, this.resourceLogger, flags, 4);
        this.provisionHelper = new ProvisionHelper(adSettings);
        this.prefsEntryProvider = new PrefsEntryProvider(prefsHelper);
        this.prefsListSource = new ListSource(this.prefsEntryProvider, 24);
        // One addAll (prefsListSource) and one add (loaderTimer). prefsSet is shared by
        // provisionConsent, contextLogger and parsersSignal.
        SetBuilder prefsBuilder = ProviderSet.builder(1, 1);
        prefsBuilder.addAll(this.prefsListSource);
        prefsBuilder.add(loaderTimer);
        ProviderSet prefsSet = prefsBuilder.build();
        LazyProvider conditionalRef = this.conditionalProvider;
        this.provisionConsent = new ConsentProvider(this.provisionHelper, conditionalRef, prefsSet, 3);
        BridgeFactory reportCache = this.cacheHolder;
        // threadPoolActivity exists only to build combinedProvider. combinedProvider then backs
        // sharedCache and six MapProvider instances with integers 1 through 6.
        LazyProvider threadPoolActivity = LazyProvider.of(new ActivityProvider(threadPool, scheduler, reportCache, 7));
        this.combinedProvider = LazyProvider.of(new CombinedProvider(threadPool, threadPoolActivity, 8));
        this.sharedCache = new SharedCache(this.combinedProvider);
        // reportProvider and storageReportProvider are both ReportProvider instances built from
        // different argument lists, ending in the integers 1 and 2.
        this.reportProvider = new ReportProvider(context, this.sharedCache, appComponent.reportQueue,
                this.combinedProvider, this.lifecycleSource, reportCache, this.adLoaderProvider,
                appComponent.reportConfig, 1);
        LazyProvider bidExecutor;
        // bidExecutor is captured here and reused by bidExecutorSignal.
        this.bidProvider = new BidProvider(appComponent.bidInfo, reportCache, context,
                bidExecutor = appComponent.bidExecutor, 19);
        this.threadPoolLogger = new LoggerProvider(threadPool, reportCache, 23);
        this.contextLogger = new LoggerProvider(context, prefsSet, 27);
        LazyProvider activityTracker;
        // activityTracker is captured here and reused by activityTrackerProvider and
        // storageReportProvider. RtbFactory later reads the same component field again.
        this.activityProvider = new ActivityProvider(activityTracker = appComponent.activityTracker,
                appComponent.deviceInfo, appComponent.activityConfig, 29);
        this.conditionalSignal = new SignalProvider(conditionalRef, 18);
        this.parsersSignal = new SignalProvider(prefsSet, 11);
        this.clockHolderFactory = new ClockHolderFactory(appContextProvider);
        this.clockHolderSignal = new SignalProvider(this.clockHolderFactory, 22);
        this.contextSignal = new SignalProvider(context, 17);
        this.resourceConsent = new ConsentProvider(this.resourceHolder, this.resourceLogger, context, 5);
        this.environmentSignal = new SignalProvider(this.requestEnvironmentInstance, 23);
        ExecutorFactory executorRef;
        this.executorConsent = new ConsentProvider(reportCache, executorRef = executor, scheduler, 0);
        this.contextStateSignal = new SignalProvider(context, 13);
        LazyProvider analyticsLogger = LazyProvider.of(new LoggerProvider(appComponent.analytics, context, 16));
        this.analyticsSignal = new SignalProvider(analyticsLogger, 10);
        this.versionConsent = new ConsentProvider(context, executorRef, appComponent.versionInfo, 7);
        this.contextInfoSignal = new SignalProvider(context, 25);
        // CleanupHook takes only an integer. Three are built with 26, 25 and 23, and all three end
        // up in the signal set.
        this.cleanupHook = new CleanupHook(26);
        this.settingsLogger = new LoggerProvider(appComponent.settings, context, 29);
        this.secondaryCleanupHook = new CleanupHook(25);
        this.renderInBrowserSignal = new SignalProvider(renderInBrowser, 21);
        this.bidExecutorSignal = new SignalProvider(bidExecutor, 12);
        this.activityTrackerProvider = LazyProvider.of(new SignalProvider(activityTracker, 7));
        this.storageReportProvider = new ReportProvider(storage, loaderTimer, appComponent.reportSink, conditionalRef,
                reportCache, this.activityTrackerProvider, activityTracker, appComponent.reportFlags, 2);
        // componentForSignals and the later componentForX locals are all this.component, which is
        // the appComponent argument read back from the final field.
        AppComponent componentForSignals = this.component;
        ContextFactory signalContext = componentForSignals.context;
        this.componentContextSignal = new SignalProvider(signalContext, 24);
        InstanceProvider runtimeEnvironmentInstance = InstanceProvider.create(runtimeEnvironment);
        this.runtimeEnvironmentSignal = new SignalProvider(runtimeEnvironmentInstance, 14);
        this.clockSessionLogger = new LoggerProvider(this.clockProvider, this.sessionProvider, 28);
        BridgeFactory signalCache = this.cacheHolder;
        this.consentStoreConsent = new ConsentProvider(componentForSignals.consentStore, signalCache, loaderTimer, 2);
        this.inspectorSignal = new SignalProvider(componentForSignals.inspector, 20);
        LazyProvider signalStorage;
        // The locals from storageTransport through consentTransportRef are built only to fill the
        // signal set and are not stored in fields.
        TransportFactory storageTransport = new TransportFactory(signalStorage = componentForSignals.storage,
                loaderTimer, this.conditionalProvider, signalCache, componentForSignals.componentInstance, 11);
        SignalProvider cacheSignal = new SignalProvider(signalCache, 19);
        ContextFactory signalContextRef;
        ConsentProvider bidConsent = new ConsentProvider(signalContextRef = componentForSignals.context,
                componentForSignals.bidExecutor, signalStorage, 1);
        LoggerProvider bidConfigLogger = new LoggerProvider(signalCache, componentForSignals.bidConfig, 24);
        SignalProvider contextSignalExtra = new SignalProvider(signalContextRef, 9);
        ConsentProvider executorConsentExtra = new ConsentProvider(signalContextRef, signalCache,
                componentForSignals.executor, 6);
        CleanupHook extraCleanupHook = new CleanupHook(23);
        TransportFactory consentTransport;
        // consentTransport and consentTransportRef hold the same object; only the Ref name is used
        // afterwards.
        TransportFactory consentTransportRef = consentTransport = new TransportFactory(componentForSignals.flags,
                signalContextRef, signalStorage, this.consentManager, signalCache, 12);
        // Worked count: the calls from cacheConsent through consentTransportRef are 39 adds, and
        // storageSignal is the single addAll, giving (39, 1). Adding a signal means raising the
        // first count to match.
        SetBuilder signalBuilder = ProviderSet.builder(39, 1);
        signalBuilder.addAll(this.storageSignal);
        signalBuilder.add(this.cacheConsent);
        signalBuilder.add(this.provisionConsent);
        signalBuilder.add(this.reportProvider);
        signalBuilder.add(this.bidProvider);
        signalBuilder.add(this.threadPoolLogger);
        signalBuilder.add(this.contextLogger);
        signalBuilder.add(this.activityProvider);
        signalBuilder.add(this.conditionalSignal);
        signalBuilder.add(this.parsersSignal);
        signalBuilder.add(this.clockHolderSignal);
        signalBuilder.add(this.contextSignal);
        signalBuilder.add(this.resourceConsent);
        signalBuilder.add(this.environmentSignal);
        signalBuilder.add(this.executorConsent);
        signalBuilder.add(this.contextStateSignal);
        signalBuilder.add(this.analyticsSignal);
        signalBuilder.add(this.versionConsent);
        signalBuilder.add(this.component.bidInfo);
        signalBuilder.add(this.contextInfoSignal);
        signalBuilder.add(this.component.sessionInfo);
        signalBuilder.add(this.cleanupHook);
        signalBuilder.add(this.settingsLogger);
        signalBuilder.add(this.secondaryCleanupHook);
        signalBuilder.add(this.renderInBrowserSignal);
        signalBuilder.add(this.bidExecutorSignal);
        signalBuilder.add(this.storageReportProvider);
        signalBuilder.add(this.componentContextSignal);
        signalBuilder.add(this.runtimeEnvironmentSignal);
        signalBuilder.add(this.clockSessionLogger);
        signalBuilder.add(this.consentStoreConsent);
        signalBuilder.add(this.inspectorSignal);
        signalBuilder.add(storageTransport);
        signalBuilder.add(cacheSignal);
        signalBuilder.add(bidConsent);
        signalBuilder.add(bidConfigLogger);
        signalBuilder.add(contextSignalExtra);
        signalBuilder.add(executorConsentExtra);
        signalBuilder.add(extraCleanupHook);
        signalBuilder.add(consentTransportRef);
        ProviderSet signalSet = signalBuilder.build();
        AppComponent componentForCollector = this.component;
        ContextFactory collectorContext = componentForCollector.context;
        // The whole signal set, 39 single entries plus storageSignal, reaches the pipeline only
        // through this collector, which is passed to adPipelineFactory.
        SignalCollector signalCollector = new SignalCollector(collectorContext, signalSet, this.contextProvider,
                componentForCollector.storeSource);
        // bidProviderSource backs bidMap with 8 here and bidMapVariant7 with 7 in the tail.
        this.bidProviderSource = LazyProvider.of(new BidProvider(componentForCollector.threadPool,
                componentForCollector.reportConfig, this.cacheHolder, this.sessionProvider, 5));
        LazyProvider bidMap = LazyProvider.of(new MapProvider(this.bidProviderSource, 8));
        // One addAll and no add, so the counts are (0, 1). bidListSource wraps that set and goes
        // to adPipelineFactory.
        SetBuilder bidBuilder = ProviderSet.builder(0, 1);
        bidBuilder.addAll(bidMap);
        ProviderSet bidSet = bidBuilder.build();
        LazyProvider bidListSource = LazyProvider.of(new ListSource(bidSet, 5));
        AppComponent componentForPipeline = this.component;
        ExecutorFactory pipelineExecutor = componentForPipeline.executor;
        FlagFactory pipelineFlags;
        // adPipelineFactory needs bundleProvider, resourceHolder, requestFactory, both loggers,
        // signalCollector and bidListSource, so it must follow all of them. rendererFactory and
        // adLoaderFactoryProvider both take it.
        this.adPipelineFactory = new AdPipelineFactory(this.bundleProvider, pipelineExecutor, this.resourceHolder,
                this.requestFactory, this.resourceLogger, this.bundleLogger,
                pipelineFlags = componentForPipeline.flags, this.clockProvider, signalCollector, this.cacheHolder,
                bidListSource);
        RendererFactory rendererFactory = new RendererFactory(componentForPipeline.context, this.adPipelineFactory,
                this.adUnitProvider, this.tokenStore, pipelineFlags);
        // rendererFactoryProvider is the source for two SignalProvider instances, rendererSignal
        // with 2 and rendererSignalVariant3 with 3.
        this.rendererFactoryProvider = LazyProvider.of(new LoggerProvider(rendererFactory, pipelineFlags, 21));
        LazyProvider rendererSignal = LazyProvider.of(new SignalProvider(this.rendererFactoryProvider, 2));
        // Five adds (lifecycleProvider, environmentView, combinedLoaderLogger, inspectorView,
        // rendererSignal) and two addAll calls (requestView, configField), giving (5, 2).
        SetBuilder scopeBuilder = ProviderSet.builder(5, 2);
        scopeBuilder.add(this.lifecycleProvider);
        scopeBuilder.add(this.environmentView);
        scopeBuilder.add(this.combinedLoaderLogger);
        scopeBuilder.addAll(this.requestView);
        scopeBuilder.addAll(this.configField);
        scopeBuilder.add(this.inspectorView);
        scopeBuilder.add(rendererSignal);
        ProviderSet scopeSet = scopeBuilder.build();
        // scopeProvider combines configModule with that scope set, and its only consumer is
        // adFactory.
        this.scopeProvider = LazyProvider.of(new ScopeFactory(configModule, scopeSet, 1));
        ContextSettingProvider contextSetting = new ContextSettingProvider(appContextProvider);
        LazyProvider contextDefaults = LazyProvider.of(ContextConstants.DEFAULT);
        LazyProvider transport = this.transportProvider;
        AppComponent componentForBundler = this.component;
        ExecutorFactory bundlerExecutor = componentForBundler.executor;
        // bundlerProvider is separate from the Bundler built later for the first-party renderer,
        // which takes its own arguments and integer 0. The two are not interchangeable.
        this.bundlerProvider = LazyProvider.of(new Bundler(transport, bundlerExecutor, this.sharedCache,
                componentForBundler.reportQueue, this.conditionalProvider, contextSetting, contextDefaults,
                componentForBundler.threadPool, componentForBundler.analytics, 4));
        this.prefsStateProvider = new PrefsStateProvider(prefsHelper);
        this.contextInfoProvider = new ContextInfoProvider(appContextProvider);
        this.configValueProvider = new ConfigValueProvider(configModule);
        // RendererBuilder is built four times here with different argument lists and the integers
        // 6, 2, 5 and 1. This one, keyed "RecursiveRendererNative", uses transport and
        // sessionConditionalProvider.
        RendererBuilder recursiveRenderer = new RendererBuilder(componentForBundler.componentInstance,
                this.prefsStateProvider, this.contextInfoProvider, this.configValueProvider, transport,
                this.sessionConditionalProvider, 6);
        AbstractMap recursiveEntries = MapFactory.withExpectedSize(1);
        recursiveEntries.put("RecursiveRendererNative", recursiveRenderer);
        this.recursiveRendererMap = new ProviderMap(recursiveEntries);
        // selfInstance goes to thirdPartyActivity, rtbActivity and firstPartyRenderer, each of
        // which is created while the constructor is still running.
        this.selfInstance = InstanceProvider.wrap(this.self);
        LazyProvider thirdPartyConditional = this.conditionalProvider;
        AppComponent componentForThirdParty = this.component;
        LazyProvider handler = componentForThirdParty.handler;
        // The third-party and RTB renderers share bundleProvider and thirdPartyConfig. They differ
        // in their adapter (thirdPartyAdapter vs rtbFactory) and in their activity, which uses the
        // handler with 25 for one and the executor with 26 for the other.
        ActivityProvider thirdPartyActivity = new ActivityProvider(thirdPartyConditional, this.selfInstance,
                handler, 25);
        LazyProvider thirdPartyBundle = this.bundleProvider;
        LazyProvider thirdPartyConfig;
        ThirdPartyFactory thirdPartyRenderer = new ThirdPartyFactory(thirdPartyBundle,
                thirdPartyConfig = componentForThirdParty.thirdPartyConfig, componentForThirdParty.thirdPartyAdapter,
                thirdPartyActivity);
        RtbFactory rtbFactory = new RtbFactory(this.activityTrackerProvider, componentForThirdParty.activityTracker);
        ActivityProvider rtbActivity = new ActivityProvider(thirdPartyConditional, this.selfInstance,
                componentForThirdParty.executor, 26);
        ThirdPartyFactory rtbRenderer = new ThirdPartyFactory(thirdPartyBundle, thirdPartyConfig, rtbFactory,
                rtbActivity);
        // A two-entry map keyed by renderer name, matching the expected size of 2. It becomes one
        // of the three renderer maps that rendererSelector receives.
        AbstractMap thirdPartyEntries = MapFactory.withExpectedSize(2);
        thirdPartyEntries.put("ThirdPartyRenderer", thirdPartyRenderer);
        thirdPartyEntries.put("RtbRendererNative", rtbRenderer);
        this.thirdPartyRendererMap = new ProviderMap(thirdPartyEntries);
        AppComponent componentForFirstParty = this.component;
        ContextFactory firstPartyContext = componentForFirstParty.context;
        // contextSingle feeds threadPoolSingle, and threadPoolSingle is used only inside
        // firstPartyComponents.
        SingleProvider contextSingle = LazyListFactory.of(new UnaryFactory(firstPartyContext, 6));
        SingleProvider threadPoolSingle = LazyListFactory.of(
                new LoggerProvider(contextSingle, componentForFirstParty.threadPool, 1));
        LazyProvider firstPartyStorage;
        // firstPartyStorage is captured here for firstPartyComponents. contextActivity must exist
        // before helperProvider, which takes it.
        this.contextActivity = LazyProvider.of(new ActivityProvider(componentForFirstParty.context,
                firstPartyStorage = componentForFirstParty.storage, this.contextProvider, 0));
        MapProvider helperMapProvider = new MapProvider(componentForFirstParty.helperMap, 22);
        LazyProvider firstPartyConditional = this.conditionalProvider;
        LazyProvider bannerLoader = this.bannerLoaderProvider;
        this.helperProvider = LazyProvider.of(new HelperFactory(firstPartyConditional,
                componentForFirstParty.analytics, this.contextActivity, componentForFirstParty.executor, bannerLoader,
                helperMapProvider, componentForFirstParty.helperOptions, 1));
        // sharedState is shared by firstPartyBundler, firstPartyComponents and firstPartyRenderer,
        // so all three see the same provider.
        LazyProvider sharedState = LazyProvider.of(ProviderConstants.SHARED);
        BridgeFactory firstPartyCache = this.cacheHolder;
        LazyProvider firstPartyBundler = LazyProvider.of(new Bundler(firstPartyCache, componentForFirstParty.handler,
                this.helperProvider, firstPartyConditional, componentForFirstParty.storeSource,
                componentForFirstParty.clock, componentForFirstParty.bidSource, componentForFirstParty.rendererOptions,
                sharedState, 0));
        // firstPartyComponents receives firstPartyBundler along with most of that bundler's own
        // inputs. Both firstPartyLoader and firstPartyRendererFactory are built from it.
        FirstPartyComponents firstPartyComponents = new FirstPartyComponents(firstPartyConditional, threadPoolSingle,
                componentForFirstParty.analytics, componentForFirstParty.executor, bannerLoader, firstPartyCache,
                firstPartyBundler, this.helperProvider, firstPartyStorage, componentForFirstParty.storeSource,
                componentForFirstParty.clock, componentForFirstParty.bidSource, componentForFirstParty.rendererOptions,
                sharedState, componentForFirstParty.helperOptions);
        FirstPartyLoader firstPartyLoader = new FirstPartyLoader(firstPartyComponents);
        FirstPartyRendererFactory firstPartyRendererFactory = new FirstPartyRendererFactory(firstPartyComponents,
                firstPartyLoader);
        // Despite its type, this BidProvider is the value stored under "FirstPartyRenderer" in the
        // single-entry map below.
        BidProvider firstPartyRenderer = new BidProvider(this.selfInstance, firstPartyRendererFactory,
                componentForFirstParty.firstPartyOptions, sharedState, 16);
        AbstractMap firstPartyEntries = MapFactory.withExpectedSize(1);
        firstPartyEntries.put("FirstPartyRenderer", firstPartyRenderer);
        ProviderMap firstPartyRendererMap = new ProviderMap(firstPartyEntries);
        AppComponent componentForAds = this.component;
        InstanceProvider adsInstance = componentForAds.componentInstance;
        LazyProvider adsTransport = this.transportProvider;
        LazyProvider adsRendererBuilder = LazyProvider.of(new RendererBuilder(adsInstance, this.contextInfoProvider,
                this.configValueProvider, this.prefsStateProvider, componentForAds.helperMap, adsTransport, 2));
        // rendererSelector combines the recursive, third-party and first-party maps, holding four
        // renderer names in total, with adsRendererBuilder and prefsEntryProvider. listSupplier
        // and adFactory both take it.
        LazyProvider rendererSelector = LazyProvider.of(new TransportFactory(this.recursiveRendererMap,
                this.thirdPartyRendererMap, firstPartyRendererMap, adsRendererBuilder, this.prefsEntryProvider, 3));
        LazyProvider bundler = this.bundlerProvider;
        RendererSelector listSupplier = new RendererSelector(componentForAds.storage, rendererSelector, adsTransport, bundler);
        // adFactory needs scopeProvider, bundlerProvider, rendererSelector and listSupplier, so it
        // must follow them. It is consumed by adLoaderFactoryProvider.
        this.adFactory = new AdFactory(componentForAds.context, this.bundleProvider, adsTransport, this.scopeProvider,
                bundler, componentForAds.bidSource, rendererSelector, componentForAds.storage,
                this.sessionConditionalProvider, this.contextProvider, listSupplier);
        // listSourceProvider wraps a two-entry set: the combinedProvider map with 6 and the
        // environmentLogger view with 9.
        MapProvider combinedMap = new MapProvider(this.combinedProvider, 6);
        LazyProvider environmentViewProvider = LazyProvider.of(new ViewFactory(this.environmentLogger, 9));
        SetBuilder listBuilder = ProviderSet.builder(2, 0);
        listBuilder.add(combinedMap);
        listBuilder.add(environmentViewProvider);
        ProviderSet listSet = listBuilder.build();
        this.listSourceProvider = LazyProvider.of(new ListSource(listSet, 4));
        this.emptyInstance = InstanceProvider.EMPTY;
        AppComponent componentForNetwork = this.component;
        ContextFactory topicsContext = componentForNetwork.context;
        TopicsHelper topicsHelper = new TopicsHelper(topicsContext);
        // clockHolder is shared by networkTransport and topicsBid.
        this.clockHolder = new ClockHolder(componentForNetwork.clockConfig);
        ContextFactory networkContext;
        // networkTransport is shared by networkBridge and cookieRegistry.
        TransportFactory networkTransport = new TransportFactory(networkContext = componentForNetwork.context,
                componentForNetwork.topicsConfig, this.clockHolder, componentForNetwork.topicsOptions,
                componentForNetwork.clientInfo, 6);
        this.networkBridge = new NetworkBridge(topicsHelper, networkTransport, componentForNetwork.clientInfo,
                networkContext, componentForNetwork.executor);
        CookieHelper cookieHelper = new CookieHelper(this.conditionalProvider);
        CookieRegistry cookieRegistry = new CookieRegistry(cookieHelper, networkTransport);
        RendererBuilder networkRenderer = new RendererBuilder(networkContext, this.cacheHolder, cookieRegistry,
                componentForNetwork.storage, this.adUnitProvider, this.contextProvider, 5);
        AbstractMap networkEntries = MapFactory.withExpectedSize(1);
        networkEntries.put("Network", networkRenderer);
        // The single "Network" entry goes into a KeyedProviderMap, unlike the other named maps
        // here, which use ProviderMap.
        KeyedProviderMap networkMap = new KeyedProviderMap(networkEntries);
        MapProvider combinedMapForTopics = new MapProvider(this.combinedProvider, 5);
        LazyProvider environmentViewForTopics = LazyProvider.of(new ViewFactory(this.environmentLogger, 11));
        AppComponent componentForTopics = this.component;
        ContextFactory topicsTransportContext = componentForTopics.context;
        LazyProvider topicsTransport = LazyProvider.of(new RendererBuilder(topicsTransportContext, this.cacheHolder,
                componentForTopics.executor, componentForTopics.flags, componentForTopics.deviceInfo,
                componentForTopics.clientInfo, 1));
        LazyProvider topicsTransportMap = LazyProvider.of(new MapProvider(topicsTransport, 20));
        LazyProvider loaderLoggerForTopics = LazyProvider.of(new LoggerProvider(this.loaderLogger,
                this.loaderActivity, 7));
        ViewFactory requestViewForTopics = new ViewFactory(this.adRequestProvider, 19);
        ConfigFieldAccessor configFieldForTopics = new ConfigFieldAccessor(configModule, 11);
        ViewFactory inspectorViewForTopics = new ViewFactory(this.inspectorActivity, 25);
        SettingsHelper settingsHelper = new SettingsHelper(componentForTopics.context, componentForTopics.settings);
        LazyProvider settingsView = LazyProvider.of(new ViewFactory(settingsHelper, 29));
        // Six adds and two addAll calls (requestViewForTopics, configFieldForTopics), giving (6,
        // 2).
        SetBuilder topicsBuilder = ProviderSet.builder(6, 2);
        topicsBuilder.add(combinedMapForTopics);
        topicsBuilder.add(environmentViewForTopics);
        topicsBuilder.add(topicsTransportMap);
        topicsBuilder.add(loaderLoggerForTopics);
        topicsBuilder.addAll(requestViewForTopics);
        topicsBuilder.addAll(configFieldForTopics);
        topicsBuilder.add(inspectorViewForTopics);
        topicsBuilder.add(settingsView);
        ProviderSet topicsSet = topicsBuilder.build();
        // topicsProvider feeds both networkRendererProvider and topicsSource, so the two share one
        // instance.
        TopicsProvider topicsProvider = new TopicsProvider(topicsSet);
        this.networkRendererProvider = new RendererProvider(networkMap, topicsProvider);
        AppComponent componentForTokens = this.component;
        ContextFactory tokenContext = componentForTokens.context;
        LazyProvider tokenStorage;
        // tokenStorage is captured here and reused by topicsFactory. The tokenSetter, tokenSource
        // and tokenHelper chain then joins bundleProvider.
        TokenSetter tokenSetter = new TokenSetter(tokenContext, tokenStorage = componentForTokens.storage);
        TokenSource tokenSource = new TokenSource(tokenSetter);
        LazyProvider tokenBundle = this.bundleProvider;
        TokenHelper tokenHelper = new TokenHelper(tokenSource, tokenBundle);
        ContextFactory topicsFactoryContext;
        TopicsFactory topicsFactory = new TopicsFactory(topicsFactoryContext = componentForTokens.context,
                tokenStorage);
        BidProvider topicsBid = new BidProvider(topicsFactoryContext, componentForTokens.topicsSource,
                componentForTokens.topicsExecutor, this.clockHolder, 14);
        TopicsSetter topicsSetter = new TopicsSetter(topicsFactory, topicsBid);
        BridgeFactory loaderCache = this.cacheHolder;
        TopicsSource topicsSource = new TopicsSource(topicsProvider, topicsSetter, tokenBundle, loaderCache,
                componentForTokens.executor, componentForTokens.clientInfo, this.contextProvider,
                topicsFactoryContext);
        // The last major assembly takes thirteen collaborators plus the integer 2, so it must stay
        // after all of them. Its own field is not read again within the constructor.
        this.adLoaderFactoryProvider = LazyProvider.of(new AdLoaderFactory(this.requestSender, loaderCache,
                tokenBundle, this.methodsRouter, this.adFactory, this.listSourceProvider, this.emptyInstance,
                this.networkBridge, this.adPipelineFactory, this.networkRendererProvider,
                this.sessionConditionalProvider, tokenHelper, topicsSource, 2));
        // From here on, every field is built after its source and is not read again in the
        // constructor. Most are further instances over an earlier source that differ only in their
        // integer, with no integer repeated for the same source.
        LazyProvider adRequest = this.adRequestProvider;
        this.requestViewVariant17 = new ViewFactory(adRequest, 17);
        this.timerVariant18 = new TimerProvider(18);
        LazyProvider combined = this.combinedProvider;
        this.combinedMapVariant2 = new MapProvider(combined, 2);
        this.requestViewVariant15 = new ViewFactory(adRequest, 15);
        this.configFieldVariant5 = new ConfigFieldAccessor(configModule, 5);
        // actionProvider, built from appContextProvider, is one of three fields in this tail that
        // is not a variant of an earlier source; defaultConfigProvider and configModuleProvider
        // are the others.
        this.actionProvider = new ActionProvider(appContextProvider);
        this.combinedMapVariant1 = new MapProvider(combined, 1);
        LazyProvider environment = this.environmentLogger;
        this.environmentViewVariant6 = LazyProvider.of(new ViewFactory(environment, 6));
        this.requestViewVariant21 = new ViewFactory(adRequest, 21);
        this.configFieldVariant1 = new ConfigFieldAccessor(configModule, 1);
        this.combinedMapVariant3 = new MapProvider(combined, 3);
        this.environmentViewVariant8 = LazyProvider.of(new ViewFactory(environment, 8));
        this.requestViewVariant22 = new ViewFactory(adRequest, 22);
        this.configFieldVariant4 = new ConfigFieldAccessor(configModule, 4);
        this.configFieldVariant10 = new ConfigFieldAccessor(configModule, 10);
        this.timerVariant21 = new TimerProvider(21);
        this.timerVariant23 = new TimerProvider(23);
        this.configFieldVariant13 = new ConfigFieldAccessor(configModule, 13);
        this.combinedMapVariant4 = LazyProvider.of(new MapProvider(combined, 4));
        this.bidMapVariant7 = LazyProvider.of(new MapProvider(this.bidProviderSource, 7));
        this.environmentViewVariant10 = LazyProvider.of(new ViewFactory(environment, 10));
        this.loaderLoggerVariant9 = LazyProvider.of(new LoggerProvider(this.loaderLogger, this.loaderActivity, 9));
        this.requestViewVariant18 = new ViewFactory(adRequest, 18);
        this.configFieldVariant6 = new ConfigFieldAccessor(configModule, 6);
        this.timerVariant19 = new TimerProvider(19);
        this.rendererSignalVariant3 = LazyProvider.of(new SignalProvider(this.rendererFactoryProvider, 3));
        ViewFactory requestViewForConfig = new ViewFactory(adRequest, 20);
        ConfigFieldAccessor configFieldForList = new ConfigFieldAccessor(configModule, 12);
        // No adds and two addAll calls (requestViewForConfig with 20, configFieldForList with 12),
        // giving (0, 2). configListSource wraps that set.
        SetBuilder configBuilder = ProviderSet.builder(0, 2);
        configBuilder.addAll(requestViewForConfig);
        configBuilder.addAll(configFieldForList);
        ProviderSet configSet = configBuilder.build();
        this.configListSource = LazyProvider.of(new ListSource(configSet, 3));
        this.configFieldVariant0 = new ConfigFieldAccessor(configModule, 0);
        this.defaultConfigProvider = new DefaultConfigProvider();
        this.configFieldVariant3 = new ConfigFieldAccessor(configModule, 3);
        this.configModuleProvider = new ConfigModuleProvider(configModule);
        this.configFieldVariant7 = new ConfigFieldAccessor(configModule, 7);
        this.inspectorViewVariant24 = new ViewFactory(this.inspectorActivity, 24);
        this.timerVariant22 = new TimerProvider(22);
        ConfigFieldAccessor configFieldForMap = new ConfigFieldAccessor(configModule, 8);
        // One addAll of the accessor with 8 and no add, giving (0, 1). configMapProvider wraps
        // that set in a MapProvider with 28.
        SetBuilder configMapBuilder = ProviderSet.builder(0, 1);
        configMapBuilder.addAll(configFieldForMap);
        ProviderSet configMapSet = configMapBuilder.build();
        this.configMapProvider = LazyProvider.of(new MapProvider(configMapSet, 28));
    }
}
