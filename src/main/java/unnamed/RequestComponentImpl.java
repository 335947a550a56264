/*
 * Builds a graph of provider objects for an ad request in its constructor and hands typed results
 * out of it on demand. The outer class wires its providers from an AppComponent, ConfigModule,
 * Environment and EventModule; each accessor calls get on one provider and casts the result, and
 * createRequestHandler gathers many such results into one RequestHandler. The nested ForService
 * repeats the pattern with CachedSource bindings over a ServiceComponent, RequestEnvironment and
 * PlatformModule, and its createController assembles an AdController. Every provider field is
 * final, set in a constructor, and built only after the providers it receives as arguments.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

public final class RequestComponentImpl extends RequestComponent {
    public final AppComponent appComponent;
    public final ConfigModule configModule;
    public final Environment environment;
    public final EventModule eventModule;
    /**
     * Wraps the constructor's Environment once; this one instance is handed to many providers
     * below, often through local aliases such as requestEnvironment, signalEnvironment and
     * serviceEnvironment.
     */
    public final EnvironmentFactory environmentProvider;
    public final LazyProvider contextEnvironmentProvider;
    public final LazyProvider environmentDelegateProvider;
    /**
     * Combines the request delegate, application-activity, settings, activity-request and
     * bid-source providers; four CombinedProviders pair it with environmentDelegateProvider under
     * the integers 5, 4, 7 and 6, and AggregateProvider takes it as well.
     */
    public final LazyProvider combinedRequestProvider;
    /**
     * Created directly from the EventModule without LazyProvider.of; the same object is passed to
     * ExecutorAdapter, AdapterProvider and executorComboProvider.
     */
    public final ExecutorHolder executorHolder;
    /**
     * Read by getParameters and createRequestHandler, and also wrapped by a chain of ListWrappers
     * for the merged group near the end of the constructor.
     */
    public final LazyProvider parametersHolderProvider;
    /**
     * Wraps the shared AdResponseHolderFactory.INSTANCE; seven CombinedProviders pair it with the
     * app settings under the integers 12, 15, 18, 11, 22, 17 and 14, and createRequestHandler
     * reads it directly.
     */
    public final LazyProvider adResponseHolderProvider;
    public final LazyProvider responseTrackerProvider;
    public final LazyProvider sharedDefaultProvider;
    public final LazyProvider composedSettingsProvider;
    /**
     * Six MapProviders are built over this one object, with integers 11, 13, 10, 15, 14 and 12,
     * for the event, request-builder, display, loader-manager, request-options and bid groups.
     */
    public final LazyProvider adapterProvider;
    /**
     * Kept as a plain MapProvider rather than passed through LazyProvider.of; it and
     * tokenMapProvider both go into the event group's first list.
     */
    public final MapProvider adapterMapProvider;
    public final MapProvider tokenMapProvider;
    /**
     * Paired with chainedProvider by four CombinedProviders, integers 21, 20, 19 and 13, which
     * feed the request-builder, display, secondary and bid-lookup groups.
     */
    public final LazyProvider requestComposedProvider;
    public final LazyProvider chainedProvider;
    /**
     * Wrapped by three ListWrappers, integers 15, 16 and 17, for the request-builder,
     * request-options and primary groups.
     */
    public final LazyProvider executorComboProvider;
    public final LazyProvider requestBuilderProvider;
    /**
     * Built from requestBuilderProvider, so it follows the request-builder group; the event group
     * takes it through a SystemServiceProvider, the secondary, bid and environment groups through
     * ListWrappers 14, 11 and 19, and createRequestHandler casts its result to Config.
     */
    public final LazyProvider configProvider;
    public final LazyProvider adDisplayLoaderProvider;
    /**
     * Source of adSignalHolderProvider and of the event logger provider, and an input of
     * AggregateProvider and ResultProvider, so it is built before all four.
     */
    public final LazyProvider eventListenerSetProvider;
    /**
     * Returned by getDisplayController and passed, through the local alias display, to
     * AggregateProvider and ResultProvider.
     */
    public final LazyProvider displayControllerProvider;
    public final LazyProvider adLoaderManagerProvider;
    public final LazyProvider mediaListenerProvider;
    public final LazyProvider requestOptionsProvider;
    public final LazyProvider adSignalHolderProvider;
    public final LazyProvider primaryListProvider;
    public final LazyProvider singletonListProvider;
    public final LazyProvider secondaryListProvider;
    /**
     * Read directly in createRequestHandler and also wrapped by ListWrapper 12 for the bid group
     * and ListWrapper 13 for the merged group.
     */
    public final LazyProvider signalResultProvider;
    public final LazyProvider bidHolderProvider;
    public final LazyProvider mergedListProvider;
    public final LazyProvider loggerListProvider;
    public final LazyProvider aggregateProvider;
    /**
     * Takes eleven providers, among them the display, request-builder, request-options and
     * bid-holder ones, which is why its assignment is the constructor's last statement.
     */
    public final LazyProvider resultProvider;

    /**
     * Assigns every field in one pass. Statement order follows the data flow: each provider object
     * takes already-built providers as arguments, and the compiler rejects reading a local or a
     * blank final field before it is assigned, so a line can only move while it stays below its
     * inputs. Locals such as settings, bidSource or executorSupplier are plain reads of
     * AppComponent and ConfigModule fields, not new objects.
     */
    public RequestComponentImpl(AppComponent appComponent, ConfigModule configModule, Environment environment, EventModule eventModule) {
        this.appComponent = appComponent;
        this.configModule = configModule;
        this.environment = environment;
        this.eventModule = eventModule;
        this.environmentProvider = new EnvironmentFactory(environment);
        LazyProvider contextProvider = configModule.contextProvider;
        TimerSource timerSource = appComponent.timerSource;
        // Pairs the config module's context provider with the environment provider; the result
        // feeds MapProvider 18 for the parameters group and MapProvider 19 for the request-options
        // group.
        contextEnvironmentProvider = LazyProvider.of(new CombinedProvider(contextProvider, this.environmentProvider, 23));
        LazyProvider contextMapProvider = LazyProvider.of(new MapProvider(contextEnvironmentProvider, 18));
        LazyProvider requestFactory = appComponent.requestFactory;
        // requestDelegateProvider and environmentDelegateProvider both use UnaryFactory, with
        // integers 18 and 19; the first feeds combinedRequestProvider and activityRequestProvider,
        // the second the activity provider below and the four pairings with
        // combinedRequestProvider.
        LazyProvider requestDelegateProvider = LazyProvider.of(new UnaryFactory(requestFactory, 18));
        environmentDelegateProvider = LazyProvider.of(new UnaryFactory(this.environmentProvider, 19));
        ViewFactory viewFactory = configModule.viewFactory;
        ContextSource contextSource = appComponent.contextSource;
        // Built after environmentDelegateProvider, which it takes; its result feeds both
        // applicationActivityProvider and activityRequestProvider, and those two in turn feed
        // combinedRequestProvider.
        LazyProvider contextActivityProvider = LazyProvider.of(new ActivityProvider(contextSource, environmentDelegateProvider, viewFactory, 3));
        ApplicationProvider applicationProvider = appComponent.applicationProvider;
        LazyProvider applicationActivityProvider = LazyProvider.of(new CombinedProvider(applicationProvider, contextActivityProvider, 2));
        LazyProvider activityRequestProvider = LazyProvider.of(new CombinedProvider(contextActivityProvider, requestDelegateProvider, 3));
        LazyProvider settings = appComponent.settings;
        LazyProvider bidSource = appComponent.bidSource;
        combinedRequestProvider = LazyProvider.of(new ComboProvider(requestDelegateProvider, applicationActivityProvider, settings, activityRequestProvider, bidSource, 0));
        // First pairing of combinedRequestProvider with environmentDelegateProvider, integer 5,
        // which goes into the parameters group's second list.
        LazyProvider requestStatusProvider = LazyProvider.of(new CombinedProvider(combinedRequestProvider, environmentDelegateProvider, 5));
        // Executor chain for the parameters group: the holder is wrapped by ExecutorAdapter and
        // then by a ViewFactory with integer 5, which lands in the first list.
        executorHolder = new ExecutorHolder(eventModule);
        ExecutorAdapter executorAdapter = new ExecutorAdapter(executorHolder);
        ViewFactory executorViewFactory = new ViewFactory(executorAdapter, 5);
        int count = ListProviders.initialCount;
        // ListProviders takes two lists: here the first holds contextMapProvider and the executor
        // ViewFactory, the second the background task provider, the permission request runnable
        // and requestStatusProvider. The capacities 2 and 3 match those counts, and interleaving
        // the adds between the lists changes neither list's contents or order.
        List parameterProviders = new ArrayList<>(2);
        List parameterSetProviders = new ArrayList<>(3);
        parameterSetProviders.add(configModule.backgroundTaskProvider);
        parameterSetProviders.add(configModule.permissionRequestRunnable);
        parameterProviders.add(contextMapProvider);
        parameterSetProviders.add(requestStatusProvider);
        parameterProviders.add(executorViewFactory);
        ListProviders parametersSet = new ListProviders(parameterProviders, parameterSetProviders);
        this.parametersHolderProvider = LazyProvider.of(new MapProvider(parametersSet, 25));
        adResponseHolderProvider = LazyProvider.of(AdResponseHolderFactory.INSTANCE);
        LazyProvider responseSettings = appComponent.settings;
        // Pairs the response holder with the app settings under integer 12; the result goes into
        // the event group's first list.
        responseTrackerProvider = LazyProvider.of(new CombinedProvider(adResponseHolderProvider, responseSettings, 12));
        // Built straight from the Environment, without LazyProvider.of; configStore is shared by
        // adapterProvider, requestComposedProvider and chainedProvider, while clockHolder is used
        // only by the local ad loader provider.
        ConfigStore configStore = new ConfigStore(environment);
        ClockHolder clockHolder = new ClockHolder(environment);
        ApplicationProvider application = appComponent.applicationProvider;
        // signalProvider and sharedDefaultProvider are created here because
        // composedSettingsProvider, built next, takes both.
        LazyProvider signalProvider = LazyProvider.of(new SignalProvider(application, 6));
        sharedDefaultProvider = LazyProvider.of(DefaultProviders.shared);
        SettingsProvider settingsProvider = appComponent.settingsProvider;
        LazyProvider settingsSource = appComponent.settingsSource;
        LazyProvider parametersSource = appComponent.parametersSource;
        // Takes six inputs and integer 0; the local ad loader provider below and AggregateProvider
        // both take it.
        composedSettingsProvider = LazyProvider.of(new ComposedProvider(application, settingsProvider, signalProvider, sharedDefaultProvider, settingsSource, parametersSource, 0));
        // Local aliases: requestEnvironment is this.environmentProvider and config is
        // this.configModule; executorSupplier is read here and again as adapterExecutorSupplier,
        // giving the same field value both times.
        EnvironmentFactory requestEnvironment = this.environmentProvider;
        ConfigModule config = this.configModule;
        LazyProvider executorSupplier = config.executorSupplier;
        LazyProvider adLoaderSource = appComponent.adLoaderSource;
        LazyProvider adLoaderConfig = appComponent.adLoaderConfig;
        // This local ad loader provider, integer 11, is an input of AdapterProvider only and is
        // separate from adLoaderManagerProvider built further down.
        LazyProvider adLoaderProvider = LazyProvider.of(new ComposedProvider(adLoaderSource, adLoaderConfig, requestEnvironment, clockHolder, composedSettingsProvider, executorSupplier, 11));
        ActionFactory actionFactory = new ActionFactory(eventModule, 0);
        LazyProvider adapterExecutorSupplier = config.executorSupplier;
        LazyProvider adapterSettings = appComponent.settings;
        LazyProvider bannerBuilder = config.bannerBuilder;
        LazyProvider rendererSource = appComponent.rendererSource;
        LazyProvider responseHolderProvider = adResponseHolderProvider;
        LazyProvider interstitialBuilder = config.interstitialBuilder;
        ActionSource actionProvider = config.actionProvider;
        // AdapterProvider receives thirteen inputs plus integer 1, including configStore, the ad
        // loader provider, actionFactory and executorHolder built above.
        adapterProvider = LazyProvider.of(new AdapterProvider(application, adapterSettings, parametersSource, configStore, requestEnvironment, bannerBuilder, adLoaderProvider, actionFactory, executorHolder, rendererSource, interstitialBuilder, adapterExecutorSupplier, actionProvider, 1));
        adapterMapProvider = new MapProvider(adapterProvider, 11);
        RequestTokenSource requestTokenSource = appComponent.requestTokenSource;
        // Token path: the environment provider paired with the app's request token source under
        // integer 1, then MapProvider 21, which the event group collects.
        LazyProvider tokenProvider = LazyProvider.of(new CombinedProvider(requestEnvironment, requestTokenSource, 1));
        tokenMapProvider = new MapProvider(tokenProvider, 21);
        LazyProvider adRequestSource = appComponent.adRequestSource;
        LazyProvider mediationSource = appComponent.mediationSource;
        // requestComposedProvider and chainedProvider share the application, ad request source,
        // configStore, environment and ad loader source; chainedProvider adds the app executor
        // source and the config's action executor instead of the mediation source.
        requestComposedProvider = LazyProvider.of(new ComposedProvider(application, adRequestSource, mediationSource, configStore, requestEnvironment, adLoaderSource, 4));
        LazyProvider actionExecutor = config.actionExecutor;
        LazyProvider executorSource = appComponent.executorSource;
        chainedProvider = LazyProvider.of(new ChainedProvider(application, adRequestSource, configStore, requestEnvironment, adLoaderSource, executorSource, actionExecutor, 2));
        LazyProvider requestChainProvider = LazyProvider.of(new CombinedProvider(requestComposedProvider, chainedProvider, 21));
        // Same two inputs with integers 15 and 18 give two separate CombinedProvider objects, one
        // for the request-builder group and one for the signal group.
        LazyProvider responseSettingsProvider = LazyProvider.of(new CombinedProvider(responseHolderProvider, adapterSettings, 15));
        LazyProvider responseSignalProvider = LazyProvider.of(new CombinedProvider(responseHolderProvider, adapterSettings, 18));
        // Signal group: one entry per list, both sized 1. The set is paired with the environment
        // under integer 24 and then wrapped by UnaryFactory 29, which is not passed through
        // LazyProvider.of and joins the request-builder group; ForService builds the same
        // three-step shape with the same integers for its auxiliary group.
        List signalProviders = new ArrayList<>(1);
        List signalSetProviders = new ArrayList<>(1);
        signalSetProviders.add(this.configModule.signalCollector);
        signalProviders.add(responseSignalProvider);
        ListProviders signalSet = new ListProviders(signalProviders, signalSetProviders);
        EnvironmentFactory signalEnvironment = this.environmentProvider;
        LazyProvider signalEnvironmentProvider = LazyProvider.of(new CombinedProvider(signalSet, signalEnvironment, 24));
        UnaryFactory signalDelegateProvider = new UnaryFactory(signalEnvironmentProvider, 29);
        MapProvider adapterRequestProvider = new MapProvider(adapterProvider, 13);
        // Second pairing of combinedRequestProvider with environmentDelegateProvider, integer 4,
        // bound for the request-builder group's second list.
        LazyProvider requestStateProvider = LazyProvider.of(new CombinedProvider(combinedRequestProvider, environmentDelegateProvider, 4));
        AppComponent app = this.appComponent;
        ApplicationProvider appApplication = app.applicationProvider;
        ViewFactory clockProvider = this.configModule.clockProvider;
        ContextSource appContextSource = app.contextSource;
        // Combines the application, executorHolder, environment, app context source and the
        // config's clock provider under integer 1.
        executorComboProvider = LazyProvider.of(new ComboProvider(appApplication, executorHolder, signalEnvironment, appContextSource, clockProvider, 1));
        ListWrapper executorListWrapper = new ListWrapper(executorComboProvider, 15);
        // Request-builder group: seven first-list entries (consent queue, consent listener,
        // request chain, response settings, signal delegate, adapter map, executor wrapper) and
        // three second-list entries (consent info, consent status, request state), matching the
        // capacities 7 and 3.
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
        // MapProvider 24 over the set; getRequestBuilder reads it, configProvider is built from it
        // next, and ResultProvider takes it.
        requestBuilderProvider = LazyProvider.of(new MapProvider(requestBuilderSet, 24));
        ClockProvider clockSource = new ClockProvider(environment);
        AppComponent appForConfig = this.appComponent;
        LazyProvider configParametersSource = appForConfig.parametersSource;
        // Needs requestBuilderProvider, so it can only be built once the request-builder group is
        // complete.
        configProvider = LazyProvider.of(new ComponentProvider(requestBuilderProvider, this.environmentProvider, configParametersSource, clockSource, 6));
        // Wraps the EventModule and configProvider, integer 0, for the event group's second list;
        // a second SystemServiceProvider with integer 1 wraps the app settings for the service
        // group.
        SystemServiceProvider configServiceProvider = new SystemServiceProvider(eventModule, configProvider, 0);
        ConfigModule configForDisplay = this.configModule;
        BridgeFactory bridgeFactory = configForDisplay.bridgeFactory;
        ApplicationProvider displayApplication = appForConfig.applicationProvider;
        // Display loader inputs: an AdSizeProvider over the application and the config's bridge
        // factory, a ResourceProvider over the EventModule, the app request source and the config
        // clock.
        AdSizeProvider adSizeProvider = new AdSizeProvider(displayApplication, bridgeFactory);
        ResourceProvider resourceProvider = new ResourceProvider(eventModule);
        ViewFactory displayClockProvider = configForDisplay.clockProvider;
        LazyProvider requestSource = appForConfig.requestSource;
        // Goes into the event group through ListWrapper 20 and is also read by
        // createRequestHandler, where it is bound to Validators.secondary.
        adDisplayLoaderProvider = LazyProvider.of(new ComboProvider(adSizeProvider, displayApplication, requestSource, resourceProvider, displayClockProvider, 2));
        ListWrapper displayListWrapper = new ListWrapper(adDisplayLoaderProvider, 20);
        // Event group: six first-list entries and three second-list entries, matching capacities 6
        // and 3; the second list ends with configServiceProvider.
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
        eventListenerSetProvider = LazyProvider.of(new MapProvider(eventSet, 26));
        // Display group, capacities 5 and 3: the config's display listener and observer, this
        // request pairing under 20, a response pairing under 11 and adapter MapProvider 10 go
        // first; the config's two display sets and publisherMapProvider go second.
        LazyProvider requestChainDisplayProvider = LazyProvider.of(new CombinedProvider(requestComposedProvider, chainedProvider, 20));
        AppComponent appForDisplay = this.appComponent;
        LazyProvider displaySettings = appForDisplay.settings;
        LazyProvider responseDisplayProvider = LazyProvider.of(new CombinedProvider(adResponseHolderProvider, displaySettings, 11));
        BridgeFactory displayBridgeFactory = this.configModule.bridgeFactory;
        LazyProvider publisherSource = appForDisplay.publisherSource;
        // Pairs the publisher source with the bridge factory under integer 9, then MapProvider 17
        // wraps it for the display group's second list.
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
        displayControllerProvider = LazyProvider.of(new MapProvider(displaySet, 23));
        // Loader-manager group: adapter MapProvider 15 in the first list and the config's loader
        // listener set in the second; the set is wrapped by ListWrapper 7 rather than a
        // MapProvider, and createRequestHandler reads the result as an AdLoaderManager.
        MapProvider adapterLoaderProvider = new MapProvider(adapterProvider, 15);
        List adLoaderManagerProviders = new ArrayList<>(1);
        List adLoaderManagerSetProviders = new ArrayList<>(1);
        adLoaderManagerSetProviders.add(this.configModule.adLoaderListenerSet);
        adLoaderManagerProviders.add(adapterLoaderProvider);
        ListProviders adLoaderManagerSet = new ListProviders(adLoaderManagerProviders, adLoaderManagerSetProviders);
        adLoaderManagerProvider = LazyProvider.of(new ListWrapper(adLoaderManagerSet, 7));
        // Token group: the environment provider paired with the app's adLoaderConfig under integer
        // 25, then MapProvider 9, alongside the config's token listener set.
        LazyProvider tokenConfig = this.appComponent.adLoaderConfig;
        LazyProvider tokenConfigProvider = LazyProvider.of(new CombinedProvider(this.environmentProvider, tokenConfig, 25));
        MapProvider tokenConfigMapProvider = new MapProvider(tokenConfigProvider, 9);
        List tokenProviders = new ArrayList<>(1);
        List tokenSetProviders = new ArrayList<>(1);
        tokenSetProviders.add(this.configModule.tokenListenerSet);
        tokenProviders.add(tokenConfigMapProvider);
        ListProviders tokenSet = new ListProviders(tokenProviders, tokenSetProviders);
        LazyProvider.of(new ListWrapper(tokenSet, 9));
        // Media group: the response holder paired with settings under integer 22 plus the config's
        // media listener set, wrapped by ListWrapper 8; AggregateProvider and ResultProvider both
        // take the result.
        LazyProvider mediaSettings = this.appComponent.settings;
        LazyProvider responseMediaProvider = LazyProvider.of(new CombinedProvider(adResponseHolderProvider, mediaSettings, 22));
        List mediaProviders = new ArrayList<>(1);
        List mediaSetProviders = new ArrayList<>(1);
        mediaSetProviders.add(this.configModule.mediaListenerSet);
        mediaProviders.add(responseMediaProvider);
        ListProviders mediaSet = new ListProviders(mediaProviders, mediaSetProviders);
        mediaListenerProvider = LazyProvider.of(new ListWrapper(mediaSet, 8));
        // Request-options inputs: contextEnvironmentProvider again, this time under MapProvider
        // 19, adapter MapProvider 14, executor ListWrapper 16, and a ComponentProvider over the
        // config context, app context source, environment and bridge factory with integer 7.
        LazyProvider contextOptionsProvider = LazyProvider.of(new MapProvider(contextEnvironmentProvider, 19));
        MapProvider adapterOptionsProvider = new MapProvider(adapterProvider, 14);
        ListWrapper executorOptionsWrapper = new ListWrapper(executorComboProvider, 16);
        ConfigModule configForOptions = this.configModule;
        LazyProvider optionsContextProvider = configForOptions.contextProvider;
        ContextSource optionsContextSource = this.appComponent.contextSource;
        BridgeFactory optionsBridgeFactory = configForOptions.bridgeFactory;
        ComponentProvider bridgeComponentProvider = new ComponentProvider(optionsContextProvider, optionsContextSource, this.environmentProvider, optionsBridgeFactory, 7);
        // Request-options group: eight first-list entries (the config's listener, observer,
        // callback and handler plus the four built above) and four second-list entries (the
        // config's listener, observer, callback and handler sets), matching capacities 8 and 4.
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
        // Depends on eventListenerSetProvider, so it follows the event group; createRequestHandler
        // reads it, and MapProvider 16 over it joins the primary group.
        adSignalHolderProvider = LazyProvider.of(new UnaryFactory(eventListenerSetProvider, 28));
        MapProvider signalHolderMapProvider = new MapProvider(adSignalHolderProvider, 16);
        LazyProvider primarySettings = this.appComponent.settings;
        LazyProvider responsePrimaryProvider = LazyProvider.of(new CombinedProvider(adResponseHolderProvider, primarySettings, 17));
        LazyProvider requestPrimaryProvider = LazyProvider.of(new CombinedProvider(combinedRequestProvider, environmentDelegateProvider, 7));
        ListWrapper executorPrimaryWrapper = new ListWrapper(executorComboProvider, 17);
        // Primary group, capacities 3 and 2: the signal holder map, a response pairing under 17
        // and executor ListWrapper 17 go first; the config's primary listener set and the request
        // pairing under 7 go second. ListWrapper 0 wraps the set.
        List primaryProviders = new ArrayList<>(3);
        List primarySetProviders = new ArrayList<>(2);
        primarySetProviders.add(this.configModule.primaryListenerSet);
        primaryProviders.add(signalHolderMapProvider);
        primaryProviders.add(responsePrimaryProvider);
        primarySetProviders.add(requestPrimaryProvider);
        primaryProviders.add(executorPrimaryWrapper);
        ListProviders primarySet = new ListProviders(primaryProviders, primarySetProviders);
        primaryListProvider = LazyProvider.of(new ListWrapper(primarySet, 0));
        // Collections.emptyList() is immutable, so any add to this first list throws
        // UnsupportedOperationException; the singleton group has entries only in its second list.
        List singletonProviders = Collections.emptyList();
        List singletonSetProviders = new ArrayList<>(1);
        singletonSetProviders.add(this.configModule.singletonListenerSet);
        ListProviders singletonSet = new ListProviders(singletonProviders, singletonSetProviders);
        singletonListProvider = LazyProvider.of(new SingletonProvider(singletonSet));
        // Secondary group: the request pairing under integer 19 in the first list and
        // configProvider under ListWrapper 14 in the second; ListWrapper 2 wraps the set.
        LazyProvider requestSecondaryProvider = LazyProvider.of(new CombinedProvider(requestComposedProvider, chainedProvider, 19));
        ListWrapper configSecondaryWrapper = new ListWrapper(configProvider, 14);
        List secondaryProviders = new ArrayList<>(1);
        List secondarySetProviders = new ArrayList<>(1);
        secondaryProviders.add(requestSecondaryProvider);
        secondarySetProviders.add(configSecondaryWrapper);
        ListProviders secondarySet = new ListProviders(secondaryProviders, secondarySetProviders);
        secondaryListProvider = LazyProvider.of(new ListWrapper(secondarySet, 2));
        // Bid group, capacities 3 and 2: a response pairing under 14, adapter MapProvider 12 and
        // signalResult ListWrapper 12 go first; the config's bid listener set and configProvider
        // under ListWrapper 11 go second.
        AppComponent appForBid = this.appComponent;
        LazyProvider bidSettings = appForBid.settings;
        LazyProvider responseBidProvider = LazyProvider.of(new CombinedProvider(adResponseHolderProvider, bidSettings, 14));
        MapProvider adapterBidProvider = new MapProvider(adapterProvider, 12);
        ListWrapper configBidWrapper = new ListWrapper(configProvider, 11);
        LazyProvider bidExecutorSupplier = this.configModule.executorSupplier;
        ApplicationProvider bidApplication = appForBid.applicationProvider;
        // A CollectorProvider over the application and the config's executor supplier, integer 5;
        // it is created here because the bid group needs it.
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
        // The bid set goes through SequenceProvider, and ActivityProvider 10 then combines it with
        // the bid lookup set and the app parameters source to form bidHolderProvider.
        SequenceProvider bidSequenceProvider = new SequenceProvider(bidSet);
        LazyProvider requestBidProvider = LazyProvider.of(new CombinedProvider(requestComposedProvider, chainedProvider, 13));
        List bidLookupProviders = new ArrayList<>(1);
        // The bid lookup set has only the request pairing under integer 13; its second list is the
        // immutable empty list.
        List bidLookupSetProviders = Collections.emptyList();
        bidLookupProviders.add(requestBidProvider);
        ListProviders bidLookupSet = new ListProviders(bidLookupProviders, bidLookupSetProviders);
        LazyProvider bidParametersSource = this.appComponent.parametersSource;
        bidHolderProvider = LazyProvider.of(new ActivityProvider(bidSequenceProvider, bidLookupSet, bidParametersSource, 10));
        // Merged group: parametersHolderProvider passes through ListWrapper 23 and then
        // ListWrapper 21 into the second list, signalResultProvider through ListWrapper 13 into
        // the first; ListWrapper 6 wraps the set, which is then paired with primaryListProvider
        // under integer 26.
        LazyProvider parametersListProvider = LazyProvider.of(new ListWrapper(this.parametersHolderProvider, 23));
        ListWrapper parametersListWrapper = new ListWrapper(parametersListProvider, 21);
        ListWrapper signalResultListWrapper = new ListWrapper(signalResultProvider, 13);
        List mergedProviders = new ArrayList<>(1);
        List mergedSetProviders = new ArrayList<>(1);
        mergedSetProviders.add(parametersListWrapper);
        mergedProviders.add(signalResultListWrapper);
        ListProviders mergedSet = new ListProviders(mergedProviders, mergedSetProviders);
        LazyProvider mergedSetProvider = LazyProvider.of(new ListWrapper(mergedSet, 6));
        mergedListProvider = LazyProvider.of(new CombinedProvider(primaryListProvider, mergedSetProvider, 26));
        // Logger group: a LoggerProvider over the event listener set and the environment, integer
        // 3, becomes the only first-list entry through ListWrapper 18, with an immutable empty
        // second list, and ListWrapper 10 wraps the set.
        LazyProvider eventLoggerProvider = LazyProvider.of(new LoggerProvider(eventListenerSetProvider, this.environmentProvider, 3));
        ListWrapper eventLoggerWrapper = new ListWrapper(eventLoggerProvider, 18);
        List loggerProviders = new ArrayList<>(1);
        List loggerSetProviders = Collections.emptyList();
        loggerProviders.add(eventLoggerWrapper);
        ListProviders loggerSet = new ListProviders(loggerProviders, loggerSetProviders);
        loggerListProvider = LazyProvider.of(new ListWrapper(loggerSet, 10));
        // Environment group: entries only in the second list (the config's environment listener
        // set, the fourth request pairing under integer 6, configProvider under ListWrapper 19);
        // ActivityProvider 11 joins the set with the config context and the environment.
        LazyProvider requestEnvironmentStateProvider = LazyProvider.of(new CombinedProvider(combinedRequestProvider, environmentDelegateProvider, 6));
        ListWrapper configEnvironmentWrapper = new ListWrapper(configProvider, 19);
        List environmentProviders = Collections.emptyList();
        List environmentSetProviders = new ArrayList<>(3);
        environmentSetProviders.add(this.configModule.environmentListenerSet);
        environmentSetProviders.add(requestEnvironmentStateProvider);
        environmentSetProviders.add(configEnvironmentWrapper);
        ListProviders environmentSet = new ListProviders(environmentProviders, environmentSetProviders);
        ConfigModule configForService = this.configModule;
        LazyProvider serviceContextProvider = configForService.contextProvider;
        EnvironmentFactory serviceEnvironment = this.environmentProvider;
        LazyProvider environmentActivityProvider = LazyProvider.of(new ActivityProvider(serviceContextProvider, environmentSet, serviceEnvironment, 11));
        // ActivityProvider 9 joins the config context, the app context source and the environment,
        // and CombinedProvider 10 pairs the config context with that result; both go to
        // AggregateProvider. serviceContextProvider, sourceContextProvider and
        // combinedContextProvider are three reads of the same config field.
        LazyProvider sourceContextProvider = configForService.contextProvider;
        AppComponent appForService = this.appComponent;
        ContextSource serviceContextSource = appForService.contextSource;
        LazyProvider contextSourceActivityProvider = LazyProvider.of(new ActivityProvider(sourceContextProvider, serviceContextSource, serviceEnvironment, 9));
        LazyProvider combinedContextProvider = configForService.contextProvider;
        LazyProvider contextCombinedProvider = LazyProvider.of(new CombinedProvider(combinedContextProvider, contextSourceActivityProvider, 10));
        // Service group: the SystemServiceProvider over the EventModule and app settings, integer
        // 1, plus the config's service listener set, wrapped by ListWrapper 1.
        LazyProvider serviceSettings = appForService.settings;
        SystemServiceProvider settingsServiceProvider = new SystemServiceProvider(eventModule, serviceSettings, 1);
        List serviceProviders = new ArrayList<>(1);
        List serviceSetProviders = new ArrayList<>(1);
        serviceSetProviders.add(this.configModule.serviceListenerSet);
        serviceProviders.add(settingsServiceProvider);
        ListProviders serviceSet = new ListProviders(serviceProviders, serviceSetProviders);
        LazyProvider serviceListProvider = LazyProvider.of(new ListWrapper(serviceSet, 1));
        // Local aliases of the display controller, event listener set, primary list and media
        // listener fields, so AggregateProvider and ResultProvider receive those same provider
        // objects.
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
        // Takes nineteen providers plus integer 1, drawn from many of the groups above, so it has
        // to be built after all of them.
        aggregateProvider = LazyProvider.of(new AggregateProvider(display, eventListeners, consentState, primaryList, states, resultSettings, environmentActivityProvider, combinedRequestProvider, contextCombinedProvider, contextSourceActivityProvider, resultRendererSource, serviceListProvider, resultAdLoaderSource, resultAdLoaderConfig, resultMediationSource, resultExecutorSource,
                mediaListeners, composedSettingsProvider, sharedDefaultProvider, 1));
        resultProvider = LazyProvider.of(new ResultProvider(display, mediaListeners, requestBuilderProvider, eventListeners, requestOptionsProvider, bidHolderProvider, states, singletonListProvider, primaryList, loggerListProvider, secondaryListProvider));
    }

    /**
     * Calls get on the provider and casts the result; a result that is not a ParametersHolder
     * throws ClassCastException.
     */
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
     * Assembles a RequestHandler from the Environment, ConfigModule, EventModule and the providers
     * built in the constructor: first a SessionState for the request, then a SignalHolder of
     * secondary validator bindings, then the remaining holders one after another. Each provider is
     * asked with get and cast to the type the constructors below expect.
     */
    @Override
    public final RequestHandler createRequestHandler() {
        Environment environment = this.environment;
        // The environment's request params and request source are cast and passed to
        // Checks.checkNotNull before the state objects are built from them.
        AdRequestParams requestParams = (AdRequestParams) environment.requestParams;
        Checks.checkNotNull(requestParams);
        AdRequestSource adRequestSource = (AdRequestSource) environment.requestSource;
        Checks.checkNotNull(adRequestSource);
        ParametersHolder parametersHolder = (ParametersHolder) this.parametersHolderProvider.get();
        RequestOptions requestOptions = (RequestOptions) this.requestOptionsProvider.get();
        ConfigModule configModule = this.configModule;
        // The ad config is read straight from the config holder's field, not through a provider.
        AdConfig adConfig = configModule.configHolder.adConfig;
        Checks.checkNotNull(adRequestSource);
        SignalSource signalSource = (SignalSource) configModule.signalSource.get();
        RequestConfig requestConfig = environment.getRequestConfig();
        String sessionState = (String) configModule.stringSupplier.get();
        String adUnitId = (String) environment.adUnitId;
        // Groups the request source, the environment's ad unit id, the signal source, the
        // environment's request config and the supplied session string.
        RequestDataHolder requestDataHolder = new RequestDataHolder(adRequestSource, adUnitId, signalSource, requestConfig, sessionState);
        AdResponseHolder adResponseHolder = (AdResponseHolder) this.adResponseHolderProvider.get();
        // Validator list: the config holder's signal types first, then one binding of the context
        // holder to Validators.primary appended after them.
        ListBuilder validatorListBuilder = ReadOnlyList.builder(2);
        validatorListBuilder.addAll(configModule.configHolder.signalTypes);
        ContextHolder contextHolder = (ContextHolder) configModule.contextHolder.get();
        Validator validator = Validators.primary;
        Checks.checkNotNull(validator);
        validatorListBuilder.add(new ValidatorBinding(contextHolder, validator));
        ReadOnlyList validators = validatorListBuilder.build();
        ValidatorHolder validatorHolder = new ValidatorHolder(validators);
        AdLoaderManager adLoaderManager = (AdLoaderManager) this.adLoaderManagerProvider.get();
        // SessionState takes nine parts in this fixed order; the local holding it is named
        // adManager.
        SessionState adManager = new SessionState(requestParams, adRequestSource, parametersHolder, requestOptions, adConfig, requestDataHolder, adResponseHolder, validatorHolder, adLoaderManager);
        Context context = (Context) configModule.contextProvider.get();
        EventModuleBase eventModule = this.eventModule;
        // Read here as a ServiceHolder and cast again to ServiceImpl just before the
        // RequestHandler is built, so a holder of another type fails only at that later cast.
        ServiceHolder serviceHolder = (ServiceHolder) eventModule.serviceHolder;
        // Second list: the set the EventModule builds from the current Config, then the ad display
        // loader and the signal result, each bound to Validators.secondary. Getting the Config
        // goes through configProvider, which was built from the request-builder provider.
        ListBuilder listBuilder = ReadOnlyList.builder(3);
        Set associatedServices = eventModule.createSet((Config) this.configProvider.get());
        Checks.checkNotNull(associatedServices);
        listBuilder.addAll(associatedServices);
        AdDisplayLoader adDisplayLoader = (AdDisplayLoader) this.adDisplayLoaderProvider.get();
        Validator validator2 = Validators.secondary;
        listBuilder.add(new ValidatorBinding(adDisplayLoader, validator2));
        SignalResult signalResult = (SignalResult) this.signalResultProvider.get();
        listBuilder.add(new ValidatorBinding(signalResult, validator2));
        ReadOnlyList signals = listBuilder.build();
        SignalHolder signalHolder = new SignalHolder(signals);
        // Remaining handler parts: the bid holder, consent state, ad signal holder, app version
        // and permission holder, plus the EventModule's activity holder.
        BidHolder bidHolder = (BidHolder) this.bidHolderProvider.get();
        ConsentStatus consentState = (ConsentStatus) configModule.consentState.get();
        AdSignalHolder adSignalHolder = (AdSignalHolder) this.adSignalHolderProvider.get();
        Checks.checkNotNull(adRequestSource);
        AppVersionHolder appVersionHolder = (AppVersionHolder) this.appComponent.appVersion.get();
        PermissionHolder permissionHolder = (PermissionHolder) configModule.permissionHolder.get();
        ActivityHolder activityHolder = (ActivityHolder) eventModule.activityHolder;
        ServiceImpl serviceImpl = (ServiceImpl) serviceHolder;
        // Argument order follows the RequestHandler constructor; the ad request source is passed
        // again after being used inside the SessionState and RequestDataHolder.
        return new RequestHandler(adManager, context, serviceImpl, activityHolder, signalHolder, bidHolder, consentState, adSignalHolder, adRequestSource, appVersionHolder, permissionHolder);
    }

    /**
     * Service-scoped counterpart of the outer wiring, built with CachedSource.of instead of
     * LazyProvider.of and drawing on a ServiceComponent and a PlatformModule; it overrides
     * analyticsListener, responseListener and createController, and adds two listener-set builders
     * and rootListener.
     */
    public static class ForService extends RequestComponent {
      public final AppComponent appComponent;
      public final ServiceComponent serviceComponent;
      public final RequestEnvironment environment;
      public final PlatformModule platform;
      /**
       * Wraps the RequestEnvironment; passed to many factories below, either as providerFactory or
       * as this.providerFactory.
       */
      public final EnvironmentFactory providerFactory;
      /**
       * Pairs the service logger provider with providerFactory under integer 23; SingleFactory 18
       * puts it into the root group and SingleFactory 19 into the impression group.
       */
      public final CachedSource primaryProvider;
      public final CachedSource storageProvider;
      /**
       * Paired with storageProvider by four PairFactories, integers 5, 4, 7 and 6, for the root,
       * analytics, topics and main groups, and also passed to MainFactory.
       */
      public final CachedSource networkProvider;
      /**
       * Built from the platform module; ExecutorFactory, BidFactory and the timer factory all take
       * this one object.
       */
      public final ThreadPoolFactory threadPool;
      /**
       * Read by createController and rootListener, and wrapped twice, by WrapperFactory 23 and
       * then 21, for the upload group.
       */
      public final CachedSource rootProvider;
      /**
       * Paired with the app clock source under seven integers, 12, 15, 18, 11, 22, 17 and 14, one
       * pairing per group that needs it; createController casts its own result to
       * PreconditionsChecker.
       */
      public final CachedSource preconditionsProvider;
      public final CachedSource validatorProvider;
      public final CachedSource permissionProvider;
      public final CachedSource adConfigProvider;
      /**
       * Feeds six SingleFactories, integers 11, 13, 10, 15, 14 and 12, for the request, analytics,
       * response, signals, impression and asset groups.
       */
      public final CachedSource bidProvider;
      public final SingleFactory bidMapProvider;
      public final SingleFactory settingsProvider;
      public final CachedSource adLoaderProvider;
      public final CachedSource adRenderProvider;
      /**
       * Wrapped by WrapperFactory 15, 16 and 17 for the analytics, impression and topics groups.
       */
      public final CachedSource timerSource;
      /**
       * Built from the analytics group and read by analyticsListener and both listener-set
       * builders; bidderProvider takes it, so it has to come first.
       */
      public final CachedSource analyticsProvider;
      /**
       * Used by PlatformBindingFactory 0 in the request group, by WrapperFactory 14, 11 and 19 in
       * the event, asset and main groups, and by createController, which passes its result to
       * platform.bidderListeners.
       */
      public final CachedSource bidderProvider;
      public final CachedSource auctionProvider;
      public final CachedSource requestProvider;
      public final CachedSource responseProvider;
      public final CachedSource signalsProvider;
      public final CachedSource tokenProvider;
      public final CachedSource sizeProvider;
      public final CachedSource impressionProvider;
      /**
       * UnaryFactory 28 over requestProvider, so it follows the request group; SingleFactory 16
       * carries it into the topics group and createController reads it.
       */
      public final CachedSource delegateProvider;
      public final CachedSource topicsProvider;
      public final CachedSource tagsProvider;
      public final CachedSource eventProvider;
      /**
       * Combines the context module and the service scheduler provider under integer 5;
       * WrapperFactory 12 and 13 carry it into the asset and upload groups, and createController
       * registers its result on the background executor.
       */
      public final CachedSource cacheProvider;
      public final CachedSource assetProvider;
      public final CachedSource uploadProvider;
      public final CachedSource mainProvider;

      /**
       * Follows the same ordering rule as the outer constructor: each factory is created after
       * every binding it receives, so storageProvider precedes the fetch chain, analyticsProvider
       * precedes bidderProvider, requestProvider precedes delegateProvider and topicsProvider
       * precedes uploadProvider.
       */
      public ForService(AppComponent appComponent, ServiceComponent serviceComponent,
          RequestEnvironment environment, PlatformModule platform) {
        this.appComponent = appComponent;
        this.serviceComponent = serviceComponent;
        this.environment = environment;
        this.platform = platform;
        this.providerFactory = new EnvironmentFactory(environment);
        LazyProvider contextSource = serviceComponent.loggerProvider;
        ValueSource timingSource = appComponent.timingSource;
        primaryProvider = CachedSource.of(new PairFactory(contextSource, this.providerFactory, 23));
        CachedSource primaryRootBinding = CachedSource.of(new SingleFactory(primaryProvider, 18));
        // Wraps the app cache source in UnaryFactory 18; the network chain uses it twice.
        CachedSource cacheBinding = CachedSource.of(new UnaryFactory(appComponent.cacheSource, 18));
        storageProvider = CachedSource.of(new UnaryFactory(this.providerFactory, 19));
        ValueSource protocolSource = NetworkModule.protocolSource;
        // Network chain: fetchBinding combines the worker pool, storageProvider and the protocol
        // source; it is wrapped once with the context module and once with cacheBinding, and both
        // results feed networkProvider.
        CachedSource fetchBinding =
            CachedSource.of(new TripleFactory(appComponent.workerPool, storageProvider, protocolSource, 3));
        CachedSource contextFetchBinding =
            CachedSource.of(new PairFactory(appComponent.contextModule, fetchBinding, 2));
        CachedSource cachedFetchBinding = CachedSource.of(new PairFactory(fetchBinding, cacheBinding, 3));
        networkProvider = CachedSource.of(new QuintupleFactory(cacheBinding, contextFetchBinding,
            appComponent.clockSource, cachedFetchBinding, appComponent.networkSource, 0));
        CachedSource networkRootBinding = CachedSource.of(new PairFactory(networkProvider, storageProvider, 5));
        // Executor path for the root group: the platform's thread pool, an ExecutorFactory over
        // it, then ExecutorBindingFactory 5 as a first-list entry.
        threadPool = new ThreadPoolFactory(platform);
        ExecutorFactory executor = new ExecutorFactory(threadPool);
        ExecutorBindingFactory executorBinding = new ExecutorBindingFactory(executor, 5);
        int sizeHint = ListenerSetFactory.sizeHint;
        // Root group: primaryRootBinding and the executor binding first, the service preferences
        // reader, settings source and network pairing under 5 second, matching capacities 2 and 3;
        // SingleFactory 25 wraps it.
        List rootItems = new ArrayList<>(2);
        List rootCollections = new ArrayList<>(3);
        rootCollections.add(serviceComponent.preferencesReader);
        rootCollections.add(serviceComponent.settingsSource);
        rootItems.add(primaryRootBinding);
        rootCollections.add(networkRootBinding);
        rootItems.add(executorBinding);
        ListenerSetFactory rootSet = new ListenerSetFactory(rootItems, rootCollections);
        rootProvider = CachedSource.of(new SingleFactory(rootSet, 25));
        preconditionsProvider = CachedSource.of(PreconditionsModule.checkerSource);
        CachedSource clockSource = appComponent.clockSource;
        // validatorProvider is the first preconditions pairing and is built early because the
        // request group takes it.
        validatorProvider = CachedSource.of(new PairFactory(preconditionsProvider, clockSource, 12));
        // Both read the RequestEnvironment; deviceFactory feeds the bid, ad loader and ad render
        // providers, appFactory only the bid config binding.
        DeviceInfoFactory deviceFactory = new DeviceInfoFactory(environment);
        AppInfoFactory appFactory = new AppInfoFactory(environment);
        CachedSource contextBinding = CachedSource.of(new ContextBoundFactory(appComponent.contextModule, 6));
        permissionProvider = CachedSource.of(PermissionModule.permissionSource);
        // adConfigProvider must exist before bidConfigBinding, which takes it; MainFactory takes
        // it as well.
        adConfigProvider = CachedSource.of(new SextupleFactory(appComponent.contextModule, appComponent.storageSource,
            contextBinding, permissionProvider, appComponent.cookieSource, appComponent.taskSource, 0));
        CachedSource bidConfigBinding = CachedSource.of(new SextupleFactory(appComponent.idSource,
            appComponent.configSource, providerFactory, appFactory, adConfigProvider, serviceComponent.schedulerProvider, 11));
        PlatformSwitchFactory platformSwitch = new PlatformSwitchFactory(platform, 0);
        // BidFactory receives thirteen inputs plus integer 1, including the bid config binding, a
        // platform switch and threadPool; the ad config provider it gets is the service
        // component's, not this class's adConfigProvider field.
        bidProvider = CachedSource.of(new BidFactory(appComponent.contextModule, appComponent.clockSource,
            appComponent.taskSource, deviceFactory, providerFactory, serviceComponent.adConfigProvider, bidConfigBinding,
            platformSwitch, threadPool, appComponent.scheduleSource, serviceComponent.bidCache,
            serviceComponent.schedulerProvider, serviceComponent.auctionProvider, 1));
        bidMapProvider = new SingleFactory(bidProvider, 11);
        // Pairs providerFactory with the app settings source under integer 1, then SingleFactory
        // 21 wraps it for the request group.
        CachedSource settingsBinding = CachedSource.of(new PairFactory(providerFactory, appComponent.settingsSource, 1));
        settingsProvider = new SingleFactory(settingsBinding, 21);
        // adLoaderProvider and adRenderProvider share the context module, render source, device
        // factory, environment and id source; PairFactories 21, 20, 19 and 13 combine the two for
        // the analytics, response, event and loader-asset groups.
        adLoaderProvider = CachedSource.of(new SextupleFactory(appComponent.contextModule, appComponent.renderSource,
            appComponent.versionSource, deviceFactory, providerFactory, appComponent.idSource, 4));
        adRenderProvider = CachedSource.of(new SeptupleFactory(appComponent.contextModule, appComponent.renderSource,
            deviceFactory, providerFactory, appComponent.idSource, appComponent.uiSource,
            serviceComponent.rendererContext, 2));
        CachedSource loaderAnalyticsBinding = CachedSource.of(new PairFactory(adLoaderProvider, adRenderProvider, 21));
        CachedSource preconditionsAnalyticsBinding =
            CachedSource.of(new PairFactory(preconditionsProvider, clockSource, 15));
        // Auxiliary group: a preconditions pairing under 18 first and the service settings monitor
        // second; the set is paired with providerFactory under 24 and wrapped by UnaryFactory 29,
        // which joins the analytics group.
        CachedSource auxiliaryBinding = CachedSource.of(new PairFactory(preconditionsProvider, clockSource, 18));
        List auxiliaryItems = new ArrayList<>(1);
        List auxiliaryCollections = new ArrayList<>(1);
        auxiliaryCollections.add(this.serviceComponent.settingsMonitor);
        auxiliaryItems.add(auxiliaryBinding);
        ListenerSetFactory auxiliarySet = new ListenerSetFactory(auxiliaryItems, auxiliaryCollections);
        CachedSource auxiliarySetBinding = CachedSource.of(new PairFactory(auxiliarySet, providerFactory, 24));
        UnaryFactory auxiliaryAnalytics = new UnaryFactory(auxiliarySetBinding, 29);
        SingleFactory bidAnalytics = new SingleFactory(bidProvider, 13);
        CachedSource networkAnalyticsBinding = CachedSource.of(new PairFactory(networkProvider, storageProvider, 4));
        ValueSource activitySource = SdkUtil.activitySource;
        timerSource = CachedSource.of(new QuintupleFactory(this.appComponent.contextModule, threadPool, providerFactory,
            this.appComponent.workerPool, activitySource, 1));
        WrapperFactory timerAnalytics = new WrapperFactory(timerSource, 15);
        // Analytics group: seven first-list entries (the service ad config and view watchers, the
        // loader pairing under 21, a preconditions pairing under 15, the auxiliary factory, bid
        // SingleFactory 13, timer WrapperFactory 15) and three second-list entries, matching
        // capacities 7 and 3; SingleFactory 24 wraps it.
        List analyticsItems = new ArrayList<>(7);
        List analyticsCollections = new ArrayList<>(3);
        analyticsItems.add(this.serviceComponent.adConfigWatcher);
        analyticsItems.add(this.serviceComponent.viewWatcher);
        analyticsCollections.add(this.serviceComponent.preferencesListener);
        analyticsCollections.add(this.serviceComponent.downloadConfig);
        analyticsItems.add(loaderAnalyticsBinding);
        analyticsItems.add(preconditionsAnalyticsBinding);
        analyticsItems.add(auxiliaryAnalytics);
        analyticsItems.add(bidAnalytics);
        analyticsCollections.add(networkAnalyticsBinding);
        analyticsItems.add(timerAnalytics);
        ListenerSetFactory analyticsSet = new ListenerSetFactory(analyticsItems, analyticsCollections);
        analyticsProvider = CachedSource.of(new SingleFactory(analyticsSet, 24));
        // Needs analyticsProvider, so it follows the analytics group; it also takes
        // providerFactory, the app task source and a SlotNameFactory over the environment.
        SlotNameFactory slotFactory = new SlotNameFactory(environment);
        bidderProvider = CachedSource.of(new QuadrupleFactory(analyticsProvider, this.providerFactory,
            this.appComponent.taskSource, slotFactory, 6));
        PlatformBindingFactory bidderBinding = new PlatformBindingFactory(platform, bidderProvider, 0);
        // Auction inputs: a MonitorBindingFactory over the context module and listener factory,
        // the tracker source, a PlatformRendererFactory and the activity source; WrapperFactory 20
        // carries the result into the request group.
        MonitorBindingFactory monitorBinding =
            new MonitorBindingFactory(this.appComponent.contextModule, this.serviceComponent.listenerFactory);
        PlatformRendererFactory rendererFactory = new PlatformRendererFactory(platform);
        auctionProvider = CachedSource.of(new QuintupleFactory(monitorBinding, this.appComponent.contextModule,
            this.appComponent.trackerSource, rendererFactory, activitySource, 2));
        WrapperFactory auctionRequest = new WrapperFactory(auctionProvider, 20);
        // Request group: six first-list entries (the service ad config listener and view observer,
        // validatorProvider, bidMapProvider, settingsProvider, the auction wrapper) and three
        // second-list entries (the service preferences watcher, settings validator, bidder
        // binding), matching capacities 6 and 3; SingleFactory 26 wraps it.
        List requestItems = new ArrayList<>(6);
        List requestCollections = new ArrayList<>(3);
        requestItems.add(this.serviceComponent.adConfigListener);
        requestCollections.add(this.serviceComponent.preferencesWatcher);
        requestCollections.add(this.serviceComponent.settingsValidator);
        requestItems.add(this.serviceComponent.viewObserver);
        requestItems.add(validatorProvider);
        requestItems.add(bidMapProvider);
        requestItems.add(settingsProvider);
        requestCollections.add(bidderBinding);
        requestItems.add(auctionRequest);
        ListenerSetFactory requestSet = new ListenerSetFactory(requestItems, requestCollections);
        requestProvider = CachedSource.of(new SingleFactory(requestSet, 26));
        // Response group: five first-list entries (service ad config observer and view monitor,
        // the loader pairing under 20, a preconditions pairing under 11, bid SingleFactory 10) and
        // three second-list entries, the last being the preferences source and listener factory
        // paired under 9 inside SingleFactory 17.
        CachedSource loaderResponseBinding = CachedSource.of(new PairFactory(adLoaderProvider, adRenderProvider, 20));
        CachedSource preconditionsResponseBinding =
            CachedSource.of(new PairFactory(preconditionsProvider, this.appComponent.clockSource, 11));
        CachedSource preferencesBinding = CachedSource.of(
            new PairFactory(this.appComponent.preferencesSource, this.serviceComponent.listenerFactory, 9));
        CachedSource preferencesResponseBinding = CachedSource.of(new SingleFactory(preferencesBinding, 17));
        SingleFactory bidResponse = new SingleFactory(bidProvider, 10);
        List responseItems = new ArrayList<>(5);
        List responseCollections = new ArrayList<>(3);
        responseItems.add(this.serviceComponent.adConfigObserver);
        responseItems.add(this.serviceComponent.viewMonitor);
        responseCollections.add(this.serviceComponent.preferencesTracker);
        responseCollections.add(this.serviceComponent.topicsConfig);
        responseItems.add(loaderResponseBinding);
        responseItems.add(preconditionsResponseBinding);
        responseCollections.add(preferencesResponseBinding);
        responseItems.add(bidResponse);
        ListenerSetFactory responseSet = new ListenerSetFactory(responseItems, responseCollections);
        responseProvider = CachedSource.of(new SingleFactory(responseSet, 23));
        // Signals group: bid SingleFactory 15 first and the service settings reader second,
        // wrapped by WrapperFactory 7; createController reads the result as a SignalsCollector.
        SingleFactory bidSignals = new SingleFactory(bidProvider, 15);
        List signalsItems = new ArrayList<>(1);
        List signalsCollections = new ArrayList<>(1);
        signalsCollections.add(this.serviceComponent.settingsReader);
        signalsItems.add(bidSignals);
        ListenerSetFactory signalsSet = new ListenerSetFactory(signalsItems, signalsCollections);
        signalsProvider = CachedSource.of(new WrapperFactory(signalsSet, 7));
        // Token group: providerFactory paired with the app config source under 25, SingleFactory
        // 9, and the service settings tracker, wrapped by WrapperFactory 9.
        ConfigSource configSource = this.appComponent.configSource;
        CachedSource tokenBinding = CachedSource.of(new PairFactory(this.providerFactory, configSource, 25));
        SingleFactory tokenItem = new SingleFactory(tokenBinding, 9);
        List tokenItems = new ArrayList<>(1);
        List tokenCollections = new ArrayList<>(1);
        tokenCollections.add(this.serviceComponent.settingsTracker);
        tokenItems.add(tokenItem);
        ListenerSetFactory tokenSet = new ListenerSetFactory(tokenItems, tokenCollections);
        tokenProvider = CachedSource.of(new WrapperFactory(tokenSet, 9));
        // Size group: a preconditions pairing under 22 first and the service settings writer
        // second, wrapped by WrapperFactory 8; both listener-set builders and MainFactory read it.
        CachedSource sizeBinding =
            CachedSource.of(new PairFactory(preconditionsProvider, this.appComponent.clockSource, 22));
        List sizeItems = new ArrayList<>(1);
        List sizeCollections = new ArrayList<>(1);
        sizeCollections.add(this.serviceComponent.settingsWriter);
        sizeItems.add(sizeBinding);
        ListenerSetFactory sizeSet = new ListenerSetFactory(sizeItems, sizeCollections);
        sizeProvider = CachedSource.of(new WrapperFactory(sizeSet, 8));
        // Impression group: eight first-list entries, the last four being primaryProvider under
        // SingleFactory 19, bid SingleFactory 14, timer WrapperFactory 16 and a QuadrupleFactory
        // over the logger provider, worker pool, providerFactory and listener factory; four
        // service entries go into the second list, and SingleFactory 27 wraps it.
        CachedSource primaryImpressionBinding = CachedSource.of(new SingleFactory(primaryProvider, 19));
        SingleFactory bidImpression = new SingleFactory(bidProvider, 14);
        WrapperFactory timerImpression = new WrapperFactory(timerSource, 16);
        QuadrupleFactory contextImpression = new QuadrupleFactory(this.serviceComponent.loggerProvider,
            this.appComponent.workerPool, this.providerFactory, this.serviceComponent.listenerFactory, 7);
        List impressionItems = new ArrayList<>(8);
        List impressionCollections = new ArrayList<>(4);
        impressionItems.add(this.serviceComponent.adConfigMonitor);
        impressionCollections.add(this.serviceComponent.preferencesMonitor);
        impressionItems.add(this.serviceComponent.requestMonitor);
        impressionItems.add(this.serviceComponent.reportingObserver);
        impressionCollections.add(this.serviceComponent.settingsObserver);
        impressionCollections.add(this.serviceComponent.constantFactory);
        impressionCollections.add(this.serviceComponent.preferencesEditor);
        impressionItems.add(this.serviceComponent.bidCacheObserver);
        impressionItems.add(primaryImpressionBinding);
        impressionItems.add(bidImpression);
        impressionItems.add(timerImpression);
        impressionItems.add(contextImpression);
        ListenerSetFactory impressionSet = new ListenerSetFactory(impressionItems, impressionCollections);
        impressionProvider = CachedSource.of(new SingleFactory(impressionSet, 27));
        delegateProvider = CachedSource.of(new UnaryFactory(requestProvider, 28));
        // Topics group: the delegate SingleFactory 16, a preconditions pairing under 17 and timer
        // WrapperFactory 17 first; the service default factory and the network pairing under 7
        // second; WrapperFactory 0 wraps it.
        SingleFactory delegateTopics = new SingleFactory(delegateProvider, 16);
        CachedSource preconditionsTopicsBinding =
            CachedSource.of(new PairFactory(preconditionsProvider, this.appComponent.clockSource, 17));
        CachedSource networkTopicsBinding = CachedSource.of(new PairFactory(networkProvider, storageProvider, 7));
        WrapperFactory timerTopics = new WrapperFactory(timerSource, 17);
        List topicsItems = new ArrayList<>(3);
        List topicsCollections = new ArrayList<>(2);
        topicsCollections.add(this.serviceComponent.defaultFactory);
        topicsItems.add(delegateTopics);
        topicsItems.add(preconditionsTopicsBinding);
        topicsCollections.add(networkTopicsBinding);
        topicsItems.add(timerTopics);
        ListenerSetFactory topicsSet = new ListenerSetFactory(topicsItems, topicsCollections);
        topicsProvider = CachedSource.of(new WrapperFactory(topicsSet, 0));
        // The tags group has entries only in its second list; the first is the immutable empty
        // list, so any add to it throws UnsupportedOperationException.
        List tagsItems = Collections.emptyList();
        List tagsCollections = new ArrayList<>(1);
        tagsCollections.add(this.serviceComponent.presetFactory);
        ListenerSetFactory tagsSet = new ListenerSetFactory(tagsItems, tagsCollections);
        tagsProvider = CachedSource.of(new TagsFactory(tagsSet));
        // Event group: the loader pairing under 19 first and bidder WrapperFactory 14 second,
        // wrapped by WrapperFactory 2.
        CachedSource loaderEventBinding = CachedSource.of(new PairFactory(adLoaderProvider, adRenderProvider, 19));
        WrapperFactory bidderEvent = new WrapperFactory(bidderProvider, 14);
        List eventItems = new ArrayList<>(1);
        List eventCollections = new ArrayList<>(1);
        eventItems.add(loaderEventBinding);
        eventCollections.add(bidderEvent);
        ListenerSetFactory eventSet = new ListenerSetFactory(eventItems, eventCollections);
        eventProvider = CachedSource.of(new WrapperFactory(eventSet, 2));
        // Asset inputs: a preconditions pairing under 14, bid SingleFactory 12 and cache
        // WrapperFactory 12 in the first list, the service fallback factory and bidder
        // WrapperFactory 11 in the second; that set goes into an AssetSetFactory, and a second set
        // holds only the loader pairing under 13.
        CachedSource preconditionsAssetBinding =
            CachedSource.of(new PairFactory(preconditionsProvider, this.appComponent.clockSource, 14));
        SingleFactory bidAsset = new SingleFactory(bidProvider, 12);
        WrapperFactory bidderAsset = new WrapperFactory(bidderProvider, 11);
        cacheProvider = CachedSource.of(
            new DualFactory(this.appComponent.contextModule, this.serviceComponent.schedulerProvider, 5));
        WrapperFactory cacheAsset = new WrapperFactory(cacheProvider, 12);
        List assetItems = new ArrayList<>(3);
        List assetCollections = new ArrayList<>(2);
        assetCollections.add(this.serviceComponent.fallbackFactory);
        assetItems.add(preconditionsAssetBinding);
        assetItems.add(bidAsset);
        assetCollections.add(bidderAsset);
        assetItems.add(cacheAsset);
        ListenerSetFactory assetSet = new ListenerSetFactory(assetItems, assetCollections);
        AssetSetFactory assetSetFactory = new AssetSetFactory(assetSet);
        CachedSource loaderAssetBinding = CachedSource.of(new PairFactory(adLoaderProvider, adRenderProvider, 13));
        List loaderAssetItems = new ArrayList<>(1);
        List loaderAssetCollections = Collections.emptyList();
        loaderAssetItems.add(loaderAssetBinding);
        ListenerSetFactory loaderAssetSet = new ListenerSetFactory(loaderAssetItems, loaderAssetCollections);
        // Joins the asset set factory, the loader-only set and the app task source under integer
        // 10.
        assetProvider = CachedSource.of(
            new TripleFactory(assetSetFactory, loaderAssetSet, this.appComponent.taskSource, 10));
        // Upload group: rootProvider wrapped twice, under 23 and then 21, in the second list and
        // cache WrapperFactory 13 in the first; the set is wrapped by WrapperFactory 6 and paired
        // with topicsProvider under 26.
        CachedSource rootUploadBinding = CachedSource.of(new WrapperFactory(rootProvider, 23));
        WrapperFactory rootUpload = new WrapperFactory(rootUploadBinding, 21);
        WrapperFactory cacheUpload = new WrapperFactory(cacheProvider, 13);
        List uploadItems = new ArrayList<>(1);
        List uploadCollections = new ArrayList<>(1);
        uploadCollections.add(rootUpload);
        uploadItems.add(cacheUpload);
        ListenerSetFactory uploadSet = new ListenerSetFactory(uploadItems, uploadCollections);
        CachedSource uploadSetBinding = CachedSource.of(new WrapperFactory(uploadSet, 6));
        uploadProvider = CachedSource.of(new PairFactory(topicsProvider, uploadSetBinding, 26));
        // Main set: only second-list entries (the service placeholder factory, the network pairing
        // under 6, bidder WrapperFactory 19), then joined with the logger provider and
        // providerFactory under 11.
        CachedSource networkMainBinding = CachedSource.of(new PairFactory(networkProvider, storageProvider, 6));
        WrapperFactory bidderMain = new WrapperFactory(bidderProvider, 19);
        List mainItems = Collections.emptyList();
        List mainCollections = new ArrayList<>(3);
        mainCollections.add(this.serviceComponent.placeholderFactory);
        mainCollections.add(networkMainBinding);
        mainCollections.add(bidderMain);
        ListenerSetFactory mainSet = new ListenerSetFactory(mainItems, mainCollections);
        CachedSource mainSetBinding = CachedSource.of(
            new TripleFactory(this.serviceComponent.loggerProvider, mainSet, this.providerFactory, 11));
        // workerBinding joins the logger provider, worker pool and providerFactory under 9;
        // contextWorkerBinding pairs the logger provider with it under 10, and MainFactory takes
        // both.
        CachedSource workerBinding = CachedSource.of(new TripleFactory(this.serviceComponent.loggerProvider,
            this.appComponent.workerPool, this.providerFactory, 9));
        CachedSource contextWorkerBinding =
            CachedSource.of(new PairFactory(this.serviceComponent.loggerProvider, workerBinding, 10));
        // Platform group: the platform bound to the app clock source under 1 first and the service
        // static factory second, wrapped by WrapperFactory 1.
        PlatformBindingFactory clockBinding = new PlatformBindingFactory(platform, this.appComponent.clockSource, 1);
        List platformItems = new ArrayList<>(1);
        List platformCollections = new ArrayList<>(1);
        platformCollections.add(this.serviceComponent.staticFactory);
        platformItems.add(clockBinding);
        ListenerSetFactory platformSet = new ListenerSetFactory(platformItems, platformCollections);
        CachedSource platformSetBinding = CachedSource.of(new WrapperFactory(platformSet, 1));
        // MainFactory takes nineteen inputs plus integer 1, reaching back to the response,
        // request, topics and size providers, so it is the constructor's last statement.
        mainProvider = CachedSource.of(new MainFactory(responseProvider, requestProvider,
            this.serviceComponent.settingsDispatcher, topicsProvider, this.serviceComponent.settingsAggregator,
            this.appComponent.clockSource, mainSetBinding, networkProvider, contextWorkerBinding, workerBinding,
            this.appComponent.scheduleSource, platformSetBinding, this.appComponent.idSource,
            this.appComponent.configSource, this.appComponent.versionSource, this.appComponent.uiSource, sizeProvider,
            adConfigProvider, permissionProvider, 1));
      }

      @Override
      public final AnalyticsListener analyticsListener() {
        return (AnalyticsListener) analyticsProvider.get();
      }

      /**
       * Reads the response, size, analytics, request, impression, invalidation, topics, tags,
       * event and asset listeners in that order; the invalidation listener comes from the service
       * component's settings aggregator rather than from a field of this class.
       */
      public final SecondaryListenerSet createSecondaryListenerSet() {
        final ResponseListener response = (ResponseListener) responseProvider.get();
        final SizeListener size = (SizeListener) sizeProvider.get();
        final AnalyticsListener analytics = (AnalyticsListener) analyticsProvider.get();
        final RequestListener request = (RequestListener) requestProvider.get();
        final ImpressionListener impression = (ImpressionListener) impressionProvider.get();
        final InvalidationListener invalidate = (InvalidationListener) serviceComponent.settingsAggregator.get();
        final TopicsListener topics = (TopicsListener) topicsProvider.get();
        final TagsListener tags = (TagsListener) tagsProvider.get();
        final AdEventListener event = (AdEventListener) eventProvider.get();
        final AssetListener asset = (AssetListener) assetProvider.get();
        return new SecondaryListenerSet(response, size, analytics, request, impression, invalidate, topics, tags,
            event, asset);
      }

      @Override
      public final ResponseListener responseListener() {
        return (ResponseListener) responseProvider.get();
      }

      /**
       * Reads the same ten listeners in the same order as createSecondaryListenerSet and differs
       * only in building a PrimaryListenerSet.
       */
      public final PrimaryListenerSet createPrimaryListenerSet() {
        final ResponseListener response = (ResponseListener) responseProvider.get();
        final SizeListener size = (SizeListener) sizeProvider.get();
        final AnalyticsListener analytics = (AnalyticsListener) analyticsProvider.get();
        final RequestListener request = (RequestListener) requestProvider.get();
        final ImpressionListener impression = (ImpressionListener) impressionProvider.get();
        final InvalidationListener invalidate = (InvalidationListener) serviceComponent.settingsAggregator.get();
        final TopicsListener topics = (TopicsListener) topicsProvider.get();
        final TagsListener tags = (TagsListener) tagsProvider.get();
        final AdEventListener event = (AdEventListener) eventProvider.get();
        final AssetListener asset = (AssetListener) assetProvider.get();
        return new PrimaryListenerSet(response, size, analytics, request, impression, invalidate, topics, tags,
            event, asset);
      }

      /**
       * Assembles an AdController: first a SessionState from the environment's device and app
       * info, the root and impression listeners, a RequestDescriptor, the preconditions checker, a
       * session dispatcher and the signals collector; then a bidder dispatcher, and finally the
       * delegate, reporter, asset listener and SDK settings.
       */
      @Override
      public final AdController createController() {
        // Device and app info come from the RequestEnvironment and are passed to
        // Nulls.checkNotNull before use.
        final DeviceInfo device = (DeviceInfo) environment.deviceInfo;
        Nulls.checkNotNull(device);
        final AppInfo app = (AppInfo) environment.appInfo;
        Nulls.checkNotNull(app);
        final RootListener root = (RootListener) rootProvider.get();
        final ImpressionListener impression = (ImpressionListener) impressionProvider.get();
        // The service context's ad config, held in a local named timeSource and passed fifth to
        // SessionState.
        final AdConfig timeSource = serviceComponent.context.adConfig;
        Nulls.checkNotNull(app);
        final ServerConfig serverConfig = (ServerConfig) serviceComponent.adLoader.get();
        final RequestOptions options = environment.requestOptions();
        // The service component's module options yield the request id string that goes last into
        // the RequestDescriptor.
        final String requestId = (String) serviceComponent.moduleOptions.get();
        final String slotName = (String) environment.slotName;
        final RequestDescriptor descriptor = new RequestDescriptor(app, slotName, serverConfig, options, requestId);
        final PreconditionsChecker checker = (PreconditionsChecker) preconditionsProvider.get();
        // Session listeners: the service context's signal types first, then the settings-defaults
        // observer registered with AdExecutors.defaultExecutor, appended after them.
        final FrozenSetBuilder sessionBuilder = FrozenSet.builder(2);
        sessionBuilder.addAll(serviceComponent.context.signalTypes);
        final SessionObserver observer = (SessionObserver) serviceComponent.settingsDefaults.get();
        final TaskExecutor defaultExecutor = AdExecutors.defaultExecutor;
        Nulls.checkNotNull(defaultExecutor);
        sessionBuilder.add(new ListenerRegistration(observer, defaultExecutor));
        final FrozenSet sessionListeners = sessionBuilder.build();
        final SessionEventDispatcher sessionDispatcher = new SessionEventDispatcher(sessionListeners);
        final SignalsCollector signals = (SignalsCollector) signalsProvider.get();
        final SessionState session =
            new SessionState(device, app, root, impression, timeSource, descriptor, checker, sessionDispatcher, signals);
        // The service logger provider's result is used as the Android Context here.
        final Context context = (Context) serviceComponent.loggerProvider.get();
        final AdHost host = (AdHost) platform.host;
        // Bidder listeners: the set the platform returns for the bidder listener, then the auction
        // listener and the cache listener, each registered with AdExecutors.backgroundExecutor.
        final FrozenSetBuilder bidderBuilder = FrozenSet.builder(3);
        final Set bidderListeners = platform.bidderListeners((BidderListener) bidderProvider.get());
        Nulls.checkNotNull(bidderListeners);
        bidderBuilder.addAll(bidderListeners);
        final AuctionListener auction = (AuctionListener) auctionProvider.get();
        final TaskExecutor backgroundExecutor = AdExecutors.backgroundExecutor;
        bidderBuilder.add(new ListenerRegistration(auction, backgroundExecutor));
        final CacheListener cache = (CacheListener) cacheProvider.get();
        bidderBuilder.add(new ListenerRegistration(cache, backgroundExecutor));
        final FrozenSet bidderSet = bidderBuilder.build();
        final BidderEventDispatcher bidderDispatcher = new BidderEventDispatcher(bidderSet);
        final DelegateListener delegate = (DelegateListener) delegateProvider.get();
        final ErrorReporter reporter = (ErrorReporter) appComponent.reporterSource.get();
        final AssetListener asset = (AssetListener) assetProvider.get();
        // The settings come from the app state source's SdkState rather than from a provider of
        // this class.
        final SdkSettings settings = ((SdkState) appComponent.stateSource.get()).settings;
        // The platform host, already cast to AdHost, is cast again to AdHostImpl, so a host of
        // another type throws ClassCastException here.
        final AdHostImpl hostImpl = (AdHostImpl) host;
        final AdRenderer renderer = (AdRenderer) platform.renderer;
        return new AdController(session, context, hostImpl, bidderDispatcher, renderer, delegate, reporter, asset,
            settings);
      }

      /**
       * Returns the same provider's result that createController uses for its root listener.
       */
      public final RootListener rootListener() {
        return (RootListener) rootProvider.get();
      }
    }
}
