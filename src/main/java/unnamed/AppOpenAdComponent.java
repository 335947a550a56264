/*
 * Wires app-open ad loading. The component supplies the shared sources, and the constructor layers
 * them into settings maps, a long signal list and a map of four named app-open renderers. These
 * meet in NetworkBridge and finally in the RendererComponent behind rendererProvider, whose result
 * getRenderer returns; getWebView and getConfig read appContext and moduleScope directly. Nodes
 * such as bridgeFactory, defaultTimer, contentProvider and rendererSettings are built once and
 * passed to many consumers, so changing one changes every path that runs through it. The getters
 * assume a finished constructor, yet selfRef hands this component out partway through
 * construction.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Builds the whole provider graph once, in the constructor, and keeps every shared node in a final
 * field. Each step passes earlier nodes into later ones, so the order of the constructor lines is
 * the dependency order. The compiler rejects reading a final field before it is assigned, so a
 * line moved above one of its inputs will not compile.
 */
public final class AppOpenAdComponent extends BaseComponent {
   /**
    * The source of most external inputs; the signal list reads bidSource and sharedSignals from it
    * directly, without wrapping them.
    */
   public final AppComponent component;
   public final AppContextProvider appContext;
   public final AdSettings moduleScope;
   public final BridgeFactory bridgeFactory;
   public final LazyProvider clockProvider;
   public final LazyProvider settingsProvider;
   public final LazyProvider networkProvider;
   /**
    * Built from defaultTimer, clockProvider and networkProvider; within this constructor it is
    * read again only by RendererComponent.
    */
   public final ConnectionPool connectionPool;
   public final SessionFactory sessionFactory;
   public final LazyProvider executorProvider;
   public final LazyProvider requestProvider;
   public final LazyProvider timerProvider;
   public final LazyProvider storageProvider;
   public final LazyProvider gatewayProvider;
   public final TokenStore tokenStore;
   public final LazyProvider contentProvider;
   public final LazyProvider rendererSettings;
   public final ConsentManager consentManager;
   public final ConfigurationSet configurations;
   public final LazyProvider sessionStore;
   public final LazyProvider adProvider;
   public final LifecycleProvider lifecycleProvider;
   /**
    * Wraps moduleState; cacheProvider and flowProvider read this wrapper and never moduleState
    * itself.
    */
   public final InstanceProvider lazyLoader;
   public final LazyProvider cacheProvider;
   public final LazyProvider bannerProvider;
   public final LazyProvider interstitialProvider;
   public final LazyProvider rewardProvider;
   public final LazyProvider mediationProvider;
   public final ViewFactory adLoaderFactory;
   public final ConfigFieldAccessor pageLoader;
   public final LazyProvider nativeProvider;
   public final ViewFactory viewFactory;
   public final ResourceHolder resourceHolder;
   public final LazyProvider trackingProvider;
   public final LazyProvider eventProvider;
   public final SignalProvider signalProvider;
   public final LazyProvider sharedProvider;
   public final SharedCache sharedCache;
   public final ReportProvider reportProvider;
   public final BidProvider bidProvider;
   public final LoggerProvider loggerProvider;
   public final LoggerProvider webViewProvider;
   public final ActivityProvider activityProvider;
   public final SignalProvider sharedPrefsProvider;
   public final SignalProvider fontProvider;
   public final SignalProvider dialogProvider;
   public final SignalProvider uiProvider;
   public final ConsentProvider consentProvider;
   public final SignalProvider flowProvider;
   public final ConsentProvider pathProvider;
   public final SignalProvider clickProvider;
   public final SignalProvider urlProvider;
   public final ConsentProvider privacyProvider;
   public final SignalProvider deepLinkProvider;
   public final CleanupHook cleanupHook;
   public final LoggerProvider gestureProvider;
   public final CleanupHook timerHook;
   public final SignalProvider playerProvider;
   public final SignalProvider pixelProvider;
   public final LazyProvider audioProvider;
   public final ReportProvider analyticsProvider;
   public final SignalProvider imageProvider;
   public final SignalProvider layoutProvider;
   public final LoggerProvider textProvider;
   public final ConsentProvider identityProvider;
   public final SignalProvider scrollProvider;
   public final LazyProvider navigationProvider;
   public final Presenter presenter;
   public final LazyProvider mediaProvider;
   public final LazyProvider bannerFactory;
   public final LazyProvider adFactory;
   public final BidProvider rendererHolder;
   public final LazyProvider frameProvider;
   public final NetworkBridge bridge;
   public final LazyProvider scriptProvider;
   /**
    * Read from the static InstanceProvider.DEFAULT; its only consumer in this constructor is
    * RendererComponent.
    */
   public final InstanceProvider nullLoader;
   public final ServiceConnector serviceConnector;
   /**
    * Read by RendererComponent; its inputs are requestHandler, the shared signalSource, the raw
    * component.clock, requestInput and adConfig.
    */
   public final SignalCollector signalCollector;
   public final NetworkRouter networkRouter;
   public final LazyProvider rendererProvider;
   public final ViewFactory rewardHolder;
   public final TimerProvider emptyHook;
   public final MapProvider valueProvider;
   public final ViewFactory adStateProvider;
   public final ConfigFieldAccessor pageFactory;
   public final ActionProvider actionProvider;
   public final MapProvider valueProvider2;
   public final LazyProvider visibilityProvider;
   public final ViewFactory layoutFactory;
   public final ConfigFieldAccessor pageHolder;
   public final ConfigFieldAccessor pageCounter;
   public final MapProvider valueProvider3;
   public final LazyProvider statusProvider;
   public final ViewFactory viewHolder;
   public final ConfigFieldAccessor pageSource;
   public final TimerProvider timerSource;
   public final TimerProvider timerSource2;
   public final ConfigFieldAccessor pageSource2;
   public final LazyProvider shareProvider2;
   public final LazyProvider statusProvider2;
   public final LazyProvider statusProvider3;
   public final LazyProvider statusProvider4;
   public final ViewFactory viewProvider;
   public final ConfigFieldAccessor pageLoader2;
   public final TimerProvider timerProvider2;
   public final LazyProvider rendererProvider2;
   public final LazyProvider viewProvider2;
   public final ConfigFieldAccessor pageLoader3;
   public final PageStore pageStore;
   public final ConfigFieldAccessor pageLoader4;
   public final LazyProvider resultProvider;
   public final TimerProvider timerProvider3;
   public final TimerProvider timerProvider4;
   /**
    * Field initializers run before the constructor body, so selfRef already equals this when
    * selfHolder wraps it.
    */
   public final AppOpenAdComponent selfRef = this;

   /**
    * settings is used only for adProvider (222), moduleState only for lazyLoader (226) and
    * moduleFactory only for factoryHolder (278). moduleScope feeds every ConfigFieldAccessor and
    * both bindings at 354 and 371.
    */
   public AppOpenAdComponent(AppComponent component, AdSettings moduleScope, AppContextProvider appContext, MapBuilder settings, ModuleState moduleState, ModuleFactory moduleFactory) {
      // These three are stored before anything else: getWebView and getConfig read appContext and
      // moduleScope, and the signal list reads this.component.
      this.component = component;
      this.appContext = appContext;
      this.moduleScope = moduleScope;
      // Created first because most later providers take bridgeFactory as an input.
      this.bridgeFactory = new BridgeFactory(appContext);
      LazyProvider clock = component.clock;
      // Later nodes take either this wrapper (connectionPool, signalAggregator, bridge,
      // frameProvider, networkFactory) or the raw component.clock (signalSource, signalCollector,
      // sessionNetwork); contextPipeline takes both, and the two are different objects.
      this.clockProvider = LazyProvider.of(new LifecycleProvider(clock, 6));
      // Must exist before networkProvider; it also feeds sessionStore, nativeProvider,
      // textProvider and navigationProvider.
      this.settingsProvider = LazyProvider.of(new SignalProvider(this.bridgeFactory, 0));
      // One shared timer instance. It also reaches connectionPool, timerSignalList (248),
      // analyticsProvider, identityProvider and contextSignals.
      TimerProvider defaultTimer = Timers.LOADER;
      // Read by connectionPool, bridgeActivity, interstitialProvider and reportProvider, so it has
      // to come before all four.
      this.networkProvider = LazyProvider.of(new ContextProvider(component.network, component.configSource, this.bridgeFactory, this.settingsProvider, defaultTimer, 5));
      this.connectionPool = new ConnectionPool(component.storageConfig, component.requestInput, component.adConfig, this.bridgeFactory, defaultTimer, this.clockProvider, this.networkProvider);
      // sessionFactory and executorProvider are both inputs to requestProvider, so they are built
      // just before it. executorProvider comes from the static ProviderConstants.CLOCK and also
      // feeds timerProvider, textProvider and presenter, which receives sessionFactory as well.
      this.sessionFactory = new SessionFactory(component.requestInput);
      this.executorProvider = LazyProvider.of(ProviderConstants.CLOCK);
      // requestTimer's only consumer is requestProvider, unlike defaultTimer, which reaches
      // several nodes.
      TimerProvider requestTimer = Constants.REQUEST_TIMER;
      // requestProvider later feeds apiProvider, cacheProvider and firstPartySource.
      this.requestProvider = LazyProvider.of(new ContextProvider(component.requestInput, this.sessionFactory, component.adConfig, requestTimer, this.executorProvider, 4));
      LazyProvider signalsSource = LazyProvider.of(Factories.SIGNALS);
      LazyProvider rendererSignals = LazyProvider.of(RendererProviders.RENDERER);
      int mapSize = ProviderMap.DEFAULT_SIZE;
      // Capacity 2 matches the two SignalType entries put below. Each provider is null-checked
      // before the put, so a missing provider fails here during construction rather than at
      // lookup.
      AbstractMap signalTypes = MapFactory.withCapacity(2);
      SignalType signalsType = SignalType.SIGNALS;
      Checks.checkNotNull(signalsSource, "provider");
      signalTypes.put(signalsType, signalsSource);
      SignalType rendererType = SignalType.RENDERER;
      Checks.checkNotNull(rendererSignals, "provider");
      signalTypes.put(rendererType, rendererSignals);
      // signalTypeMap meets requestProvider in ApiProvider, and that branch reaches the content
      // list only through apiViewProvider.
      ProviderMap signalTypeMap = new ProviderMap(signalTypes);
      ApiProvider apiProvider = new ApiProvider(this.requestProvider, signalTypeMap);
      LazyProvider apiViewProvider = LazyProvider.of(new ViewFactory(apiProvider, 12));
      int listSize = ListProviders.DEFAULT_SIZE;
      // ListProviders takes the single providers first and the collection providers second. Both
      // arguments are Lists, so swapping them still compiles but changes their roles.
      List bridgeSignals = new ArrayList<>(2);
      List noBridgeCollections = Collections.emptyList();
      bridgeSignals.add(SignalsBridge.SIGNAL);
      bridgeSignals.add(TopicsProvider.SIGNAL);
      // Holds SignalsBridge.SIGNAL then TopicsProvider.SIGNAL, in the order added, with no
      // collections.
      ListProviders bridgeSignalList = new ListProviders(bridgeSignals, noBridgeCollections);
      // scheduler is the same object as component.scheduler, which later lines also read directly.
      LazyProvider scheduler = component.scheduler;
      LazyProvider bridgeActivity = LazyProvider.of(new ActivityProvider(this.networkProvider, bridgeSignalList, scheduler, 18));
      List topicsSignals = new ArrayList<>(1);
      List noTopicsCollections = Collections.emptyList();
      topicsSignals.add(TopicsReader.SIGNAL);
      ListProviders topicsSignalList = new ListProviders(topicsSignals, noTopicsCollections);
      // Assigned here because topicsLogger on the next line and rewardProvider (230) both read it.
      this.timerProvider = LazyProvider.of(new SignalProvider(this.executorProvider, 1));
      LazyProvider topicsLogger = LazyProvider.of(new LoggerProvider(topicsSignalList, this.timerProvider, 20));
      // combinedLogger joins bridgeActivity and topicsLogger, so the bridge signals and the topics
      // signals both reach the content list through this one node.
      LazyProvider combinedLogger = LazyProvider.of(new LoggerProvider(bridgeActivity, topicsLogger, 10));
      LazyProvider storageSource = component.storageSource;
      // storageProvider is the input of nine ViewFactory nodes (storageView, adLoaderFactory,
      // storageSignals, rewardHolder, adStateProvider, layoutFactory, viewHolder, viewProvider,
      // pageViews) that differ only in their trailing int, so each is a separate object.
      this.storageProvider = LazyProvider.of(new LoggerProvider(storageSource, component.storageConfig, 12));
      ViewFactory storageView = new ViewFactory(this.storageProvider, 23);
      this.gatewayProvider = LazyProvider.of(Factories.GATEWAY);
      // The token path runs from tokenSource through tokenStore with component.tokenCache,
      // tokenPair with networkConfig and tokenFlow with gatewayProvider, ending in tokenSignals.
      // tokenStore and gatewayProvider are kept as fields because routerProvider reads both again,
      // and networkFactory also reads gatewayProvider.
      TokenSource tokenSource = new TokenSource(component.requestInput);
      this.tokenStore = new TokenStore(tokenSource, component.tokenCache);
      TokenPair tokenPair = new TokenPair(this.tokenStore, component.networkConfig);
      TokenFlow tokenFlow = new TokenFlow(this.gatewayProvider, tokenPair);
      LazyProvider tokenSignals = LazyProvider.of(new SignalProvider(tokenFlow, 4));
      // The adds below alternate between the two lists, but only the order within each list
      // counts. The result is contentProviders = [combinedLogger, tokenSignals] and
      // contentCollections = [apiViewProvider, storageView].
      List contentProviders = new ArrayList<>(2);
      List contentCollections = new ArrayList<>(2);
      contentCollections.add(apiViewProvider);
      contentProviders.add(combinedLogger);
      contentCollections.add(storageView);
      contentProviders.add(tokenSignals);
      ListProviders contentList = new ListProviders(contentProviders, contentCollections);
      // contentList is wrapped in a ListChain, and contentProvider is the only reader of
      // contentChain.
      ListChain contentChain = new ListChain(contentList);
      LazyProvider contextSource = component.contextSource;
      // One of the most shared nodes: eventProvider, presenter, rendererHolder,
      // thirdPartyRenderer, bridge, contextWatcher, contextPipeline and RendererComponent all read
      // this same contentProvider.
      this.contentProvider = LazyProvider.of(new PairProvider(contextSource, contentChain, 3));
      UnaryFactory measurementNpa = new UnaryFactory(component.measurementSetting, 15);
      // component.inspector feeds five nodes (inspectorServerData, inspectorGesture, testMode,
      // nativeProvider, scrollProvider); their trailing ints and classes keep them distinct
      // objects.
      UnaryFactory inspectorServerData = new UnaryFactory(component.inspector, 12);
      // The synchronous settings: two named entries, matching the capacity of 2.
      AbstractMap syncSettings = MapFactory.withCapacity(2);
      syncSettings.put("setAppMeasurementNPA", measurementNpa);
      syncSettings.put("setInspectorServerData", inspectorServerData);
      ProviderMap syncSettingsMap = new ProviderMap(syncSettings);
      // Assigned here because cookie, on the next line, reads it. It later also feeds
      // resourceHolder, trackingProvider, eventProvider, sharedPrefsProvider, analyticsProvider,
      // contextSignals, rendererBinding and the renderers through the renderer alias.
      this.rendererSettings = LazyProvider.of(new LazyWrapper(appContext, component.requestInput, 1));
      UnaryFactory cookie = new UnaryFactory(this.rendererSettings, 16);
      UnaryFactory renderInBrowser = new UnaryFactory(component.renderInBrowser, 14);
      NetworkConfig networkConfig = component.networkConfig;
      // Unlike the other entries, this one is wrapped in LazyProvider before it goes into the map.
      // Both opted-out settings read from the same networkConfig.
      LazyProvider contentUrlOptedOut = LazyProvider.of(new UnaryFactory(networkConfig, 8));
      UnaryFactory contentVerticalOptedOut = new UnaryFactory(networkConfig, 9);
      UnaryFactory measurementConsent = new UnaryFactory(component.requestInput, 13);
      LazyProvider inspector = component.inspector;
      UnaryFactory inspectorGesture = new UnaryFactory(inspector, 10);
      UnaryFactory testMode = new UnaryFactory(inspector, 17);
      // A ValueProvider from ConsentSets rather than a UnaryFactory, so the async map holds
      // mixed provider types.
      ValueProvider privacyConsent = ConsentSets.of(TopicsProvider.CONSENT);
      // Assigned before topicsObservation needs it. The same consentManager also reaches
      // networkSignals (290).
      this.consentManager = new ConsentManager(component.requestInput);
      UnaryFactory topicsObservation = new UnaryFactory(this.consentManager, 11);
      // Sized for the nine puts that follow.
      MapProviderBuilder asyncSettings = new MapProviderBuilder(9);
      asyncSettings.put("setCookie", cookie);
      asyncSettings.put("setRenderInBrowser", renderInBrowser);
      asyncSettings.put("contentUrlOptedOutSetting", contentUrlOptedOut);
      asyncSettings.put("contentVerticalOptedOutSetting", contentVerticalOptedOut);
      asyncSettings.put("setAppMeasurementConsentConfig", measurementConsent);
      asyncSettings.put("setInspectorGesture", inspectorGesture);
      asyncSettings.put("setTestMode", testMode);
      asyncSettings.put("setPrivacyPreservingApiConsent", privacyConsent);
      asyncSettings.put("invokeGetTopicsApiWithRecordObservation", topicsObservation);
      // The sync map was built by wrapping a plain AbstractMap, while this one comes from
      // MapProviderBuilder.build(); both end up as a ProviderMap.
      ProviderMap asyncSettingsMap = asyncSettings.build();
      // Sync map first, async map second. Both are ProviderMap, so a swapped order still compiles.
      this.configurations = new ConfigurationSet(syncSettingsMap, asyncSettingsMap);
      LazyProvider valueSource = component.valueSource;
      LazyProvider rewardSource = component.rewardSource;
      // rewardSource is read again by rewardProvider, so the same object reaches both valueRouter
      // and rewardProvider.
      ValueRouter valueRouter = new ValueRouter(valueSource, component.valueStore, component.routerSettings, rewardSource);
      // A LazyWrapper like rendererSettings, but over settingsProvider. It must precede
      // adProvider, which reads it, and it is also read by recursiveRenderer, bridge and
      // RendererComponent.
      this.sessionStore = LazyProvider.of(new LazyWrapper(appContext, this.settingsProvider, 0));
      // adProvider later reaches recursiveRenderer, adFactory, rendererSelector and bridge, the
      // last two under the alias ads.
      this.adProvider = LazyProvider.of(new ContextProvider(settings, scheduler, valueRouter, this.sessionStore, component.adCallbacks));
      ConfigSource configSource = component.configSource;
      // Pairs requestInput with configSource; lifecycleProvider and reportProvider both read this
      // one local.
      LazyProvider requestSignals = LazyProvider.of(new PairProvider(component.requestInput, configSource, 2));
      this.lifecycleProvider = new LifecycleProvider(requestSignals, 1);
      this.lazyLoader = InstanceProvider.of(moduleState);
      // Needs lazyLoader from the previous line. It then feeds bannerProvider, cacheView,
      // cacheSignals, visibilityProvider, statusProvider and statusProvider3.
      this.cacheProvider = LazyProvider.of(new LoggerProvider(this.requestProvider, this.lazyLoader, 5));
      this.bannerProvider = LazyProvider.of(new ViewFactory(this.cacheProvider, 7));
      this.interstitialProvider = LazyProvider.of(new LoggerProvider(this.networkProvider, component.network, 6));
      // interstitialProvider and rewardProvider are paired again in mediationProvider,
      // mediationSignals and statusProvider4; these three share both inputs but differ by trailing
      // int, so each is its own instance.
      this.rewardProvider = LazyProvider.of(new ActivityProvider(this.timerProvider, rewardSource, configSource, 22));
      this.mediationProvider = LazyProvider.of(new LoggerProvider(this.interstitialProvider, this.rewardProvider, 8));
      this.adLoaderFactory = new ViewFactory(this.storageProvider, 16);
      this.pageLoader = new ConfigFieldAccessor(moduleScope, 2);
      // Feeds viewFactory and nativeSignals, two ViewFactory nodes that differ only by trailing
      // int.
      this.nativeProvider = LazyProvider.of(new ActivityProvider(component.inspector, this.bridgeFactory, this.settingsProvider, 20));
      this.viewFactory = new ViewFactory(this.nativeProvider, 26);
      // trackingProvider, consentProvider and presenter all read this one resourceHolder.
      this.resourceHolder = new ResourceHolder(this.rendererSettings);
      this.trackingProvider = LazyProvider.of(new LoggerProvider(this.rendererSettings, this.resourceHolder, 18));
      this.eventProvider = LazyProvider.of(new LoggerProvider(this.contentProvider, this.rendererSettings, 17));
      this.signalProvider = new SignalProvider(component.contextSource, 16);
      // sharedSource is read only by sharedProvider. sharedProvider in turn feeds sharedCache,
      // reportProvider and six MapProvider nodes with trailing ints 1 to 6.
      LazyProvider sharedSource = LazyProvider.of(new ActivityProvider(scheduler, configSource, this.bridgeFactory, 7));
      this.sharedProvider = LazyProvider.of(new CombinedProvider(scheduler, sharedSource, 8));
      this.sharedCache = new SharedCache(this.sharedProvider);
      // Takes eight inputs plus an int; sharedCache and component.cacheSource reach adFactory as
      // well. analyticsProvider is another ReportProvider built from different inputs.
      this.reportProvider = new ReportProvider(component.requestInput, this.sharedCache, component.cacheSource, this.sharedProvider, requestSignals, this.bridgeFactory, this.networkProvider, component.reportSink, 1);
      this.bidProvider = new BidProvider(component.bidSource, this.bridgeFactory, component.requestInput, component.pixelSource, 19);
      this.loggerProvider = new LoggerProvider(scheduler, this.bridgeFactory, 23);
      // timerSignalList holds only defaultTimer. The same instance is shared by webViewProvider
      // (250) and fontProvider (254).
      List timerSignals = new ArrayList<>(1);
      List noTimerCollections = Collections.emptyList();
      timerSignals.add(defaultTimer);
      ListProviders timerSignalList = new ListProviders(timerSignals, noTimerCollections);
      this.webViewProvider = new LoggerProvider(component.requestInput, timerSignalList, 27);
      LazyProvider audioSource = component.audioSource;
      this.activityProvider = new ActivityProvider(audioSource, component.sessionSource, component.activitySource, 29);
      this.sharedPrefsProvider = new SignalProvider(this.rendererSettings, 18);
      this.fontProvider = new SignalProvider(timerSignalList, 11);
      // loaderHolder wraps appContext and is read only by dialogProvider.
      LoaderHolder loaderHolder = new LoaderHolder(appContext);
      this.dialogProvider = new SignalProvider(loaderHolder, 22);
      // A local alias of component.requestInput; it is the same object, not a copy.
      RequestInput requestInput = component.requestInput;
      // uiProvider, clickProvider, deepLinkProvider, imageProvider and requestSignalProvider are
      // all SignalProvider over the same requestInput, differing only in their int, and each is a
      // separate entry in the signal list.
      this.uiProvider = new SignalProvider(requestInput, 17);
      this.consentProvider = new ConsentProvider(this.resourceHolder, this.trackingProvider, requestInput, 5);
      this.flowProvider = new SignalProvider(this.lazyLoader, 23);
      AdConfig adConfig = component.adConfig;
      this.pathProvider = new ConsentProvider(this.bridgeFactory, adConfig, component.configSource, 0);
      this.clickProvider = new SignalProvider(requestInput, 13);
      LazyProvider urlSignals = LazyProvider.of(new LoggerProvider(component.urlSource, requestInput, 16));
      this.urlProvider = new SignalProvider(urlSignals, 10);
      this.privacyProvider = new ConsentProvider(requestInput, adConfig, component.privacySource, 7);
      this.deepLinkProvider = new SignalProvider(requestInput, 25);
      // cleanupHook, timerHook and cleanup take only an int and are three separate objects, each
      // added to the signal list.
      this.cleanupHook = new CleanupHook(26);
      this.gestureProvider = new LoggerProvider(component.gestureSource, requestInput, 29);
      this.timerHook = new CleanupHook(25);
      this.playerProvider = new SignalProvider(component.renderInBrowser, 21);
      LazyProvider pixelSource = component.pixelSource;
      this.pixelProvider = new SignalProvider(pixelSource, 12);
      // Wraps component.audioSource; analyticsProvider and actionSource each take both this
      // wrapper and the raw audioSource.
      this.audioProvider = LazyProvider.of(new SignalProvider(audioSource, 7));
      LazyProvider appContextSource = component.contextSource;
      this.analyticsProvider = new ReportProvider(appContextSource, defaultTimer, component.analyticsSource, this.rendererSettings, this.bridgeFactory, this.audioProvider, audioSource, component.analyticsSink, 2);
      this.imageProvider = new SignalProvider(requestInput, 24);
      // factoryHolder wraps moduleFactory and is read only by layoutProvider.
      InstanceProvider factoryHolder = InstanceProvider.of(moduleFactory);
      this.layoutProvider = new SignalProvider(factoryHolder, 14);
      this.textProvider = new LoggerProvider(this.executorProvider, this.settingsProvider, 28);
      this.identityProvider = new ConsentProvider(component.identitySource, this.bridgeFactory, defaultTimer, 2);
      this.scrollProvider = new SignalProvider(component.inspector, 20);
      // These locals are not kept as fields, and the signal list below is their only consumer.
      ContextProvider contextSignals = new ContextProvider(appContextSource, defaultTimer, this.rendererSettings, this.bridgeFactory, component.storageConfig, 11);
      SignalProvider bridgeSignalProvider = new SignalProvider(this.bridgeFactory, 19);
      ConsentProvider pixelConsent = new ConsentProvider(requestInput, pixelSource, appContextSource, 1);
      LoggerProvider layoutLogger = new LoggerProvider(this.bridgeFactory, component.layoutSource, 24);
      SignalProvider requestSignalProvider = new SignalProvider(requestInput, 9);
      ConsentProvider adConsent = new ConsentProvider(requestInput, this.bridgeFactory, adConfig, 6);
      CleanupHook cleanup = new CleanupHook(23);
      ContextProvider networkSignals = new ContextProvider(component.networkConfig, requestInput, appContextSource, this.consentManager, this.bridgeFactory, 12);
      // The sizes match the calls below. 37 is the add calls at 293–329 and 1 is the single
      // addCollection at 292. Adding or removing an entry changes these counts.
      ProviderListBuilder signalListBuilder = new ProviderListBuilder(37, 1);
      signalListBuilder.addCollection(this.signalProvider);
      signalListBuilder.add(this.reportProvider);
      signalListBuilder.add(this.bidProvider);
      signalListBuilder.add(this.loggerProvider);
      signalListBuilder.add(this.webViewProvider);
      signalListBuilder.add(this.activityProvider);
      signalListBuilder.add(this.sharedPrefsProvider);
      signalListBuilder.add(this.fontProvider);
      signalListBuilder.add(this.dialogProvider);
      signalListBuilder.add(this.uiProvider);
      signalListBuilder.add(this.consentProvider);
      signalListBuilder.add(this.flowProvider);
      signalListBuilder.add(this.pathProvider);
      signalListBuilder.add(this.clickProvider);
      signalListBuilder.add(this.urlProvider);
      signalListBuilder.add(this.privacyProvider);
      // component.bidSource and component.sharedSignals are added unwrapped; bidSource also
      // reaches the list inside bidProvider, so it appears in two forms.
      signalListBuilder.add(this.component.bidSource);
      signalListBuilder.add(this.deepLinkProvider);
      signalListBuilder.add(this.component.sharedSignals);
      signalListBuilder.add(this.cleanupHook);
      signalListBuilder.add(this.gestureProvider);
      signalListBuilder.add(this.timerHook);
      signalListBuilder.add(this.playerProvider);
      signalListBuilder.add(this.pixelProvider);
      signalListBuilder.add(this.analyticsProvider);
      signalListBuilder.add(this.imageProvider);
      signalListBuilder.add(this.layoutProvider);
      signalListBuilder.add(this.textProvider);
      signalListBuilder.add(this.identityProvider);
      signalListBuilder.add(this.scrollProvider);
      signalListBuilder.add(contextSignals);
      signalListBuilder.add(bridgeSignalProvider);
      signalListBuilder.add(pixelConsent);
      signalListBuilder.add(layoutLogger);
      signalListBuilder.add(requestSignalProvider);
      signalListBuilder.add(adConsent);
      signalListBuilder.add(cleanup);
      signalListBuilder.add(networkSignals);
      ListProviders signalList = signalListBuilder.build();
      // signalAggregator consumes the full signal list. Its only use is as an input to presenter
      // (340).
      SignalAggregator signalAggregator = new SignalAggregator(component.requestInput, signalList, this.clockProvider, component.routerSettings);
      // Feeds navigationMap and statusProvider2, two MapProvider nodes that differ by int.
      this.navigationProvider = LazyProvider.of(new BidProvider(component.scheduler, component.reportSink, this.bridgeFactory, this.settingsProvider, 5));
      LazyProvider navigationMap = LazyProvider.of(new MapProvider(this.navigationProvider, 8));
      List noNavigationProviders = Collections.emptyList();
      List navigationCollections = new ArrayList<>(1);
      navigationCollections.add(navigationMap);
      // No single providers here; the only element is the one collection, navigationMap.
      ListProviders navigationList = new ListProviders(noNavigationProviders, navigationCollections);
      // navigationChain is read only by presenter.
      LazyProvider navigationChain = LazyProvider.of(new ChainFactory(navigationList, 5));
      NetworkConfig presenterNetwork = component.networkConfig;
      // Takes eleven inputs, including signalAggregator and navigationChain, and then reaches
      // routerProvider and RendererComponent. presenterNetwork is component.networkConfig under
      // another name, and routerProvider and mediaProvider read the same alias.
      this.presenter = new Presenter(this.contentProvider, component.adConfig, this.resourceHolder, this.sessionFactory, this.trackingProvider, this.eventProvider, presenterNetwork, this.executorProvider, signalAggregator, this.bridgeFactory, navigationChain);
      RouterProvider routerProvider = new RouterProvider(component.requestInput, this.presenter, this.gatewayProvider, this.tokenStore, presenterNetwork);
      this.mediaProvider = LazyProvider.of(new LoggerProvider(routerProvider, presenterNetwork, 21));
      // mediaProvider feeds mediaSignals here and rendererProvider2 in the tail; the two are
      // SignalProviders that differ by int.
      LazyProvider mediaSignals = LazyProvider.of(new SignalProvider(this.mediaProvider, 2));
      // Capacities match the adds. bannerProviders = [lifecycleProvider, bannerProvider,
      // mediationProvider, viewFactory, mediaSignals] and bannerCollections = [adLoaderFactory,
      // pageLoader].
      List bannerProviders = new ArrayList<>(5);
      List bannerCollections = new ArrayList<>(2);
      bannerProviders.add(this.lifecycleProvider);
      bannerProviders.add(this.bannerProvider);
      bannerProviders.add(this.mediationProvider);
      bannerCollections.add(this.adLoaderFactory);
      bannerCollections.add(this.pageLoader);
      bannerProviders.add(this.viewFactory);
      bannerProviders.add(mediaSignals);
      ListProviders bannerList = new ListProviders(bannerProviders, bannerCollections);
      // Within this constructor, bannerFactory is read only by bridge.
      this.bannerFactory = LazyProvider.of(new ContentSetup(moduleScope, bannerList, 1));
      LoaderResource loaderResource = new LoaderResource(appContext);
      LazyProvider adLoader = LazyProvider.of(AdDefaults.LOADER);
      // Takes the same sharedCache and component.cacheSource that reportProvider received, and
      // reaches rendererSelector and bridge under the alias adRequests.
      this.adFactory = LazyProvider.of(new AdRequestFactory(this.adProvider, component.adConfig, this.sharedCache, component.cacheSource, this.rendererSettings, loaderResource, adLoader, component.scheduler, component.urlSource, 4));
      // Holds this component for pathMapper (360), firstPartyRenderer (369) and rendererLogger
      // (373).
      InstanceProvider selfHolder = InstanceProvider.wrap(this.selfRef);
      LazyProvider renderer = this.rendererSettings;
      // selfHolder gives this component to the renderers before the constructor ends. Anything
      // they read through it at this point sees every field assigned further down, including
      // bridge and rendererProvider, still null.
      PathMapper pathMapper = new PathMapper(renderer, selfHolder);
      ActionSource actionSource = new ActionSource(this.audioProvider, component.audioSource);
      LazyProvider content = this.contentProvider;
      LazyProvider rendererSource = component.rendererSource;
      // Kept as a field and also registered below as the RTB entry of the renderer map.
      this.rendererHolder = new BidProvider(content, rendererSource, pathMapper, actionSource, 0);
      // Within this constructor, frameProvider is read only by firstPartySource.
      this.frameProvider = LazyProvider.of(new ActivityProvider(component.requestInput, component.contextSource, this.clockProvider, 0));
      // recursiveSource goes only into firstPartySource, not into recursiveRenderer.
      MapProvider recursiveSource = new MapProvider(component.recursiveSource, 22);
      AdConfig rendererConfig = component.adConfig;
      // The local firstPartySource and component.firstPartySource are different objects, and
      // firstPartyRenderer takes both.
      LazyProvider firstPartySource = LazyProvider.of(new RendererFactory(renderer, component.urlSource, this.frameProvider, rendererConfig, this.requestProvider, recursiveSource, component.eventSink, 1));
      RendererFactory firstPartyRenderer = new RendererFactory(selfHolder, renderer, component.firstPartySource, firstPartySource, this.bridgeFactory, rendererConfig, component.eventSink, 3);
      ContextBinding contextBinding = new ContextBinding(appContext);
      SettingsBinding settingsBinding = new SettingsBinding(moduleScope);
      // Reads adProvider and sessionStore, so both must be assigned above it.
      ContextProvider recursiveRenderer = new ContextProvider(component.storageConfig, contextBinding, settingsBinding, this.adProvider, this.sessionStore, 8);
      LoggerProvider rendererLogger = new LoggerProvider(renderer, selfHolder, 22);
      // Shares content and rendererSource with rendererHolder and adds component.thirdPartySource
      // and rendererLogger.
      RendererRouter thirdPartyRenderer = new RendererRouter(content, rendererSource, component.thirdPartySource, rendererLogger);
      // Four renderers under four distinct names, matching capacity 4. Under the Map contract, a
      // repeated key would replace the earlier renderer instead of adding one.
      AbstractMap appOpenRenderers = MapFactory.withCapacity(4);
      BidProvider rtbRenderer = this.rendererHolder;
      // Only this entry is null-checked because it is read from a field; the other three are fresh
      // results of new, which are never null.
      Checks.checkNotNull(rtbRenderer, "provider");
      appOpenRenderers.put("RtbRendererAppOpenInterstitial", rtbRenderer);
      appOpenRenderers.put("FirstPartyRendererAppOpenInterstitial", firstPartyRenderer);
      appOpenRenderers.put("RecursiveRendererAppOpenInterstitial", recursiveRenderer);
      appOpenRenderers.put("ThirdPartyRendererAppOpenInterstitial", thirdPartyRenderer);
      ProviderMap appOpenRendererMap = new ProviderMap(appOpenRenderers);
      // The one app-open renderer provider is shared by rendererSelector (387) and bridge (388).
      LazyProvider appOpenRendererProvider = LazyProvider.of(new UnaryFactory(appOpenRendererMap, 27));
      LazyProvider bridgeContext = component.contextSource;
      LazyProvider ads = this.adProvider;
      LazyProvider adRequests = this.adFactory;
      // rendererSelector and bridge receive the same ads, adRequests and appOpenRendererProvider
      // objects.
      RendererSelector rendererSelector = new RendererSelector(bridgeContext, appOpenRendererProvider, ads, adRequests);
      // Needs bannerFactory, adFactory, sessionStore and the renderer selector. Everything it
      // takes must already be assigned at this point.
      this.bridge = new NetworkBridge(component.requestInput, this.contentProvider, ads, this.bannerFactory, adRequests, component.adCallbacks, appOpenRendererProvider, component.contextSource, this.sessionStore, this.clockProvider, rendererSelector);
      // sharedMap and cacheView are the two single providers of the script chain, in that order.
      MapProvider sharedMap = new MapProvider(this.sharedProvider, 6);
      LazyProvider cacheView = LazyProvider.of(new ViewFactory(this.cacheProvider, 9));
      List scriptProviders = new ArrayList<>(2);
      List noScriptCollections = Collections.emptyList();
      scriptProviders.add(sharedMap);
      scriptProviders.add(cacheView);
      ListProviders scriptList = new ListProviders(scriptProviders, noScriptCollections);
      this.scriptProvider = LazyProvider.of(new ChainFactory(scriptList, 4));
      this.nullLoader = InstanceProvider.DEFAULT;
      // requestHandler is read only by signalCollector.
      RequestHandler requestHandler = new RequestHandler(component.requestInput);
      // Shared by signalSource (400) and signalLoader (437).
      this.serviceConnector = new ServiceConnector(component.topicsService);
      // One signalSource instance feeds both signalCollector (401) and networkHandler (403).
      ContextProvider signalSource = new ContextProvider(component.requestInput, component.signalSource, this.serviceConnector, component.signalConfig, component.clock, 6);
      this.signalCollector = new SignalCollector(requestHandler, signalSource, component.clock, component.requestInput, component.adConfig);
      RendererBinding rendererBinding = new RendererBinding(this.rendererSettings);
      // Joins rendererBinding with the shared signalSource; networkFactory wraps it, and
      // networkFactory becomes the single entry of the network map.
      NetworkHandler networkHandler = new NetworkHandler(rendererBinding, signalSource);
      NetworkFactory networkFactory = new NetworkFactory(component.requestInput, this.bridgeFactory, networkHandler, component.contextSource, this.gatewayProvider, this.clockProvider, 5);
      // A single entry keyed "Network", matching capacity 1.
      AbstractMap networks = MapFactory.withCapacity(1);
      networks.put("Network", networkFactory);
      // Uses NamedProviderMap, not the ProviderMap used for the other maps here.
      NamedProviderMap networkMap = new NamedProviderMap(networks);
      // This local is a MapProvider over sharedProvider and a different object from
      // component.sharedSignals, which goes into the signal list.
      MapProvider sharedSignals = new MapProvider(this.sharedProvider, 5);
      LazyProvider cacheSignals = LazyProvider.of(new ViewFactory(this.cacheProvider, 11));
      // A second NetworkFactory, separate from networkFactory, built from session and config
      // inputs; only sessionSignals reads it.
      LazyProvider sessionNetwork = LazyProvider.of(new NetworkFactory(component.requestInput, this.bridgeFactory, component.adConfig, component.networkConfig, component.sessionSource, component.clock, 1));
      LazyProvider sessionSignals = LazyProvider.of(new MapProvider(sessionNetwork, 20));
      LazyProvider mediationSignals = LazyProvider.of(new LoggerProvider(this.interstitialProvider, this.rewardProvider, 7));
      ViewFactory storageSignals = new ViewFactory(this.storageProvider, 19);
      ConfigFieldAccessor settingsField = new ConfigFieldAccessor(moduleScope, 11);
      ViewFactory nativeSignals = new ViewFactory(this.nativeProvider, 25);
      // gestureHandler reads component.gestureSource, which gestureProvider in the signal list
      // also reads; only gestureSignals wraps gestureHandler.
      GestureHandler gestureHandler = new GestureHandler(component.requestInput, component.gestureSource);
      LazyProvider gestureSignals = LazyProvider.of(new ViewFactory(gestureHandler, 29));
      // networkProviders = [sharedSignals, cacheSignals, sessionSignals, mediationSignals,
      // nativeSignals, gestureSignals], which is six. networkCollections = [storageSignals,
      // settingsField], which is two.
      List networkProviders = new ArrayList<>(6);
      List networkCollections = new ArrayList<>(2);
      networkProviders.add(sharedSignals);
      networkProviders.add(cacheSignals);
      networkProviders.add(sessionSignals);
      networkProviders.add(mediationSignals);
      networkCollections.add(storageSignals);
      networkCollections.add(settingsField);
      networkProviders.add(nativeSignals);
      networkProviders.add(gestureSignals);
      ListProviders networkList = new ListProviders(networkProviders, networkCollections);
      // One signalChain instance is shared by networkRouter (430) and contextPipeline (440).
      SignalChain signalChain = new SignalChain(networkList);
      // Combines the named network map with signalChain.
      this.networkRouter = new NetworkRouter(networkMap, signalChain);
      LazyProvider readerContext = component.contextSource;
      // The context path: contextReader feeds contextHandler, which contextWatcher pairs with
      // contentProvider, while contextWriter and signalLoader form contextPair for the pipeline.
      ContextReader contextReader = new ContextReader(component.requestInput, readerContext);
      ContextHandler contextHandler = new ContextHandler(contextReader);
      LazyProvider watchedContent = this.contentProvider;
      ContextWatcher contextWatcher = new ContextWatcher(contextHandler, watchedContent);
      ContextWriter contextWriter = new ContextWriter(component.requestInput, readerContext);
      // This local wraps component.signalLoader together with component.signalStore and
      // serviceConnector, so the two signalLoader names refer to different objects.
      BidProvider signalLoader = new BidProvider(component.requestInput, component.signalLoader, component.signalStore, this.serviceConnector, 14);
      ContextPair contextPair = new ContextPair(contextWriter, signalLoader);
      BridgeFactory pipelineBridge = this.bridgeFactory;
      // Takes both the raw component.clock and clockProvider. contextPipeline and contextWatcher
      // are not stored as fields, and RendererComponent is the only node that receives them.
      ContextPipeline contextPipeline = new ContextPipeline(signalChain, contextPair, watchedContent, pipelineBridge, component.adConfig, component.clock, this.clockProvider, component.requestInput);
      // The renderer provider reads connectionPool, configurations, bridge, scriptProvider,
      // nullLoader, signalCollector, presenter, networkRouter and sessionStore. All of them are
      // assigned above, so this line cannot move earlier.
      this.rendererProvider = LazyProvider.of(new RendererComponent(this.connectionPool, pipelineBridge, watchedContent, this.configurations, this.bridge, this.scriptProvider, this.nullLoader, this.signalCollector, this.presenter, this.networkRouter, this.sessionStore, contextWatcher, contextPipeline, 2));
      // From here on, each field reads only nodes assigned above it, and none of these fields is
      // read inside this constructor.
      LazyProvider storage = this.storageProvider;
      // storage, shared and cache are local aliases for storageProvider, sharedProvider and
      // cacheProvider, and only the tail uses them.
      this.rewardHolder = new ViewFactory(storage, 17);
      // The six TimerProvider fields built from a lone int (emptyHook, timerSource, timerSource2,
      // timerProvider2, timerProvider3, timerProvider4) are separate objects, unrelated to
      // defaultTimer and requestTimer, which come from static constants.
      this.emptyHook = new TimerProvider(18);
      LazyProvider shared = this.sharedProvider;
      this.valueProvider = new MapProvider(shared, 2);
      this.adStateProvider = new ViewFactory(storage, 15);
      // All twelve ConfigFieldAccessor nodes in this class, fields and locals, read the same
      // moduleScope and differ only in their trailing int.
      this.pageFactory = new ConfigFieldAccessor(moduleScope, 5);
      // actionProvider takes only appContext.
      this.actionProvider = new ActionProvider(appContext);
      this.valueProvider2 = new MapProvider(shared, 3);
      LazyProvider cache = this.cacheProvider;
      this.visibilityProvider = LazyProvider.of(new ViewFactory(cache, 8));
      this.layoutFactory = new ViewFactory(storage, 22);
      this.pageHolder = new ConfigFieldAccessor(moduleScope, 4);
      this.pageCounter = new ConfigFieldAccessor(moduleScope, 10);
      this.valueProvider3 = new MapProvider(shared, 1);
      this.statusProvider = LazyProvider.of(new ViewFactory(cache, 6));
      this.viewHolder = new ViewFactory(storage, 21);
      this.pageSource = new ConfigFieldAccessor(moduleScope, 1);
      this.timerSource = new TimerProvider(21);
      this.timerSource2 = new TimerProvider(23);
      this.pageSource2 = new ConfigFieldAccessor(moduleScope, 13);
      this.shareProvider2 = LazyProvider.of(new MapProvider(shared, 4));
      this.statusProvider2 = LazyProvider.of(new MapProvider(this.navigationProvider, 7));
      this.statusProvider3 = LazyProvider.of(new ViewFactory(cache, 10));
      this.statusProvider4 = LazyProvider.of(new LoggerProvider(this.interstitialProvider, this.rewardProvider, 9));
      this.viewProvider = new ViewFactory(storage, 18);
      this.pageLoader2 = new ConfigFieldAccessor(moduleScope, 6);
      this.timerProvider2 = new TimerProvider(19);
      this.rendererProvider2 = LazyProvider.of(new SignalProvider(this.mediaProvider, 3));
      ViewFactory pageViews = new ViewFactory(storage, 20);
      ConfigFieldAccessor pageField = new ConfigFieldAccessor(moduleScope, 12);
      List noPageProviders = Collections.emptyList();
      List pageCollections = new ArrayList<>(2);
      pageCollections.add(pageViews);
      pageCollections.add(pageField);
      ListProviders pageList = new ListProviders(noPageProviders, pageCollections);
      // No single providers; the chain has two collections, pageViews then pageField.
      this.viewProvider2 = LazyProvider.of(new ChainFactory(pageList, 3));
      this.pageLoader3 = new ConfigFieldAccessor(moduleScope, 0);
      // pageStore takes no inputs, so no other node feeds it.
      this.pageStore = new PageStore();
      this.pageLoader4 = new ConfigFieldAccessor(moduleScope, 3);
      ConfigFieldAccessor resultField = new ConfigFieldAccessor(moduleScope, 8);
      List noResultProviders = Collections.emptyList();
      List resultCollections = new ArrayList<>(1);
      resultCollections.add(resultField);
      ListProviders resultList = new ListProviders(noResultProviders, resultCollections);
      // The result list has only one collection, resultField, and no single providers.
      this.resultProvider = LazyProvider.of(new MapProvider(resultList, 28));
      this.timerProvider3 = new TimerProvider(22);
      this.timerProvider4 = new TimerProvider(20);
   }

   /**
    * rendererProvider is assigned only after every node it reads, so once construction returns the
    * provider behind getRenderer has its whole graph in place.
    */
   @Override
   public final Renderer getRenderer() {
      // Each call goes through rendererProvider.get(). The cast throws ClassCastException if the
      // provider yields something other than a Renderer.
      return (Renderer)this.rendererProvider.get();
   }

   /**
    * The appContext read here is the same object that the constructor gave to bridgeFactory,
    * rendererSettings, sessionStore, loaderHolder, loaderResource, contextBinding and
    * actionProvider.
    */
   @Override
   public final AdWebView getWebView() {
      // Read from appContext on every call. A null webView is rejected by
      // Checks.checkNotNullResult rather than returned.
      AdWebView webView = this.appContext.webView;
      Checks.checkNotNullResult(webView);
      return webView;
   }

   @Override
   public final Config getConfig() {
      // Returned as held by moduleScope, with no null check, unlike getWebView.
      return this.moduleScope.config;
   }
}
