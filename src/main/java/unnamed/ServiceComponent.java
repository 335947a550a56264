/*
 * Builds a dependency graph of providers and factories from a parent AppComponent, an AdSettings
 * object and several module objects, and stores the results in public final fields. The
 * constructor runs as one straight sequence in which each binding takes earlier ones as inputs.
 * Shared pieces such as listenerFactory, adProvider, auctionProvider, connectivityState and
 * tagResolver are created once and handed by reference to many consumers. The chains meet in a
 * task set run by TaskRunner, a Presenter, a renderer pipeline keyed by renderer name and an
 * adapter registry, and all four feed the adLoader provider. createGraph pairs this component with
 * its parent for a given environment and platform.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Overrides createGraph from ComponentBase. Every binding is created in the constructor, and after
 * construction the fields only expose those bindings.
 */
public final class ServiceComponent extends ComponentBase {
    /**
     * Field initializers run after the super constructor and before the constructor body, so this
     * reference is already set when selfHolder wraps it and when createGraph reads it.
     */
    public final ServiceComponent self = this;
    /**
     * createGraph passes this same parent to ServiceGraph. The constructor reads the parent's
     * providers through local aliases, and through the local name component in its second half.
     */
    public final AppComponent parentModule;
    /**
     * This AdSettings instance feeds every ConfigFieldAccessor, as well as SettingsFactory and
     * DispatcherFactory. Each accessor pairs the same object with a different integer.
     */
    public final AdSettings context;
    /**
     * dataSourceEntry and adViewBinder both receive this one bound instance, so they share it.
     */
    public final LazyProvider dataSource;
    public final ProviderSwitch dataSourceEntry;
    public final SdkVersionChecker configFactory;
    public final LazyProvider signalProvider;
    public final LazyProvider sessionProvider;
    /**
     * Wraps clientModule. viewProvider and instanceTask are its only readers here.
     */
    public final InstanceProvider instanceHolder;
    public final LazyProvider viewProvider;
    public final LazyProvider viewFactory;
    /**
     * Built from requestModule and passed on by reference to the logger, request, inspector,
     * reporting, task, renderer, network and loader bindings, under several local aliases (bridge,
     * listeners, loaderListeners).
     */
    public final BridgeFactory listenerFactory;
    public final LazyProvider loggerProvider;
    public final LazyProvider requestProvider;
    public final LazyProvider requestConfigProvider;
    public final LazyProvider signalWrapper;
    public final LazyProvider schedulerProvider;
    public final LazyProvider requestScheduler;
    public final LazyProvider preferencesProvider;
    public final ViewFactory preferencesListener;
    public final ConfigFieldAccessor downloadConfig;
    public final LazyProvider inspectorState;
    public final ViewFactory inspectorListener;
    public final LazyProvider signalsSource;
    public final LazyProvider rendererSource;
    public final LazyProvider sourceSelector;
    /**
     * Holds two single entries and no collection entries. loadDispatcher is its only consumer.
     */
    public final SetProvider loadListeners;
    public final LazyProvider loadDispatcher;
    public final SetProvider clickListeners;
    public final LazyProvider clickDispatcher;
    public final LazyProvider eventDispatcher;
    public final ViewFactory preferencesObserver;
    public final LazyProvider signalLoader;
    public final WebViewBinding webViewBinding;
    public final WebViewSettings webViewSettings;
    public final WebViewLoader webViewLoader;
    public final LazyProvider webViewEntry;
    /**
     * Built from a set that holds eventDispatcher and webViewEntry as single entries and
     * sourceSelector and preferencesObserver as collection entries. auctionProvider is the only
     * binding that reads it.
     */
    public final BidderRegistry bidderRegistry;
    public final LazyProvider auctionProvider;
    public final LazyProvider adProvider;
    public final ResourceHolder adFactory;
    public final LazyProvider loggerService;
    public final LazyProvider auctionAdBridge;
    public final SingleFactory uiTask;
    public final LazyProvider adConfigProvider;
    public final AdConfigFactory adConfigFactory;
    public final AdViewBinder adViewBinder;
    public final BidProvider adapterBidProvider;
    public final PairFactory backgroundTask;
    public final PairFactory formatTask;
    public final TripleFactory storageTask;
    public final SingleFactory adTask;
    public final SingleFactory formatEntry;
    public final RequestOptionsFactory moduleFactory;
    public final SingleFactory requestOptionsEntry;
    public final SingleFactory contextTask;
    public final TaskFactory adLoggerTask;
    public final SingleFactory instanceTask;
    public final TaskFactory listenerTask;
    public final SingleFactory contextEntry;
    public final SingleFactory flagsTask;
    public final TaskFactory buildInfoTask;
    public final SingleFactory contextCleanup;
    public final FixedEntry emptyTask;
    public final PairFactory cacheTask;
    public final FixedEntry fixedEntry;
    public final SingleFactory browserTask;
    public final SingleFactory deviceInfoTask;
    public final LazyProvider signalCollector;
    public final AdViewBinder trackerBinder;
    public final SingleFactory contextWatcher;
    public final SingleFactory optionsTask;
    public final PairFactory signalLoggerTask;
    public final TaskFactory sessionTask;
    public final SingleFactory inspectorTask;
    public final CompositeFactory preferencesTask;
    public final SingleFactory listenerEntry;
    public final TaskFactory deviceTask;
    public final PairFactory loggingTask;
    public final SingleFactory contextMonitor;
    public final TaskFactory executorTask;
    public final FixedEntry defaultEntry;
    public final TopicsClient topicsClient;
    public final CompositeFactory topicsTask;
    /**
     * Produced by SetBuilder from 37 single entries plus uiTask as its one collection entry. It
     * must be complete before taskRunner is created.
     */
    public final SetProvider taskSet;
    public final LazyProvider connectivityState;
    public final TaskRunner taskRunner;
    public final LazyProvider reportingBridge;
    public final LazyProvider reportingListener;
    public final LazyProvider reportingDispatcher;
    /**
     * Takes eleven inputs, among them taskRunner and reportingDispatcher. It is therefore created
     * only after the task set and the reporting chain are finished, and bidFactory is built on top
     * of it.
     */
    public final Presenter bidEngine;
    public final BidFactory bidFactory;
    public final LazyProvider bidCache;
    public final LazyProvider adEventDispatcher;
    public final RequestInfoFactory requestInfoFactory;
    public final ConfigurationSet mediationConfig;
    public final LazyProvider tagProvider;
    public final LazyProvider tagResolver;
    public final LazyProvider tagFactory;
    public final BidProvider rtbRendererProvider;
    public final ThirdPartyRendererFactory thirdPartyRendererProvider;
    public final LazyProvider rendererContext;
    public final RendererFactory firstPartyRendererProvider;
    public final RendererPipeline rendererPipeline;
    public final LazyProvider rendererListeners;
    public final InstanceProvider emptyHolder;
    public final AttributionClient attributionClient;
    public final NetworkRequestFactory networkRequestFactory;
    public final AdapterRegistry adapterRegistry;
    public final LazyProvider adLoader;
    public final ViewFactory preferencesWatcher;
    public final ConstantProvider constantFactory;
    public final EventFactory adConfigListener;
    public final ViewFactory preferencesReader;
    public final ConfigFieldAccessor settingsReader;
    public final AggregateFactory resourceDispatcher;
    public final RequestExtrasFactory moduleOptions;
    public final EventFactory adConfigObserver;
    public final LazyProvider viewObserver;
    public final ViewFactory preferencesEditor;
    public final ConfigFieldAccessor topicsConfig;
    public final ConfigFieldAccessor settingsWriter;
    public final EventFactory adConfigWatcher;
    public final LazyProvider viewWatcher;
    public final ViewFactory preferencesMonitor;
    public final ConfigFieldAccessor settingsMonitor;
    public final ConstantProvider fallbackFactory;
    public final ConstantProvider staticFactory;
    public final ConfigFieldAccessor settingsObserver;
    public final LazyProvider adConfigMonitor;
    public final LazyProvider reportingObserver;
    public final LazyProvider viewMonitor;
    public final LazyProvider requestMonitor;
    public final ViewFactory preferencesTracker;
    public final ConfigFieldAccessor settingsTracker;
    public final ConstantProvider defaultFactory;
    public final LazyProvider bidCacheObserver;
    public final LazyProvider settingsDispatcher;
    public final ConfigFieldAccessor settingsSource;
    public final DefaultSettings settingsDefaults;
    public final ConfigFieldAccessor settingsValidator;
    public final LazyProvider settingsAggregator;
    public final ConstantProvider placeholderFactory;
    public final ConstantProvider presetFactory;

    /**
     * Steps run in dependency order. Each final field must be assigned before any later line reads
     * it as this.field; moving a line above its inputs stops the class compiling. requestModule
     * feeds several bindings. clientModule and optionsModule are used only through
     * InstanceProvider.of. customRendererModule is used only by the custom renderer factories.
     */
    public ServiceComponent(AppComponent parentModule, AdSettings context, RequestModule requestModule, MapProviderBuilder tagModule, CustomRendererModule customRendererModule, ClientModule clientModule, OptionsModule optionsModule) {
        this.parentModule = parentModule;
        this.context = context;
        // contextProvider is read here and again as appContext a few lines below. Both locals hold
        // the same reference.
        ContextProvider contextSource = parentModule.contextProvider;
        ClockProvider clockProvider = parentModule.clockProvider;
        // The clock is read from the parent once and reused by schedulerProvider, adConfigSource,
        // listenerTask and requestProvider.
        this.dataSource = LazyProvider.bind(new AuctionFactory(contextSource, clockProvider, 2));
        // Wraps the dataSource binding that already exists rather than a new AuctionFactory. As a
        // result, adEvents reaches the same instance that adViewBinder receives.
        this.dataSourceEntry = new ProviderSwitch(this.dataSource, 1);
        ContextProvider appContext = parentModule.contextProvider;
        this.configFactory = new SdkVersionChecker(appContext);
        // sessionProvider, signalWrapper, signalLoggerTask and bidEngine all receive this one
        // binding.
        this.signalProvider = LazyProvider.bind(ClockBindings.CLOCK);
        ConstantProvider requestId = RequestBindings.REQUEST_ID;
        ExecutorProvider executorProvider = parentModule.executorProvider;
        // Needs configFactory and signalProvider to be assigned first. sourceSelector,
        // firstPartySource and viewProvider all depend on it in turn.
        this.sessionProvider = LazyProvider.bind(new CompositeFactory(appContext, this.configFactory, executorProvider, requestId, this.signalProvider, 4));
        this.instanceHolder = InstanceProvider.of(clientModule);
        this.viewProvider = LazyProvider.bind(new PairFactory(this.sessionProvider, this.instanceHolder, 5));
        // viewProvider is also wrapped later by viewEvents, viewNotifier, viewObserver,
        // viewWatcher and viewMonitor. Each of those is its own ViewFactory instance with a
        // different integer, not this binding.
        this.viewFactory = LazyProvider.bind(new ViewFactory(this.viewProvider, 7));
        this.listenerFactory = new BridgeFactory(requestModule);
        // The logger rests only on listenerFactory, so it can be built this early and shared by
        // requestProvider, inspectorState, reportingBridge, signalLoggerTask and tagProvider.
        this.loggerProvider = LazyProvider.bind(new SingleFactory(this.listenerFactory, 0));
        ConstantProvider adFormat = AdBindings.FORMAT;
        LazyProvider configProvider = parentModule.configProvider;
        // Five inputs, the last being the ad format constant. That constant is reused below in the
        // format set, the trackerBinder and the request info factory.
        this.requestProvider = LazyProvider.bind(new CompositeFactory(configProvider, clockProvider, this.listenerFactory, this.loggerProvider, adFormat, 5));
        this.requestConfigProvider = LazyProvider.bind(new PairFactory(this.requestProvider, configProvider, 6));
        this.signalWrapper = LazyProvider.bind(new SingleFactory(this.signalProvider, 1));
        LazyProvider taskScheduler = parentModule.taskSchedulerProvider;
        // Joins the wrapped signal binding with the parent's task scheduler and clock.
        // requestScheduler, requestEvents and requestMonitor each pair this binding with
        // requestConfigProvider in a separate PairFactory.
        this.schedulerProvider = LazyProvider.bind(new TripleFactory(this.signalWrapper, taskScheduler, clockProvider, 22));
        this.requestScheduler = LazyProvider.bind(new PairFactory(this.requestConfigProvider, this.schedulerProvider, 8));
        LazyProvider sharedPrefs = parentModule.sharedPrefsProvider;
        InstanceProvider versionInfo = parentModule.versionInfo;
        // Pairs shared preferences with version info. Ten separate ViewFactory instances below
        // wrap this same binding with different integers.
        this.preferencesProvider = LazyProvider.bind(new PairFactory(sharedPrefs, versionInfo, 12));
        this.preferencesListener = new ViewFactory(this.preferencesProvider, 16);
        // The first of several accessors on the same AdSettings object. This one is only added as
        // a collection entry of adEvents.
        this.downloadConfig = new ConfigFieldAccessor(context, 2);
        LazyProvider inspector = parentModule.inspectorProvider;
        // inspectorState is later wrapped twice: inspectorListener for adEvents and
        // inspectorEvents for the network listener set.
        this.inspectorState = LazyProvider.bind(new TripleFactory(inspector, this.listenerFactory, this.loggerProvider, 20));
        this.inspectorListener = new ViewFactory(this.inspectorState, 26);
        this.signalsSource = LazyProvider.bind(SignalBindings.SIGNALS);
        this.rendererSource = LazyProvider.bind(RendererBindings.RENDERER);
        int mapSizeHint = ProviderMap.SIZE_HINT;
        // The map is sized for exactly the two SourceType entries put into it. Each provider
        // passes Checks.notNull before its put, so the check runs before ProviderMap ever wraps
        // the map.
        AbstractMap sourceMap = MapUtil.newMap(2);
        SourceType signalsType = SourceType.SIGNALS;
        LazyProvider signals = this.signalsSource;
        Checks.notNull(signals, "provider");
        sourceMap.put(signalsType, signals);
        SourceType rendererType = SourceType.RENDERER;
        LazyProvider renderer = this.rendererSource;
        Checks.notNull(renderer, "provider");
        sourceMap.put(rendererType, renderer);
        ProviderMap sources = new ProviderMap(sourceMap);
        // SourceRouter receives sessionProvider alongside the keyed sources. sourceSelector wraps
        // the router, not the map itself.
        SourceRouter router = new SourceRouter(this.sessionProvider, sources);
        this.sourceSelector = LazyProvider.bind(new ViewFactory(router, 12));
        int setSizeHint = SetProvider.SIZE_HINT;
        // SetProvider takes two lists: providers of single entries first, providers of collections
        // second, matching the split SetBuilder makes with add and addCollection. Here only the
        // single list is filled.
        List loadList = new ArrayList<>(2);
        List loadCollections = Collections.emptyList();
        loadList.add(LoadBindings.LISTENER);
        loadList.add(PrivacyBindings.LISTENER);
        this.loadListeners = new SetProvider(loadList, loadCollections);
        LazyProvider backgroundExecutor = parentModule.backgroundExecutorProvider;
        // Combines requestProvider, the load listener set and the parent's background executor.
        // eventDispatcher pairs the result with clickDispatcher.
        this.loadDispatcher = LazyProvider.bind(new TripleFactory(this.requestProvider, this.loadListeners, backgroundExecutor, 18));
        List clickList = new ArrayList<>(1);
        List clickCollections = Collections.emptyList();
        clickList.add(ClickBindings.LISTENER);
        this.clickListeners = new SetProvider(clickList, clickCollections);
        // The click set holds one single entry. It is paired with signalWrapper, not with the raw
        // signalProvider.
        this.clickDispatcher = LazyProvider.bind(new PairFactory(this.clickListeners, this.signalWrapper, 20));
        this.eventDispatcher = LazyProvider.bind(new PairFactory(this.loadDispatcher, this.clickDispatcher, 10));
        this.preferencesObserver = new ViewFactory(this.preferencesProvider, 23);
        this.signalLoader = LazyProvider.bind(SignalBindings.LOADER);
        // The steps must run in this order: WebViewBinding needs the factory, WebViewSettings
        // needs the binding, WebViewLoader needs the settings, and webViewEntry wraps the loader.
        // webViewBinding is reused later by bidFactory.
        WebViewFactory webViewFactory = new WebViewFactory(appContext);
        LazyProvider webView = parentModule.webViewProvider;
        this.webViewBinding = new WebViewBinding(webViewFactory, webView);
        SettingsProvider settings = parentModule.settingsProvider;
        this.webViewSettings = new WebViewSettings(this.webViewBinding, settings);
        this.webViewLoader = new WebViewLoader(this.signalLoader, this.webViewSettings);
        this.webViewEntry = LazyProvider.bind(new SingleFactory(this.webViewLoader, 4));
        // The adds interleave two lists. The single list ends up with eventDispatcher and
        // webViewEntry, and the collection list with sourceSelector and preferencesObserver, two
        // each, which matches both capacities.
        List eventList = new ArrayList<>(2);
        List eventCollections = new ArrayList<>(2);
        eventCollections.add(this.sourceSelector);
        eventList.add(this.eventDispatcher);
        eventCollections.add(this.preferencesObserver);
        eventList.add(this.webViewEntry);
        SetProvider events = new SetProvider(eventList, eventCollections);
        this.bidderRegistry = new BidderRegistry(events);
        LazyProvider uiExecutor = parentModule.uiExecutorProvider;
        // Needs bidderRegistry, and with it the whole event set above. auctionProvider is later
        // read by auctionAdBridge, bidEngine, the renderer factories, rendererPipeline, uiLoader,
        // loadCoordinator and adLoader.
        this.auctionProvider = LazyProvider.bind(new AuctionFactory(uiExecutor, this.bidderRegistry, 3));
        // ModuleBinding over requestModule and the app context. tagProvider uses the same class
        // over requestModule with the logger instead.
        this.adProvider = LazyProvider.bind(new ModuleBinding(requestModule, appContext, 1));
        // adFactory wraps adProvider, and loggerService needs both of them. Those two must
        // therefore be assigned before loggerService.
        this.adFactory = new ResourceHolder(this.adProvider);
        this.loggerService = LazyProvider.bind(new PairFactory(this.adProvider, this.adFactory, 18));
        this.auctionAdBridge = LazyProvider.bind(new PairFactory(this.auctionProvider, this.adProvider, 17));
        // This is the one binding that later enters the task set through addCollection instead of
        // add.
        this.uiTask = new SingleFactory(uiExecutor, 16);
        BridgeFactory bridge = this.listenerFactory;
        // Kept in a local and never stored. It reaches the rest of the graph only through
        // adConfigProvider, which receives the background executor as well.
        LazyProvider adConfigSource = LazyProvider.bind(new TripleFactory(backgroundExecutor, clockProvider, bridge, 7));
        this.adConfigProvider = LazyProvider.bind(new ConfigFactory(backgroundExecutor, adConfigSource, 8));
        // Wraps adConfigProvider. adViewBinder and tagFactory both receive this one instance.
        this.adConfigFactory = new AdConfigFactory(this.adConfigProvider);
        LazyProvider timer = parentModule.timerProvider;
        LazyProvider reporting = parentModule.reportingProvider;
        // The first of two AdViewBinder instances. trackerBinder below is built from a different
        // list of eight inputs and a trailing 2 instead of 1.
        this.adViewBinder = new AdViewBinder(appContext, this.adConfigFactory, timer, this.adConfigProvider, this.dataSource, bridge, this.requestProvider, reporting, 1);
        LazyProvider adapterRegistrySource = parentModule.adapterRegistryProvider;
        LazyProvider deviceInfo = parentModule.deviceInfoProvider;
        this.adapterBidProvider = new BidProvider(adapterRegistrySource, bridge, appContext, deviceInfo, 19);
        this.backgroundTask = new PairFactory(backgroundExecutor, bridge, 23);
        // A one-entry set holding only the format constant. formatTask and formatEntry both read
        // this same set instance.
        List formatList = new ArrayList<>(1);
        List formatCollections = Collections.emptyList();
        formatList.add(adFormat);
        SetProvider formats = new SetProvider(formatList, formatCollections);
        this.formatTask = new PairFactory(appContext, formats, 27);
        LazyProvider signalCollectorSource = parentModule.signalCollectorProvider;
        LazyProvider storage = parentModule.storageProvider;
        LazyProvider queue = parentModule.queueProvider;
        // The parent's signal collector provider is read once here and reused by signalCollector,
        // trackerBinder and SignalCollectorFactory.
        this.storageTask = new TripleFactory(signalCollectorSource, storage, queue, 29);
        LazyProvider ads = this.adProvider;
        this.adTask = new SingleFactory(ads, 18);
        this.formatEntry = new SingleFactory(formats, 11);
        this.moduleFactory = new RequestOptionsFactory(requestModule);
        this.requestOptionsEntry = new SingleFactory(this.moduleFactory, 22);
        this.contextTask = new SingleFactory(appContext, 17);
        this.adLoggerTask = new TaskFactory(this.adFactory, this.loggerService, appContext, 5);
        this.instanceTask = new SingleFactory(this.instanceHolder, 23);
        BridgeFactory listeners = this.listenerFactory;
        this.listenerTask = new TaskFactory(listeners, executorProvider, clockProvider, 0);
        this.contextEntry = new SingleFactory(appContext, 13);
        LazyProvider flags = parentModule.flagsProvider;
        // flagsSource is a local binding that only flagsTask reads. The parent's flags provider
        // itself goes directly to tagFactory and firstPartySource.
        LazyProvider flagsSource = LazyProvider.bind(new PairFactory(flags, appContext, 16));
        this.flagsTask = new SingleFactory(flagsSource, 10);
        BuildInfoProvider buildInfo = parentModule.buildInfoProvider;
        this.buildInfoTask = new TaskFactory(appContext, executorProvider, buildInfo, 7);
        this.contextCleanup = new SingleFactory(appContext, 25);
        // FixedEntry takes no providers. emptyTask, fixedEntry and defaultEntry differ only by
        // their integer.
        this.emptyTask = new FixedEntry(26);
        LazyProvider cache = parentModule.cacheProvider;
        this.cacheTask = new PairFactory(cache, appContext, 29);
        this.fixedEntry = new FixedEntry(25);
        LazyProvider browserSettings = parentModule.browserSettingsProvider;
        this.browserTask = new SingleFactory(browserSettings, 21);
        this.deviceInfoTask = new SingleFactory(deviceInfo, 12);
        // trackerBinder receives both this bound collector and the raw source it wraps.
        this.signalCollector = LazyProvider.bind(new SingleFactory(signalCollectorSource, 7));
        LazyProvider tracker = parentModule.trackerProvider;
        LazyProvider metrics = parentModule.metricsProvider;
        this.trackerBinder = new AdViewBinder(uiExecutor, adFormat, tracker, ads, listeners, this.signalCollector, signalCollectorSource, metrics, 2);
        this.contextWatcher = new SingleFactory(appContext, 24);
        // optionsModule enters the graph only through this InstanceProvider, and optionsTask is
        // its only reader.
        InstanceProvider options = InstanceProvider.of(optionsModule);
        this.optionsTask = new SingleFactory(options, 14);
        this.signalLoggerTask = new PairFactory(this.signalProvider, this.loggerProvider, 28);
        LazyProvider userSession = parentModule.userSessionProvider;
        this.sessionTask = new TaskFactory(userSession, listeners, adFormat, 2);
        this.inspectorTask = new SingleFactory(inspector, 20);
        this.preferencesTask = new CompositeFactory(uiExecutor, adFormat, ads, listeners, versionInfo, 11);
        this.listenerEntry = new SingleFactory(listeners, 19);
        this.deviceTask = new TaskFactory(appContext, deviceInfo, uiExecutor, 1);
        LazyProvider eventLogger = parentModule.eventLoggerProvider;
        this.loggingTask = new PairFactory(listeners, eventLogger, 24);
        this.contextMonitor = new SingleFactory(appContext, 9);
        this.executorTask = new TaskFactory(appContext, listeners, executorProvider, 6);
        this.defaultEntry = new FixedEntry(23);
        // The one TopicsClient instance is shared by topicsTask and by the topicsSetting entry of
        // the mediation settings map.
        this.topicsClient = new TopicsClient(appContext);
        this.topicsTask = new CompositeFactory(settings, appContext, uiExecutor, this.topicsClient, listeners, 12);
        // 37 single entries and one collection entry
        SetBuilder taskBuilder = new SetBuilder(37, 1);
        // uiTask is the single collection entry counted in the builder's second argument. Every
        // other call is add, and the adds run through topicsTask.
        taskBuilder.addCollection(this.uiTask);
        taskBuilder.add(this.adViewBinder);
        taskBuilder.add(this.adapterBidProvider);
        taskBuilder.add(this.backgroundTask);
        taskBuilder.add(this.formatTask);
        taskBuilder.add(this.storageTask);
        taskBuilder.add(this.adTask);
        taskBuilder.add(this.formatEntry);
        taskBuilder.add(this.requestOptionsEntry);
        taskBuilder.add(this.contextTask);
        taskBuilder.add(this.adLoggerTask);
        taskBuilder.add(this.instanceTask);
        taskBuilder.add(this.listenerTask);
        taskBuilder.add(this.contextEntry);
        taskBuilder.add(this.flagsTask);
        taskBuilder.add(this.buildInfoTask);
        // Taken directly from the parent rather than from a field, as is the ping provider two
        // calls later.
        taskBuilder.add(adapterRegistrySource);
        taskBuilder.add(this.contextCleanup);
        taskBuilder.add(parentModule.pingProvider);
        taskBuilder.add(this.emptyTask);
        taskBuilder.add(this.cacheTask);
        taskBuilder.add(this.fixedEntry);
        taskBuilder.add(this.browserTask);
        taskBuilder.add(this.deviceInfoTask);
        taskBuilder.add(this.trackerBinder);
        taskBuilder.add(this.contextWatcher);
        taskBuilder.add(this.optionsTask);
        taskBuilder.add(this.signalLoggerTask);
        taskBuilder.add(this.sessionTask);
        taskBuilder.add(this.inspectorTask);
        taskBuilder.add(this.preferencesTask);
        taskBuilder.add(this.listenerEntry);
        taskBuilder.add(this.deviceTask);
        taskBuilder.add(this.loggingTask);
        taskBuilder.add(this.contextMonitor);
        taskBuilder.add(this.executorTask);
        taskBuilder.add(this.defaultEntry);
        taskBuilder.add(this.topicsTask);
        // The set is built only once all 38 entries are in. TaskRunner receives the finished set.
        this.taskSet = taskBuilder.build();
        LazyProvider connectivity = parentModule.connectivityProvider;
        // Wraps the parent's connectivity provider once. taskRunner, requestInfoFactory,
        // rendererContext, rendererPipeline, networkAdapter and loadCoordinator all share this
        // binding.
        this.connectivityState = LazyProvider.bind(new ProviderSwitch(connectivity, 6));
        LazyProvider threadPool = parentModule.threadPoolProvider;
        // taskRunner is read only by bidEngine, so it has to exist before the Presenter is
        // created.
        this.taskRunner = new TaskRunner(appContext, this.taskSet, this.connectivityState, threadPool);
        // Chain: reportingBridge feeds reportingListener, which becomes the only collection entry
        // of reportingSet, which reportingDispatcher aggregates. reportingObserver later wraps
        // reportingBridge separately.
        this.reportingBridge = LazyProvider.bind(new BidProvider(backgroundExecutor, reporting, this.listenerFactory, this.loggerProvider, 5));
        this.reportingListener = LazyProvider.bind(new EventFactory(this.reportingBridge, 8));
        List reportingList = Collections.emptyList();
        List reportingCollections = new ArrayList<>(1);
        reportingCollections.add(this.reportingListener);
        SetProvider reportingSet = new SetProvider(reportingList, reportingCollections);
        this.reportingDispatcher = LazyProvider.bind(new AggregateFactory(reportingSet, 5));
        this.bidEngine = new Presenter(this.auctionProvider, executorProvider, this.adFactory, this.configFactory, this.loggerService, this.auctionAdBridge, settings, this.signalProvider, this.taskRunner, this.listenerFactory, this.reportingDispatcher);
        // bidFactory depends on bidEngine, and bidCache depends on bidFactory, so these three must
        // stay in this order.
        this.bidFactory = new BidFactory(appContext, this.bidEngine, this.signalLoader, this.webViewBinding, settings);
        this.bidCache = LazyProvider.bind(new PairFactory(this.bidFactory, settings, 21));
        // A local SingleFactory over bidCache. bidCacheObserver near the end is another
        // SingleFactory over the same cache, with 3 instead of 2.
        LazyProvider bidCacheEntry = LazyProvider.bind(new SingleFactory(this.bidCache, 2));
        // adEvents ends up with five single entries (dataSourceEntry, viewFactory,
        // requestScheduler, inspectorListener, bidCacheEntry) and two collection entries
        // (preferencesListener, downloadConfig), matching both capacities.
        List adEventList = new ArrayList<>(5);
        List adEventCollections = new ArrayList<>(2);
        adEventList.add(this.dataSourceEntry);
        adEventList.add(this.viewFactory);
        adEventList.add(this.requestScheduler);
        adEventCollections.add(this.preferencesListener);
        adEventCollections.add(this.downloadConfig);
        adEventList.add(this.inspectorListener);
        adEventList.add(bidCacheEntry);
        SetProvider adEvents = new SetProvider(adEventList, adEventCollections);
        // Combines the caller's AdSettings with the adEvents set. The result feeds
        // rendererPipeline.
        this.adEventDispatcher = LazyProvider.bind(new DispatcherFactory(context, adEvents, 1));
        // From here on, parent providers are read through this alias instead of parentModule.
        AppComponent component = this.parentModule;
        // Gathers version info, context, executor, listeners, format, connectivityState and
        // requestProvider. adLoader is its only consumer.
        this.requestInfoFactory = new RequestInfoFactory(component.versionInfo, component.contextProvider, component.executorProvider, this.listenerFactory, adFormat, this.connectivityState, this.requestProvider);
        UnaryFactory npaSetting = new UnaryFactory(component.measurementProvider, 15);
        UnaryFactory inspectorServerData = new UnaryFactory(component.inspectorProvider, 12);
        // Two settings keyed by their string names. Together with the nine-entry map below, they
        // form mediationConfig.
        AbstractMap measurementMap = MapUtil.newMap(2);
        measurementMap.put("setAppMeasurementNPA", npaSetting);
        measurementMap.put("setInspectorServerData", inspectorServerData);
        ProviderMap measurementSettings = new ProviderMap(measurementMap);
        UnaryFactory cookieSetting = new UnaryFactory(this.adProvider, 16);
        UnaryFactory renderInBrowserSetting = new UnaryFactory(component.browserSettingsProvider, 14);
        SettingsProvider optOutSettings = component.settingsProvider;
        // Both opt-out settings read the parent's settings provider, one with 8 and one with 9.
        // Only the first is wrapped in LazyProvider.bind.
        LazyProvider contentUrlSetting = LazyProvider.bind(new UnaryFactory(optOutSettings, 8));
        UnaryFactory contentVerticalSetting = new UnaryFactory(optOutSettings, 9);
        UnaryFactory consentConfigSetting = new UnaryFactory(component.contextProvider, 13);
        LazyProvider inspectorSource = component.inspectorProvider;
        UnaryFactory inspectorGesture = new UnaryFactory(inspectorSource, 10);
        // inspectorGesture and testMode both read the same inspector provider and differ only by
        // their integer.
        UnaryFactory testMode = new UnaryFactory(inspectorSource, 17);
        WrappedProvider privacyConsent = Providers.wrap(PrivacyBindings.CONSENT);
        UnaryFactory topicsSetting = new UnaryFactory(this.topicsClient, 11);
        // The builder is sized for exactly the nine string keys put below.
        MapProviderBuilder settingsBuilder = new MapProviderBuilder(9);
        settingsBuilder.put("setCookie", cookieSetting);
        settingsBuilder.put("setRenderInBrowser", renderInBrowserSetting);
        // Only this entry is held through LazyProvider.bind. The other settings in this map are
        // plain UnaryFactory instances or a wrapped provider.
        settingsBuilder.put("contentUrlOptedOutSetting", contentUrlSetting);
        settingsBuilder.put("contentVerticalOptedOutSetting", contentVerticalSetting);
        settingsBuilder.put("setAppMeasurementConsentConfig", consentConfigSetting);
        settingsBuilder.put("setInspectorGesture", inspectorGesture);
        settingsBuilder.put("setTestMode", testMode);
        // Unlike the other entries, this one comes from Providers.wrap over a constant binding.
        settingsBuilder.put("setPrivacyPreservingApiConsent", privacyConsent);
        settingsBuilder.put("invokeGetTopicsApiWithRecordObservation", topicsSetting);
        ProviderMap configSettings = settingsBuilder.build();
        // Joins the two keyed maps. adLoader is the only reader of this field.
        this.mediationConfig = new ConfigurationSet(measurementSettings, configSettings);
        // Four parent providers go into RequestConfigFactory. tagResolver is its only consumer.
        RequestConfigFactory requestConfig = new RequestConfigFactory(component.httpClientProvider, component.userAgentProvider, component.threadPoolProvider, component.taskSchedulerProvider);
        // tagProvider is shared by tagResolver, recursiveRendererProvider, rendererPipeline and
        // adLoader.
        this.tagProvider = LazyProvider.bind(new ModuleBinding(requestModule, this.loggerProvider, 0));
        // tagModule is used only here. tagResolver in turn feeds tagFactory, the recursive
        // renderer, rendererSelector and rendererPipeline.
        this.tagResolver = LazyProvider.bind(new CompositeFactory(tagModule, component.backgroundExecutorProvider, requestConfig, this.tagProvider, component.sdkEnvironmentProvider));
        RequestContextFactory requestContext = new RequestContextFactory(requestModule);
        LazyProvider adSizeSource = LazyProvider.bind(AdBindings.SIZE);
        // Ten inputs, including adConfigFactory and requestContext, which is built from
        // requestModule. tagFactory must exist before rendererSelector and rendererPipeline.
        this.tagFactory = LazyProvider.bind(new TagFactory(this.tagResolver, component.executorProvider, this.adConfigFactory, component.timerProvider, this.adProvider, requestContext, adSizeSource, component.backgroundExecutorProvider, component.flagsProvider, 4));
        // selfHolder goes to rtbAdapter, thirdPartyContext, firstPartyRendererProvider,
        // customBinding and customTabsRendererProvider. Through it, those renderer bindings reach
        // this component.
        InstanceProvider selfHolder = InstanceProvider.wrap(this.self);
        LazyProvider rendererAds = this.adProvider;
        RtbAdapterFactory rtbAdapter = new RtbAdapterFactory(rendererAds, selfHolder);
        SignalCollectorFactory collectorFactory = new SignalCollectorFactory(this.signalCollector, component.signalCollectorProvider);
        LazyProvider auction = this.auctionProvider;
        LazyProvider adLoaderSource = component.adLoaderProvider;
        // rtbRendererProvider, thirdPartyRendererProvider and customRendererProvider all start
        // from the same auction and adLoaderSource inputs and differ in their adapter or context
        // arguments.
        this.rtbRendererProvider = new BidProvider(auction, adLoaderSource, rtbAdapter, collectorFactory, 8);
        ExecutorProvider rendererExecutor = component.executorProvider;
        TripleFactory thirdPartyContext = new TripleFactory(rendererAds, rendererExecutor, selfHolder, 24);
        this.thirdPartyRendererProvider = new ThirdPartyRendererFactory(auction, adLoaderSource, component.mediationProvider, thirdPartyContext);
        this.rendererContext = LazyProvider.bind(new TripleFactory(component.contextProvider, component.uiExecutorProvider, this.connectivityState, 0));
        EventFactory viewabilityEvents = new EventFactory(component.viewabilityProvider, 22);
        // The inner RendererFactory is bound lazily and kept local. The outer
        // firstPartyRendererProvider receives it as one of its eight inputs.
        LazyProvider firstPartySource = LazyProvider.bind(new RendererFactory(rendererAds, component.flagsProvider, this.rendererContext, rendererExecutor, this.sessionProvider, viewabilityEvents, component.lifecycleProvider, 1));
        this.firstPartyRendererProvider = new RendererFactory(rendererAds, rendererExecutor, this.listenerFactory, component.activityProvider, selfHolder, firstPartySource, component.lifecycleProvider, 4);
        // customRendererModule enters only here and in CustomRendererOptions below.
        CustomRendererFactory customRenderer = new CustomRendererFactory(customRendererModule);
        CustomRendererBinding customBinding = new CustomRendererBinding(selfHolder);
        BidProvider customRendererProvider = new BidProvider(auction, adLoaderSource, customRenderer, customBinding, 17);
        BidProvider customTabsRendererProvider = new BidProvider(rendererAds, component.activityProvider, selfHolder, component.browserSettingsProvider, 15);
        RequestParamsFactory requestParams = new RequestParamsFactory(requestModule);
        CustomRendererOptions customOptions = new CustomRendererOptions(customRendererModule);
        SettingsFactory settingsFactory = new SettingsFactory(context);
        // The recursive renderer is built from version info, request params, custom options,
        // SettingsFactory over AdSettings, and both tag bindings.
        MultiFactory recursiveRendererProvider = new MultiFactory(component.versionInfo, requestParams, customOptions, settingsFactory, this.tagResolver, this.tagProvider, 7);
        // The map is sized for the six renderer names. The three providers held in fields pass
        // Checks.notNull before insertion, while the three locals just created with new are put
        // directly.
        AbstractMap rendererMap = MapUtil.newMap(6);
        BidProvider rtbRenderer = this.rtbRendererProvider;
        Checks.notNull(rtbRenderer, "provider");
        rendererMap.put("RtbRendererInterstitial", rtbRenderer);
        ThirdPartyRendererFactory thirdPartyRenderer = this.thirdPartyRendererProvider;
        Checks.notNull(thirdPartyRenderer, "provider");
        rendererMap.put("ThirdPartyRenderer", thirdPartyRenderer);
        RendererFactory firstPartyRenderer = this.firstPartyRendererProvider;
        Checks.notNull(firstPartyRenderer, "provider");
        rendererMap.put("FirstPartyRenderer", firstPartyRenderer);
        rendererMap.put("CustomRenderer", customRendererProvider);
        rendererMap.put("CustomTabsRenderer", customTabsRendererProvider);
        rendererMap.put("RecursiveRenderer", recursiveRendererProvider);
        ProviderMap renderers = new ProviderMap(rendererMap);
        // rendererSelector and rendererPipeline share this one registry binding, so both look
        // renderers up in the same six-name map.
        LazyProvider rendererRegistry = LazyProvider.bind(new UnaryFactory(renderers, 27));
        LazyProvider resolver = this.tagResolver;
        LazyProvider tags = this.tagFactory;
        RendererSelector rendererSelector = new RendererSelector(component.uiExecutorProvider, rendererRegistry, resolver, tags);
        // rendererPipeline is assembled from eleven earlier bindings, rendererSelector among them.
        // adLoader receives it.
        this.rendererPipeline = new RendererPipeline(component.contextProvider, this.auctionProvider, resolver, this.adEventDispatcher, tags, component.sdkEnvironmentProvider, rendererRegistry, component.uiExecutorProvider, this.tagProvider, this.connectivityState, rendererSelector);
        // rendererListeners aggregates a two-entry single set: an EventFactory over
        // adConfigProvider and a fresh ViewFactory over viewProvider.
        EventFactory adConfigEvents = new EventFactory(this.adConfigProvider, 6);
        LazyProvider viewEvents = LazyProvider.bind(new ViewFactory(this.viewProvider, 9));
        List rendererList = new ArrayList<>(2);
        List rendererCollections = Collections.emptyList();
        rendererList.add(adConfigEvents);
        rendererList.add(viewEvents);
        SetProvider rendererEvents = new SetProvider(rendererList, rendererCollections);
        this.rendererListeners = LazyProvider.bind(new AggregateFactory(rendererEvents, 4));
        // The shared EMPTY instance is passed to adLoader as one of its inputs.
        this.emptyHolder = InstanceProvider.EMPTY;
        NetworkContextFactory networkContext = new NetworkContextFactory(component.contextProvider);
        AttributionProvider attribution = component.attributionProvider;
        this.attributionClient = new AttributionClient(attribution);
        ContextProvider networkAppContext = component.contextProvider;
        // networkLoader is one instance shared by networkRequestFactory and networkLoaderFactory.
        // attributionClient is also reused by the counter provider below.
        CompositeFactory networkLoader = new CompositeFactory(networkAppContext, component.eventTrackerProvider, this.attributionClient, component.trackingQueueProvider, component.connectivityProvider, 6);
        this.networkRequestFactory = new NetworkRequestFactory(networkContext, networkLoader, component.connectivityProvider, networkAppContext, component.executorProvider);
        AdWrapperFactory adWrapper = new AdWrapperFactory(this.adProvider);
        NetworkLoaderFactory networkLoaderFactory = new NetworkLoaderFactory(adWrapper, networkLoader);
        MultiFactory networkAdapter = new MultiFactory(networkAppContext, this.listenerFactory, networkLoaderFactory, component.uiExecutorProvider, this.signalLoader, this.connectivityState, 5);
        // A single-entry map keyed "Network". It is wrapped in LazyProviderMap, whereas the
        // renderer and source maps use ProviderMap.
        AbstractMap adapterMap = MapUtil.newMap(1);
        adapterMap.put("Network", networkAdapter);
        LazyProviderMap adapters = new LazyProviderMap(adapterMap);
        EventFactory adConfigNotifier = new EventFactory(this.adConfigProvider, 5);
        LazyProvider viewNotifier = LazyProvider.bind(new ViewFactory(this.viewProvider, 11));
        LazyProvider storageLoader = LazyProvider.bind(new MultiFactory(component.contextProvider, this.listenerFactory, component.executorProvider, component.settingsProvider, component.storageProvider, component.connectivityProvider, 1));
        LazyProvider storageEvents = LazyProvider.bind(new EventFactory(storageLoader, 20));
        LazyProvider requestEvents = LazyProvider.bind(new PairFactory(this.requestConfigProvider, this.schedulerProvider, 7));
        ViewFactory preferencesEvents = new ViewFactory(this.preferencesProvider, 19);
        ConfigFieldAccessor settingsEvents = new ConfigFieldAccessor(context, 11);
        ViewFactory inspectorEvents = new ViewFactory(this.inspectorState, 25);
        CacheCleanupFactory cacheCleanup = new CacheCleanupFactory(component.contextProvider, component.cacheProvider);
        LazyProvider cacheEvents = LazyProvider.bind(new ViewFactory(cacheCleanup, 29));
        // The network listener set gets six single entries and two collection entries, matching
        // both capacities. Every entry is a new instance, separate from the similarly built
        // bindings in the fields.
        List networkList = new ArrayList<>(6);
        List networkCollections = new ArrayList<>(2);
        networkList.add(adConfigNotifier);
        networkList.add(viewNotifier);
        networkList.add(storageEvents);
        networkList.add(requestEvents);
        networkCollections.add(preferencesEvents);
        networkCollections.add(settingsEvents);
        networkList.add(inspectorEvents);
        networkList.add(cacheEvents);
        SetProvider networkEvents = new SetProvider(networkList, networkCollections);
        // loadCoordinator receives this same ListenerSet instance, so the adapter registry and the
        // coordinator share one listener set.
        ListenerSet networkListeners = new ListenerSet(networkEvents);
        this.adapterRegistry = new AdapterRegistry(adapters, networkListeners);
        ContextProvider uiContextSource = component.contextProvider;
        LazyProvider uiExecutorSource = component.uiExecutorProvider;
        UiContextFactory uiContext = new UiContextFactory(uiContextSource, uiExecutorSource);
        UiBinding uiBinding = new UiBinding(uiContext);
        LazyProvider auctionSource = this.auctionProvider;
        // uiLoader joins a UI binding over context and the UI executor with auctionProvider, and
        // is passed only to adLoader.
        UiLoader uiLoader = new UiLoader(uiBinding, auctionSource);
        ContextProvider loaderContext = component.contextProvider;
        ContextSelector contextSelector = new ContextSelector(loaderContext, uiExecutorSource);
        CounterProvider requestCounter = component.requestCounterProvider;
        CounterProvider responseCounter = component.responseCounterProvider;
        // The counter provider combines the parent's request and response counters with
        // attributionClient. CounterBinding pairs it with a ContextSelector.
        BidProvider counterProvider = new BidProvider(loaderContext, requestCounter, responseCounter, this.attributionClient, 14);
        CounterBinding counterBinding = new CounterBinding(contextSelector, counterProvider);
        BridgeFactory loaderListeners = this.listenerFactory;
        LoadCoordinator loadCoordinator = new LoadCoordinator(networkListeners, counterBinding, auctionSource, loaderListeners, component.executorProvider, component.connectivityProvider, this.connectivityState, loaderContext);
        // The last binding to consume the rest: request info, mediation config, renderer pipeline
        // and listeners, network factory, bidEngine, adapterRegistry, tagProvider, uiLoader and
        // loadCoordinator must all be assigned before this line.
        this.adLoader = LazyProvider.bind(new AdLoaderFactory(this.requestInfoFactory, loaderListeners, auctionSource, this.mediationConfig, this.rendererPipeline, this.rendererListeners, this.emptyHolder, this.networkRequestFactory, this.bidEngine, this.adapterRegistry, this.tagProvider, uiLoader, loadCoordinator, 2));
        // The bindings from here to the end read only fields already assigned
        // (preferencesProvider, adConfigProvider, viewProvider, reportingBridge,
        // requestConfigProvider, schedulerProvider, bidCache, context). Their order among
        // themselves can change without breaking construction.
        LazyProvider preferences = this.preferencesProvider;
        this.preferencesWatcher = new ViewFactory(preferences, 17);
        // ConstantProvider takes no providers. The six instances here differ only by their
        // integer.
        this.constantFactory = new ConstantProvider(18);
        LazyProvider adConfig = this.adConfigProvider;
        this.adConfigListener = new EventFactory(adConfig, 2);
        this.preferencesReader = new ViewFactory(preferences, 15);
        this.settingsReader = new ConfigFieldAccessor(context, 5);
        // resourceDispatcher aggregates a bound resource binding directly, not a SetProvider.
        LazyProvider resources = LazyProvider.bind(ResourceBindings.RESOURCES);
        this.resourceDispatcher = new AggregateFactory(resources, 22);
        this.moduleOptions = new RequestExtrasFactory(requestModule);
        this.adConfigObserver = new EventFactory(adConfig, 3);
        LazyProvider views = this.viewProvider;
        this.viewObserver = LazyProvider.bind(new ViewFactory(views, 8));
        this.preferencesEditor = new ViewFactory(preferences, 22);
        this.topicsConfig = new ConfigFieldAccessor(context, 4);
        this.settingsWriter = new ConfigFieldAccessor(context, 10);
        this.adConfigWatcher = new EventFactory(adConfig, 1);
        this.viewWatcher = LazyProvider.bind(new ViewFactory(views, 6));
        this.preferencesMonitor = new ViewFactory(preferences, 21);
        this.settingsMonitor = new ConfigFieldAccessor(context, 1);
        this.fallbackFactory = new ConstantProvider(21);
        this.staticFactory = new ConstantProvider(23);
        this.settingsObserver = new ConfigFieldAccessor(context, 13);
        this.adConfigMonitor = LazyProvider.bind(new EventFactory(adConfig, 4));
        this.reportingObserver = LazyProvider.bind(new EventFactory(this.reportingBridge, 7));
        this.viewMonitor = LazyProvider.bind(new ViewFactory(views, 10));
        this.requestMonitor = LazyProvider.bind(new PairFactory(this.requestConfigProvider, this.schedulerProvider, 9));
        this.preferencesTracker = new ViewFactory(preferences, 18);
        this.settingsTracker = new ConfigFieldAccessor(context, 6);
        this.defaultFactory = new ConstantProvider(19);
        this.bidCacheObserver = LazyProvider.bind(new SingleFactory(this.bidCache, 3));
        // settingsSet has no single entries and two collection entries: a preferences view and an
        // AdSettings accessor.
        ViewFactory preferencesEntry = new ViewFactory(preferences, 20);
        ConfigFieldAccessor settingsEntry = new ConfigFieldAccessor(context, 12);
        List settingsList = Collections.emptyList();
        List settingsCollections = new ArrayList<>(2);
        settingsCollections.add(preferencesEntry);
        settingsCollections.add(settingsEntry);
        SetProvider settingsSet = new SetProvider(settingsList, settingsCollections);
        this.settingsDispatcher = LazyProvider.bind(new AggregateFactory(settingsSet, 3));
        this.settingsSource = new ConfigFieldAccessor(context, 0);
        // DefaultSettings takes no inputs and reads nothing from the graph.
        this.settingsDefaults = new DefaultSettings();
        this.settingsValidator = new ConfigFieldAccessor(context, 3);
        // aggregateSet holds this one accessor as its only collection entry, and
        // settingsAggregator wraps the set in an EventFactory.
        ConfigFieldAccessor aggregateEntry = new ConfigFieldAccessor(context, 8);
        List aggregateList = Collections.emptyList();
        List aggregateCollections = new ArrayList<>(1);
        aggregateCollections.add(aggregateEntry);
        SetProvider aggregateSet = new SetProvider(aggregateList, aggregateCollections);
        this.settingsAggregator = LazyProvider.bind(new EventFactory(aggregateSet, 28));
        this.placeholderFactory = new ConstantProvider(22);
        this.presetFactory = new ConstantProvider(20);
    }

    @Override
    public final ServiceGraph createGraph(Environment environment, Platform platform) {
        ServiceComponent component = this.self;
        AppComponent parent = this.parentModule;
        // The graph receives this component's parent and the component itself through self, along
        // with the caller's environment and platform. Every call creates a new ServiceGraph over
        // the same bindings.
        return new ServiceGraph(parent, component, environment, platform);
    }
}
