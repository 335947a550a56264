package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

/**
 * Builds the provider graph for one request from the app-wide AppComponent and the per-request
 * ConfigModule, Environment and EventModule. Fields hold providers that the getters,
 * createRequestHandler or later providers read. Everything else is a local used only while wiring.
 */
public final class RequestComponentImpl extends RequestComponent {
    public final AppComponent appComponent;
    public final ConfigModule configModule;
    public final Environment environment;
    public final EventModule eventModule;
    public final ProviderFactory environmentProvider;
    public final LazyProvider contextEnvironmentProvider;
    public final LazyProvider environmentDelegateProvider;
    public final LazyProvider combinedRequestProvider;
    public final ExecutorHolder executorHolder;
    public final LazyProvider parametersHolderProvider;
    public final LazyProvider adResponseHolderProvider;
    public final LazyProvider responseTrackerProvider;
    public final LazyProvider sharedDefaultProvider;
    public final LazyProvider composedSettingsProvider;
    public final LazyProvider adapterProvider;
    public final MapProvider adapterMapProvider;
    public final MapProvider tokenMapProvider;
    public final LazyProvider requestComposedProvider;
    public final LazyProvider chainedProvider;
    public final LazyProvider executorComboProvider;
    public final LazyProvider requestBuilderProvider;
    public final LazyProvider configProvider;
    public final LazyProvider adDisplayLoaderProvider;
    public final LazyProvider eventListenerSetProvider;
    public final LazyProvider displayControllerProvider;
    public final LazyProvider adLoaderManagerProvider;
    public final LazyProvider mediaListenerProvider;
    public final LazyProvider requestOptionsProvider;
    public final LazyProvider adSignalHolderProvider;
    public final LazyProvider primaryListProvider;
    public final LazyProvider singletonListProvider;
    public final LazyProvider secondaryListProvider;
    public final LazyProvider signalResultProvider;
    public final LazyProvider bidHolderProvider;
    public final LazyProvider mergedListProvider;
    public final LazyProvider loggerListProvider;
    public final LazyProvider aggregateProvider;
    public final LazyProvider resultProvider;

    /**
     * Steps run in dependency order, and each provider is built only from providers that already
     * exist. Reading a field such as environmentDelegateProvider or configProvider before it is
     * assigned would hand null to its consumer. Move a step only together with everything built
     * from it. The many locals copied from appComponent and configModule are the same objects, not
     * new providers.
     */
    public RequestComponentImpl(AppComponent appComponent, ConfigModule configModule, Environment environment, EventModule eventModule) {
        this.appComponent = appComponent;
        this.configModule = configModule;
        this.environment = environment;
        this.eventModule = eventModule;
        // Every provider below that needs the environment takes this one wrapper, never the raw
        // Environment.
        this.environmentProvider = new ProviderFactory(environment);
        LazyProvider contextProvider = configModule.contextProvider;
        TimerSource timerSource = appComponent.timerSource;
        // Feeds two separate MapProviders, one (18) for the parameter list and one (19) for the
        // request options list.
        contextEnvironmentProvider = LazyProvider.of(new CombinedProvider(contextProvider, this.environmentProvider, 23));
        LazyProvider contextMapProvider = LazyProvider.of(new MapProvider(contextEnvironmentProvider, 18));
        LazyProvider requestFactory = appComponent.requestFactory;
        LazyProvider requestDelegateProvider = LazyProvider.of(new DelegateProvider(requestFactory, 18));
        // Assigned before contextActivityProvider, which reads it. It is later paired with
        // combinedRequestProvider again.
        environmentDelegateProvider = LazyProvider.of(new DelegateProvider(this.environmentProvider, 19));
        ViewFactory viewFactory = configModule.viewFactory;
        ContextSource contextSource = appComponent.contextSource;
        LazyProvider contextActivityProvider = LazyProvider.of(new ActivityProvider(contextSource, environmentDelegateProvider, viewFactory, 3));
        ApplicationProvider applicationProvider = appComponent.applicationProvider;
        LazyProvider applicationActivityProvider = LazyProvider.of(new CombinedProvider(applicationProvider, contextActivityProvider, 2));
        LazyProvider activityRequestProvider = LazyProvider.of(new CombinedProvider(contextActivityProvider, requestDelegateProvider, 3));
        LazyProvider settings = appComponent.settings;
        LazyProvider bidSource = appComponent.bidSource;
        // Needs requestDelegateProvider, applicationActivityProvider and activityRequestProvider
        // from above, plus two app-wide sources.
        combinedRequestProvider = LazyProvider.of(new ComboProvider(requestDelegateProvider, applicationActivityProvider, settings, activityRequestProvider, bidSource, 0));
        // combinedRequestProvider and environmentDelegateProvider are paired four times (5, 4, 7,
        // 6). Each pairing is a separate provider that goes into its own list.
        LazyProvider requestStatusProvider = LazyProvider.of(new CombinedProvider(combinedRequestProvider, environmentDelegateProvider, 5));
        // One ExecutorHolder instance is shared: the adapter here, adapterProvider and
        // executorComboProvider all receive this same object.
        executorHolder = new ExecutorHolder(eventModule);
        ExecutorAdapter executorAdapter = new ExecutorAdapter(executorHolder);
        ViewFactory executorViewFactory = new ViewFactory(executorAdapter, 5);
        int count = ListProviders.initialCount;
        // This pattern repeats for every ListProviders below. The first list takes single
        // providers and the second takes set providers. The add calls alternate between the two
        // lists, but only the order inside each list counts. The capacities match the number of
        // adds, 2 and 3 here.
        List parameterProviders = new ArrayList<>(2);
        List parameterSetProviders = new ArrayList<>(3);
        parameterSetProviders.add(configModule.backgroundTaskProvider);
        parameterSetProviders.add(configModule.permissionRequestRunnable);
        parameterProviders.add(contextMapProvider);
        parameterSetProviders.add(requestStatusProvider);
        parameterProviders.add(executorViewFactory);
        ListProviders parametersSet = new ListProviders(parameterProviders, parameterSetProviders);
        this.parametersHolderProvider = LazyProvider.of(new MapProvider(parametersSet, 25));
        // One response holder provider backs the tracker, settings, signal, display, media,
        // primary and bid pairings. createRequestHandler also reads it.
        adResponseHolderProvider = LazyProvider.of(AdResponseHolderFactory.INSTANCE);
        LazyProvider responseSettings = appComponent.settings;
        responseTrackerProvider = LazyProvider.of(new CombinedProvider(adResponseHolderProvider, responseSettings, 12));
        ConfigStore configStore = new ConfigStore(environment);
        ClockHolder clockHolder = new ClockHolder(environment);
        ApplicationProvider application = appComponent.applicationProvider;
        LazyProvider signalProvider = LazyProvider.of(new SignalProvider(application, 6));
        // The same shared default is passed to both composedSettingsProvider and
        // aggregateProvider.
        sharedDefaultProvider = LazyProvider.of(DefaultProviders.shared);
        SettingsProvider settingsProvider = appComponent.settingsProvider;
        LazyProvider settingsSource = appComponent.settingsSource;
        LazyProvider parametersSource = appComponent.parametersSource;
        composedSettingsProvider = LazyProvider.of(new ComposedProvider(application, settingsProvider, signalProvider, sharedDefaultProvider, settingsSource, parametersSource, 0));
        ProviderFactory requestEnvironment = this.environmentProvider;
        ConfigModule config = this.configModule;
        LazyProvider executorSupplier = config.executorSupplier;
        LazyProvider adLoaderSource = appComponent.adLoaderSource;
        LazyProvider adLoaderConfig = appComponent.adLoaderConfig;
        // Takes clockHolder, built from the environment above. adapterProvider is its only
        // consumer.
        LazyProvider adLoaderProvider = LazyProvider.of(new ComposedProvider(adLoaderSource, adLoaderConfig, requestEnvironment, clockHolder, composedSettingsProvider, executorSupplier, 11));
        ActionFactory actionFactory = new ActionFactory(eventModule, 0);
        LazyProvider adapterExecutorSupplier = config.executorSupplier;
        LazyProvider adapterSettings = appComponent.settings;
        LazyProvider bannerBuilder = config.bannerBuilder;
        LazyProvider rendererSource = appComponent.rendererSource;
        LazyProvider responseHolderProvider = adResponseHolderProvider;
        LazyProvider interstitialBuilder = config.interstitialBuilder;
        ActionSource actionProvider = config.actionProvider;
        // Takes fourteen arguments, the last an integer. It is later wrapped by six separate
        // MapProviders (11, 13, 10, 15, 14, 12), each added to a different list.
        adapterProvider = LazyProvider.of(new AdapterProvider(application, adapterSettings, parametersSource, configStore, requestEnvironment, bannerBuilder, adLoaderProvider, actionFactory, executorHolder, rendererSource, interstitialBuilder, adapterExecutorSupplier, actionProvider, 1));
        adapterMapProvider = new MapProvider(adapterProvider, 11);
        RequestTokenSource requestTokenSource = appComponent.requestTokenSource;
        LazyProvider tokenProvider = LazyProvider.of(new CombinedProvider(requestEnvironment, requestTokenSource, 1));
        tokenMapProvider = new MapProvider(tokenProvider, 21);
        LazyProvider adRequestSource = appComponent.adRequestSource;
        LazyProvider mediationSource = appComponent.mediationSource;
        requestComposedProvider = LazyProvider.of(new ComposedProvider(application, adRequestSource, mediationSource, configStore, requestEnvironment, adLoaderSource, 4));
        LazyProvider actionExecutor = config.actionExecutor;
        LazyProvider executorSource = appComponent.executorSource;
        chainedProvider = LazyProvider.of(new ChainedProvider(application, adRequestSource, configStore, requestEnvironment, adLoaderSource, executorSource, actionExecutor, 2));
        // requestComposedProvider and chainedProvider are paired four times (21, 20, 19, 13). Each
        // pairing is its own provider for its own list.
        LazyProvider requestChainProvider = LazyProvider.of(new CombinedProvider(requestComposedProvider, chainedProvider, 21));
        LazyProvider responseSettingsProvider = LazyProvider.of(new CombinedProvider(responseHolderProvider, adapterSettings, 15));
        LazyProvider responseSignalProvider = LazyProvider.of(new CombinedProvider(responseHolderProvider, adapterSettings, 18));
        List signalProviders = new ArrayList<>(1);
        List signalSetProviders = new ArrayList<>(1);
        signalSetProviders.add(this.configModule.signalCollector);
        signalProviders.add(responseSignalProvider);
        ListProviders signalSet = new ListProviders(signalProviders, signalSetProviders);
        ProviderFactory signalEnvironment = this.environmentProvider;
        // Wraps the signal list together with the environment. signalDelegateProvider then goes
        // into the request builder list.
        LazyProvider signalEnvironmentProvider = LazyProvider.of(new CombinedProvider(signalSet, signalEnvironment, 24));
        DelegateProvider signalDelegateProvider = new DelegateProvider(signalEnvironmentProvider, 29);
        MapProvider adapterRequestProvider = new MapProvider(adapterProvider, 13);
        LazyProvider requestStateProvider = LazyProvider.of(new CombinedProvider(combinedRequestProvider, environmentDelegateProvider, 4));
        AppComponent app = this.appComponent;
        ApplicationProvider appApplication = app.applicationProvider;
        ViewFactory clockProvider = this.configModule.clockProvider;
        ContextSource appContextSource = app.contextSource;
        // Shared by three ListWrappers (15, 16, 17), which go into the request builder, request
        // options and primary lists.
        executorComboProvider = LazyProvider.of(new ComboProvider(appApplication, executorHolder, signalEnvironment, appContextSource, clockProvider, 1));
        ListWrapper executorListWrapper = new ListWrapper(executorComboProvider, 15);
        // Worked count: seven single providers and three set providers are added, which matches
        // the capacities.
        List requestBuilderProviders = new ArrayList<>(7);
        List requestBuilderSetProviders = new ArrayList<>(3);
        requestBuilderProviders.add(this.configModule.consentQueue);
        requestBuilderProviders.add(this.configModule.consentListener);
        requestBuilderSetProviders.add(this.configModule.consentInfo);
        requestBuilderSetProviders.add(this.configModule.consentStatus);
        requestBuilderProviders.add(requestChainProvider);
        requestBuilderProviders.add(responseSettingsProvider);
        requestBuilderProviders.add(signalDelegateProvider);
        requestBuilderProviders.add(adapterRequestProvider);
        requestBuilderSetProviders.add(requestStateProvider);
        requestBuilderProviders.add(executorListWrapper);
        ListProviders requestBuilderSet = new ListProviders(requestBuilderProviders, requestBuilderSetProviders);
        // Must exist before configProvider, which takes it as its first argument.
        requestBuilderProvider = LazyProvider.of(new MapProvider(requestBuilderSet, 24));
        ClockProvider clockSource = new ClockProvider(environment);
        AppComponent appForConfig = this.appComponent;
        LazyProvider configParametersSource = appForConfig.parametersSource;
        // Feeds the event list through configServiceProvider and three ListWrappers (14, 11, 19)
        // in the secondary, bid and environment lists. createRequestHandler also reads it
        // directly.
        configProvider = LazyProvider.of(new ComponentProvider(requestBuilderProvider, this.environmentProvider, configParametersSource, clockSource, 6));
        SystemServiceProvider configServiceProvider = new SystemServiceProvider(eventModule, configProvider, 0);
        ConfigModule configForDisplay = this.configModule;
        BridgeFactory bridgeFactory = configForDisplay.bridgeFactory;
        ApplicationProvider displayApplication = appForConfig.applicationProvider;
        AdSizeProvider adSizeProvider = new AdSizeProvider(displayApplication, bridgeFactory);
        ResourceProvider resourceProvider = new ResourceProvider(eventModule);
        ViewFactory displayClockProvider = configForDisplay.clockProvider;
        LazyProvider requestSource = appForConfig.requestSource;
        adDisplayLoaderProvider = LazyProvider.of(new ComboProvider(adSizeProvider, displayApplication, requestSource, resourceProvider, displayClockProvider, 2));
        ListWrapper displayListWrapper = new ListWrapper(adDisplayLoaderProvider, 20);
        List eventProviders = new ArrayList<>(6);
        List eventSetProviders = new ArrayList<>(3);
        eventProviders.add(this.configModule.eventListener);
        eventSetProviders.add(this.configModule.eventListenerSet);
        eventSetProviders.add(this.configModule.eventObserverSet);
        eventProviders.add(this.configModule.eventObserver);
        eventProviders.add(responseTrackerProvider);
        eventProviders.add(adapterMapProvider);
        eventProviders.add(tokenMapProvider);
        eventSetProviders.add(configServiceProvider);
        eventProviders.add(displayListWrapper);
        ListProviders eventSet = new ListProviders(eventProviders, eventSetProviders);
        // Needed by adSignalHolderProvider, eventLoggerProvider, aggregateProvider and
        // resultProvider, so it is assigned before all four.
        eventListenerSetProvider = LazyProvider.of(new MapProvider(eventSet, 26));
        LazyProvider requestChainDisplayProvider = LazyProvider.of(new CombinedProvider(requestComposedProvider, chainedProvider, 20));
        AppComponent appForDisplay = this.appComponent;
        LazyProvider displaySettings = appForDisplay.settings;
        LazyProvider responseDisplayProvider = LazyProvider.of(new CombinedProvider(adResponseHolderProvider, displaySettings, 11));
        BridgeFactory displayBridgeFactory = this.configModule.bridgeFactory;
        LazyProvider publisherSource = appForDisplay.publisherSource;
        LazyProvider publisherBridgeProvider = LazyProvider.of(new CombinedProvider(publisherSource, displayBridgeFactory, 9));
        LazyProvider publisherMapProvider = LazyProvider.of(new MapProvider(publisherBridgeProvider, 17));
        MapProvider adapterDisplayProvider = new MapProvider(adapterProvider, 10);
        List displayProviders = new ArrayList<>(5);
        List displaySetProviders = new ArrayList<>(3);
        displayProviders.add(this.configModule.displayListener);
        displayProviders.add(this.configModule.displayObserver);
        displaySetProviders.add(this.configModule.displayListenerSet);
        displaySetProviders.add(this.configModule.displayObserverSet);
        displayProviders.add(requestChainDisplayProvider);
        displayProviders.add(responseDisplayProvider);
        displaySetProviders.add(publisherMapProvider);
        displayProviders.add(adapterDisplayProvider);
        ListProviders displaySet = new ListProviders(displayProviders, displaySetProviders);
        // Returned by getDisplayController. It is also the first argument of both
        // aggregateProvider and resultProvider.
        displayControllerProvider = LazyProvider.of(new MapProvider(displaySet, 23));
        MapProvider adapterLoaderProvider = new MapProvider(adapterProvider, 15);
        List adLoaderManagerProviders = new ArrayList<>(1);
        List adLoaderManagerSetProviders = new ArrayList<>(1);
        adLoaderManagerSetProviders.add(this.configModule.adLoaderListenerSet);
        adLoaderManagerProviders.add(adapterLoaderProvider);
        ListProviders adLoaderManagerSet = new ListProviders(adLoaderManagerProviders, adLoaderManagerSetProviders);
        // Holds one adapter map plus the config's listener set. createRequestHandler reads it for
        // the AdManager.
        adLoaderManagerProvider = LazyProvider.of(new ListWrapper(adLoaderManagerSet, 7));
        LazyProvider tokenConfig = this.appComponent.adLoaderConfig;
        LazyProvider tokenConfigProvider = LazyProvider.of(new CombinedProvider(this.environmentProvider, tokenConfig, 25));
        MapProvider tokenConfigMapProvider = new MapProvider(tokenConfigProvider, 9);
        List tokenProviders = new ArrayList<>(1);
        List tokenSetProviders = new ArrayList<>(1);
        tokenSetProviders.add(this.configModule.tokenListenerSet);
        tokenProviders.add(tokenConfigMapProvider);
        ListProviders tokenSet = new ListProviders(tokenProviders, tokenSetProviders);
        LazyProvider.of(new ListWrapper(tokenSet, 9));
        LazyProvider mediaSettings = this.appComponent.settings;
        LazyProvider responseMediaProvider = LazyProvider.of(new CombinedProvider(adResponseHolderProvider, mediaSettings, 22));
        List mediaProviders = new ArrayList<>(1);
        List mediaSetProviders = new ArrayList<>(1);
        mediaSetProviders.add(this.configModule.mediaListenerSet);
        mediaProviders.add(responseMediaProvider);
        ListProviders mediaSet = new ListProviders(mediaProviders, mediaSetProviders);
        mediaListenerProvider = LazyProvider.of(new ListWrapper(mediaSet, 8));
        LazyProvider contextOptionsProvider = LazyProvider.of(new MapProvider(contextEnvironmentProvider, 19));
        MapProvider adapterOptionsProvider = new MapProvider(adapterProvider, 14);
        ListWrapper executorOptionsWrapper = new ListWrapper(executorComboProvider, 16);
        ConfigModule configForOptions = this.configModule;
        LazyProvider optionsContextProvider = configForOptions.contextProvider;
        ContextSource optionsContextSource = this.appComponent.contextSource;
        BridgeFactory optionsBridgeFactory = configForOptions.bridgeFactory;
        ComponentProvider bridgeComponentProvider = new ComponentProvider(optionsContextProvider, optionsContextSource, this.environmentProvider, optionsBridgeFactory, 7);
        List requestOptionsProviders = new ArrayList<>(8);
        List requestOptionsSetProviders = new ArrayList<>(4);
        requestOptionsProviders.add(this.configModule.requestOptionsListener);
        requestOptionsSetProviders.add(this.configModule.requestOptionsListenerSet);
        requestOptionsProviders.add(this.configModule.requestOptionsObserver);
        requestOptionsProviders.add(this.configModule.requestOptionsCallback);
        requestOptionsSetProviders.add(this.configModule.requestOptionsObserverSet);
        requestOptionsSetProviders.add(this.configModule.requestOptionsCallbackSet);
        requestOptionsSetProviders.add(this.configModule.requestOptionsHandlerSet);
        requestOptionsProviders.add(this.configModule.requestOptionsHandler);
        requestOptionsProviders.add(contextOptionsProvider);
        requestOptionsProviders.add(adapterOptionsProvider);
        requestOptionsProviders.add(executorOptionsWrapper);
        requestOptionsProviders.add(bridgeComponentProvider);
        ListProviders requestOptionsSet = new ListProviders(requestOptionsProviders, requestOptionsSetProviders);
        requestOptionsProvider = LazyProvider.of(new MapProvider(requestOptionsSet, 27));
        // Built on eventListenerSetProvider, so it must stay after that field is assigned.
        adSignalHolderProvider = LazyProvider.of(new DelegateProvider(eventListenerSetProvider, 28));
        MapProvider signalHolderMapProvider = new MapProvider(adSignalHolderProvider, 16);
        LazyProvider primarySettings = this.appComponent.settings;
        LazyProvider responsePrimaryProvider = LazyProvider.of(new CombinedProvider(adResponseHolderProvider, primarySettings, 17));
        LazyProvider requestPrimaryProvider = LazyProvider.of(new CombinedProvider(combinedRequestProvider, environmentDelegateProvider, 7));
        ListWrapper executorPrimaryWrapper = new ListWrapper(executorComboProvider, 17);
        List primaryProviders = new ArrayList<>(3);
        List primarySetProviders = new ArrayList<>(2);
        primarySetProviders.add(this.configModule.primaryListenerSet);
        primaryProviders.add(signalHolderMapProvider);
        primaryProviders.add(responsePrimaryProvider);
        primarySetProviders.add(requestPrimaryProvider);
        primaryProviders.add(executorPrimaryWrapper);
        ListProviders primarySet = new ListProviders(primaryProviders, primarySetProviders);
        primaryListProvider = LazyProvider.of(new ListWrapper(primarySet, 0));
        // Collections.emptyList is immutable, so any add to it throws
        // UnsupportedOperationException. The singleton set holds only the config's listener set.
        List singletonProviders = Collections.emptyList();
        List singletonSetProviders = new ArrayList<>(1);
        singletonSetProviders.add(this.configModule.singletonListenerSet);
        ListProviders singletonSet = new ListProviders(singletonProviders, singletonSetProviders);
        singletonListProvider = LazyProvider.of(new SingletonProvider(singletonSet));
        LazyProvider requestSecondaryProvider = LazyProvider.of(new CombinedProvider(requestComposedProvider, chainedProvider, 19));
        ListWrapper configSecondaryWrapper = new ListWrapper(configProvider, 14);
        List secondaryProviders = new ArrayList<>(1);
        List secondarySetProviders = new ArrayList<>(1);
        secondaryProviders.add(requestSecondaryProvider);
        secondarySetProviders.add(configSecondaryWrapper);
        ListProviders secondarySet = new ListProviders(secondaryProviders, secondarySetProviders);
        secondaryListProvider = LazyProvider.of(new ListWrapper(secondarySet, 2));
        AppComponent appForBid = this.appComponent;
        LazyProvider bidSettings = appForBid.settings;
        LazyProvider responseBidProvider = LazyProvider.of(new CombinedProvider(adResponseHolderProvider, bidSettings, 14));
        MapProvider adapterBidProvider = new MapProvider(adapterProvider, 12);
        ListWrapper configBidWrapper = new ListWrapper(configProvider, 11);
        LazyProvider bidExecutorSupplier = this.configModule.executorSupplier;
        ApplicationProvider bidApplication = appForBid.applicationProvider;
        // Wrapped twice, with 12 for the bid list and 13 for the merged list. createRequestHandler
        // also reads it directly.
        signalResultProvider = LazyProvider.of(new CollectorProvider(bidApplication, bidExecutorSupplier, 5));
        ListWrapper signalResultWrapper = new ListWrapper(signalResultProvider, 12);
        List bidProviders = new ArrayList<>(3);
        List bidSetProviders = new ArrayList<>(2);
        bidSetProviders.add(this.configModule.bidListenerSet);
        bidProviders.add(responseBidProvider);
        bidProviders.add(adapterBidProvider);
        bidSetProviders.add(configBidWrapper);
        bidProviders.add(signalResultWrapper);
        ListProviders bidSet = new ListProviders(bidProviders, bidSetProviders);
        // The bid data is split in two: this sequence over bidSet, and a lookup set with one
        // provider and no set providers. bidHolderProvider combines both with the parameters
        // source.
        SequenceProvider bidSequenceProvider = new SequenceProvider(bidSet);
        LazyProvider requestBidProvider = LazyProvider.of(new CombinedProvider(requestComposedProvider, chainedProvider, 13));
        List bidLookupProviders = new ArrayList<>(1);
        List bidLookupSetProviders = Collections.emptyList();
        bidLookupProviders.add(requestBidProvider);
        ListProviders bidLookupSet = new ListProviders(bidLookupProviders, bidLookupSetProviders);
        LazyProvider bidParametersSource = this.appComponent.parametersSource;
        bidHolderProvider = LazyProvider.of(new ActivityProvider(bidSequenceProvider, bidLookupSet, bidParametersSource, 10));
        LazyProvider parametersListProvider = LazyProvider.of(new ListWrapper(this.parametersHolderProvider, 23));
        ListWrapper parametersListWrapper = new ListWrapper(parametersListProvider, 21);
        ListWrapper signalResultListWrapper = new ListWrapper(signalResultProvider, 13);
        List mergedProviders = new ArrayList<>(1);
        List mergedSetProviders = new ArrayList<>(1);
        mergedSetProviders.add(parametersListWrapper);
        mergedProviders.add(signalResultListWrapper);
        ListProviders mergedSet = new ListProviders(mergedProviders, mergedSetProviders);
        LazyProvider mergedSetProvider = LazyProvider.of(new ListWrapper(mergedSet, 6));
        // Depends on primaryListProvider, so it must come after that field is assigned.
        mergedListProvider = LazyProvider.of(new CombinedProvider(primaryListProvider, mergedSetProvider, 26));
        LazyProvider eventLoggerProvider = LazyProvider.of(new LoggerProvider(eventListenerSetProvider, this.environmentProvider, 3));
        ListWrapper eventLoggerWrapper = new ListWrapper(eventLoggerProvider, 18);
        List loggerProviders = new ArrayList<>(1);
        List loggerSetProviders = Collections.emptyList();
        loggerProviders.add(eventLoggerWrapper);
        ListProviders loggerSet = new ListProviders(loggerProviders, loggerSetProviders);
        loggerListProvider = LazyProvider.of(new ListWrapper(loggerSet, 10));
        LazyProvider requestEnvironmentStateProvider = LazyProvider.of(new CombinedProvider(combinedRequestProvider, environmentDelegateProvider, 6));
        ListWrapper configEnvironmentWrapper = new ListWrapper(configProvider, 19);
        // The environment list has no single providers and three set providers: the config
        // listener set, a request state provider and a config wrapper.
        List environmentProviders = Collections.emptyList();
        List environmentSetProviders = new ArrayList<>(3);
        environmentSetProviders.add(this.configModule.environmentListenerSet);
        environmentSetProviders.add(requestEnvironmentStateProvider);
        environmentSetProviders.add(configEnvironmentWrapper);
        ListProviders environmentSet = new ListProviders(environmentProviders, environmentSetProviders);
        ConfigModule configForService = this.configModule;
        LazyProvider serviceContextProvider = configForService.contextProvider;
        ProviderFactory serviceEnvironment = this.environmentProvider;
        LazyProvider environmentActivityProvider = LazyProvider.of(new ActivityProvider(serviceContextProvider, environmentSet, serviceEnvironment, 11));
        LazyProvider sourceContextProvider = configForService.contextProvider;
        AppComponent appForService = this.appComponent;
        ContextSource serviceContextSource = appForService.contextSource;
        LazyProvider contextSourceActivityProvider = LazyProvider.of(new ActivityProvider(sourceContextProvider, serviceContextSource, serviceEnvironment, 9));
        LazyProvider combinedContextProvider = configForService.contextProvider;
        LazyProvider contextCombinedProvider = LazyProvider.of(new CombinedProvider(combinedContextProvider, contextSourceActivityProvider, 10));
        LazyProvider serviceSettings = appForService.settings;
        SystemServiceProvider settingsServiceProvider = new SystemServiceProvider(eventModule, serviceSettings, 1);
        List serviceProviders = new ArrayList<>(1);
        List serviceSetProviders = new ArrayList<>(1);
        serviceSetProviders.add(this.configModule.serviceListenerSet);
        serviceProviders.add(settingsServiceProvider);
        ListProviders serviceSet = new ListProviders(serviceProviders, serviceSetProviders);
        LazyProvider serviceListProvider = LazyProvider.of(new ListWrapper(serviceSet, 1));
        LazyProvider display = displayControllerProvider;
        LazyProvider eventListeners = eventListenerSetProvider;
        ConfigModule configForResult = this.configModule;
        LazyProvider consentState = configForResult.consentState;
        LazyProvider primaryList = primaryListProvider;
        AppComponent appForResult = this.appComponent;
        LazyProvider resultSettings = appForResult.settings;
        LazyProvider mediaListeners = mediaListenerProvider;
        LazyProvider states = configForResult.stateProvider;
        LazyProvider resultRendererSource = appForResult.rendererSource;
        LazyProvider resultAdLoaderSource = appForResult.adLoaderSource;
        LazyProvider resultAdLoaderConfig = appForResult.adLoaderConfig;
        LazyProvider resultMediationSource = appForResult.mediationSource;
        LazyProvider resultExecutorSource = appForResult.executorSource;
        // Takes nineteen providers and a trailing integer. display, eventListeners, primaryList
        // and mediaListeners are the same instances that resultProvider receives.
        aggregateProvider = LazyProvider.of(new AggregateProvider(display, eventListeners, consentState, primaryList, states, resultSettings, environmentActivityProvider, combinedRequestProvider, contextCombinedProvider, contextSourceActivityProvider, resultRendererSource, serviceListProvider, resultAdLoaderSource, resultAdLoaderConfig, resultMediationSource, resultExecutorSource,
                mediaListeners, composedSettingsProvider, sharedDefaultProvider, 1));
        resultProvider = LazyProvider.of(new ResultProvider(display, mediaListeners, requestBuilderProvider, eventListeners, requestOptionsProvider, bidHolderProvider, states, singletonListProvider, primaryList, loggerListProvider, secondaryListProvider));
    }

    public final ParametersHolder getParameters() {
        return (ParametersHolder) this.parametersHolderProvider.get();
    }

    @Override
    public final DisplayController getDisplayController() {
        return (DisplayController) this.displayControllerProvider.get();
    }

    @Override
    public final RequestBuilder getRequestBuilder() {
        return (RequestBuilder) this.requestBuilderProvider.get();
    }

    /**
     * Every call builds a new AdManager, new validator and signal lists and a new RequestHandler.
     * Any parts shared between calls come from the providers. A cast throws ClassCastException if
     * the environment or config holds another type.
     */
    @Override
    public final RequestHandler createRequestHandler() {
        Environment environment = this.environment;
        AdRequestParams requestParams = (AdRequestParams) environment.requestParams;
        // Request params and source are checked before any provider is resolved, so a missing
        // value fails before anything is built.
        Checks.checkNotNull(requestParams);
        AdRequestSource adRequestSource = (AdRequestSource) environment.requestSource;
        Checks.checkNotNull(adRequestSource);
        ParametersHolder parametersHolder = (ParametersHolder) this.parametersHolderProvider.get();
        RequestOptions requestOptions = (RequestOptions) this.requestOptionsProvider.get();
        ConfigModule configModule = this.configModule;
        AdConfig adConfig = configModule.configHolder.adConfig;
        Checks.checkNotNull(adRequestSource);
        SignalSource signalSource = (SignalSource) configModule.signalSource.get();
        RequestConfig requestConfig = environment.getRequestConfig();
        String sessionState = (String) configModule.stringSupplier.get();
        String adUnitId = (String) environment.adUnitId;
        RequestDataHolder requestDataHolder = new RequestDataHolder(adRequestSource, adUnitId, signalSource, requestConfig, sessionState);
        AdResponseHolder adResponseHolder = (AdResponseHolder) this.adResponseHolderProvider.get();
        // Validator order: configured signal types come first, and the context holder bound to the
        // primary validator comes last.
        ListBuilder validatorListBuilder = ReadOnlyList.builder(2);
        validatorListBuilder.addAll(configModule.configHolder.signalTypes);
        ContextHolder contextHolder = (ContextHolder) configModule.contextHolder.get();
        Validator validator = Validators.primary;
        Checks.checkNotNull(validator);
        validatorListBuilder.add(new ValidatorBinding(contextHolder, validator));
        ReadOnlyList validators = validatorListBuilder.build();
        ValidatorHolder validatorHolder = new ValidatorHolder(validators);
        AdLoaderManager adLoaderManager = (AdLoaderManager) this.adLoaderManagerProvider.get();
        AdManager adManager = new AdManager(requestParams, adRequestSource, parametersHolder, requestOptions, adConfig, requestDataHolder, adResponseHolder, validatorHolder, adLoaderManager);
        Context context = (Context) configModule.contextProvider.get();
        EventModuleBase eventModule = this.eventModule;
        ServiceHolder serviceHolder = (ServiceHolder) eventModule.serviceHolder;
        ListBuilder listBuilder = ReadOnlyList.builder(3);
        // createSet receives the resolved Config. A null set fails the check before any entry is
        // added.
        Set associatedServices = eventModule.createSet((Config) this.configProvider.get());
        Checks.checkNotNull(associatedServices);
        listBuilder.addAll(associatedServices);
        // The display loader and signal result follow the associated services, and both use the
        // secondary validator.
        AdDisplayLoader adDisplayLoader = (AdDisplayLoader) this.adDisplayLoaderProvider.get();
        Validator validator2 = Validators.secondary;
        listBuilder.add(new ValidatorBinding(adDisplayLoader, validator2));
        SignalResult signalResult = (SignalResult) this.signalResultProvider.get();
        listBuilder.add(new ValidatorBinding(signalResult, validator2));
        ReadOnlyList signals = listBuilder.build();
        SignalHolder signalHolder = new SignalHolder(signals);
        BidHolder bidHolder = (BidHolder) this.bidHolderProvider.get();
        ConsentState consentState = (ConsentState) configModule.consentState.get();
        AdSignalHolder adSignalHolder = (AdSignalHolder) this.adSignalHolderProvider.get();
        Checks.checkNotNull(adRequestSource);
        AppVersionHolder appVersionHolder = (AppVersionHolder) this.appComponent.appVersion.get();
        PermissionHolder permissionHolder = (PermissionHolder) configModule.permissionHolder.get();
        ActivityHolder activityHolder = (ActivityHolder) eventModule.activityHolder;
        ServiceImpl serviceImpl = (ServiceImpl) serviceHolder;
        return new RequestHandler(adManager, context, serviceImpl, activityHolder, signalHolder, bidHolder, consentState, adSignalHolder, adRequestSource, appVersionHolder, permissionHolder);
    }
}
