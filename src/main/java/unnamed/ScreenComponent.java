package unnamed;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * Screen-level dependency graph built on top of the app and service components.
 */
public final class ScreenComponent extends BaseComponent {
    public final AppComponent appComponent;
    public final AdServiceComponent2 dataComponent;
    public final ActivityHost activityHost;
    public final Environment providerHost;
    public final ProviderFactory providerFactory;
    public final LazyProvider contextProvider;
    public final LazyProvider clockProvider;
    public final LazyProvider sessionProvider;
    public final ViewHolder viewHolder;
    public final LazyProvider presenterFactoryProvider;
    public final LazyProvider preconditionsProvider;
    public final LazyProvider observerEntryProvider;
    public final EnvProvider envProvider;
    public final ResourceProvider resourceProvider;
    public final LazyProvider permissionProvider;
    public final LazyProvider bundleProvider;
    public final GlobalHolder globalHolder;
    public final LazyProvider requestProvider;
    public final LazyProvider observerModelProvider;
    public final LazyProvider previewProvider;
    public final LazyProvider previewConfigProvider;
    public final LazyProvider readModelProvider;
    public final LazyProvider formatterSourceProvider;
    public final LazyProvider timelineFactoryProvider;
    public final LazyProvider extraSourceProvider;
    public final LazyProvider observerSourceProvider;
    public final LazyProvider writeModelProvider;
    public final LazyProvider stringProvider;
    public final LazyProvider contextEntryProvider;
    public final LazyProvider targetModelProvider;
    public final LazyProvider exportModelProvider;
    public final LazyProvider importModelProvider;
    public final LazyProvider extraModelProvider;
    public final LifecycleProvider lifecycleProvider;
    public final LazyProvider dataEntriesProvider;
    public final LazyProvider pipelineProvider;

    /**
     * Wires every provider in dependency order. A local or field must be assigned before any later
     * line passes it on, so moving a line above the one that creates its input breaks the wiring.
     * No provider's get() is called in this constructor; values are only read in the methods
     * below.
     */
    public ScreenComponent(AppComponent appComponent, AdServiceComponent2 dataComponent, Environment environment,
                           ActivityHost activityHost) {
        this.appComponent = appComponent;
        this.dataComponent = dataComponent;
        this.activityHost = activityHost;
        this.providerHost = environment;
        this.providerFactory = new ProviderFactory(environment);
        LazyProvider contextSource = dataComponent.contextProvider;
        BaseProvider timer = appComponent.timer;
        // contextProvider has to exist first, because formatterEntry here and contextEntryProvider
        // further down both wrap it.
        this.contextProvider = LazyProvider.of(new CombinedProvider(contextSource, this.providerFactory, 23));
        LazyProvider formatterEntry = LazyProvider.of(new MapProvider(this.contextProvider, 18));
        LazyProvider fetchEntry = LazyProvider.of(new DelegateProvider(appComponent.fetchProvider, 18));
        // Assigned before activityEntry and the three session and clock pairs, which all receive
        // clockProvider.
        clockProvider = LazyProvider.of(new DelegateProvider(this.providerFactory, 19));
        BaseProvider timerProvider = Defaults.defaultTimer;
        LazyProvider activityEntry = LazyProvider.of(new ActivityProvider(appComponent.activityRoot, clockProvider, timerProvider, 3));
        LazyProvider parentEntry = LazyProvider.of(new CombinedProvider(appComponent.parentComponent, activityEntry, 2));
        LazyProvider activityFetchEntry = LazyProvider.of(new CombinedProvider(activityEntry, fetchEntry, 3));
        // Needs fetchEntry, parentEntry and activityFetchEntry from just above. It is later paired
        // with clockProvider three times, under trailing integers 5, 4 and 6, each as a separate
        // CombinedProvider.
        sessionProvider = LazyProvider.of(new SessionProvider(fetchEntry, parentEntry, appComponent.configProvider, activityFetchEntry, appComponent.networkSource, 0));
        LazyProvider sessionClockEntry = LazyProvider.of(new CombinedProvider(sessionProvider, clockProvider, 5));
        viewHolder = new ViewHolder(activityHost);
        ViewModelBridge bridge = new ViewModelBridge(viewHolder);
        ViewFactory viewFactory = new ViewFactory(bridge, 5);
        int listSize = ListProviders.UNSET;
        // Entries and sets are separate lists, so the interleaved adds keep their order only
        // within each list. Entries are formatterEntry then viewFactory (2). Sets are the primary
        // and secondary formatter sets then sessionClockEntry (3). The capacities match these
        // counts.
        List formatterEntries = new ArrayList<>(2);
        List formatterSets = new ArrayList<>(3);
        formatterSets.add(dataComponent.primaryFormatterSet);
        formatterSets.add(dataComponent.secondaryFormatterSet);
        formatterEntries.add(formatterEntry);
        formatterSets.add(sessionClockEntry);
        formatterEntries.add(viewFactory);
        ListProviders formatterProviders = new ListProviders(formatterEntries, formatterSets);
        presenterFactoryProvider = LazyProvider.of(new MapProvider(formatterProviders, 25));
        // Paired with appComponent.configProvider in eight separate CombinedProviders below, with
        // trailing integers 12, 11, 15, 18, 22, 16, 17 and 14.
        preconditionsProvider = LazyProvider.of(AdSourceFactory.INSTANCE);
        LazyProvider configProvider = appComponent.configProvider;
        observerEntryProvider = LazyProvider.of(new CombinedProvider(preconditionsProvider, configProvider, 12));
        envProvider = new EnvProvider(environment);
        resourceProvider = new ResourceProvider(environment);
        ParentComponent parentComponent = appComponent.parentComponent;
        LazyProvider signalProvider = LazyProvider.of(new SignalProvider(parentComponent, 6));
        // Assigned before bundleProvider, which takes it; it is passed again to the pipeline at
        // the end.
        permissionProvider = LazyProvider.of(PermissionChecker.INSTANCE);
        LazyProvider sharedProvider = appComponent.sharedProvider;
        bundleProvider = LazyProvider.of(new BundleProvider(parentComponent, appComponent.bundleSource, signalProvider, permissionProvider, appComponent.bundleStore, sharedProvider, 0));
        ProviderFactory factory = this.providerFactory;
        AdServiceComponent2 data = this.dataComponent;
        LazyProvider bundleTarget = data.bundleTarget;
        LazyProvider bundleEntry = LazyProvider.of(new BundleProvider(appComponent.previewStore, appComponent.dataStore, factory, resourceProvider, bundleProvider, bundleTarget, 11));
        // Must exist before requestProvider, which receives it together with viewHolder.
        // adPresenterProvider later gets the same two instances.
        globalHolder = new GlobalHolder(activityHost);
        LazyProvider requestBundleTarget = data.bundleTarget;
        // Feeds six MapProviders below, with trailing integers 11, 10, 13, 15, 14 and 12.
        // createRouteSet also reads its value directly as a CacheProvider.
        requestProvider = LazyProvider.of(new RequestProvider(parentComponent, appComponent.configProvider, sharedProvider, envProvider, factory, data.requestCache, bundleEntry, globalHolder, viewHolder, appComponent.requestSettings, data.requestQueue, requestBundleTarget, data.requestOptions, 1));
        MapProvider requestEntry = new MapProvider(requestProvider, 11);
        LazyProvider resourceEntry = LazyProvider.of(new CombinedProvider(factory, appComponent.resourceSource, 1));
        MapProvider resourceMap = new MapProvider(resourceEntry, 21);
        // Four entries: dataComponent.observerEntry, observerEntryProvider, requestEntry and
        // resourceMap. Two sets, both from the data component.
        List observerEntries = new ArrayList<>(4);
        List observerSets = new ArrayList<>(2);
        observerEntries.add(this.dataComponent.observerEntry);
        observerSets.add(this.dataComponent.observerSet);
        observerSets.add(this.dataComponent.observerExtraSet);
        observerEntries.add(observerEntryProvider);
        observerEntries.add(requestEntry);
        observerEntries.add(resourceMap);
        ListProviders observerProviders = new ListProviders(observerEntries, observerSets);
        observerModelProvider = LazyProvider.of(new MapProvider(observerProviders, 26));

        AppComponent app = this.appComponent;
        ParentComponent appParent = app.parentComponent;
        EnvProvider env = envProvider;
        ProviderFactory previewFactory = this.providerFactory;
        LazyProvider previewSource = app.previewSource;
        LazyProvider previewStore = app.previewStore;
        // previewProvider and previewConfigProvider take the same parent, source, environment,
        // factory and store. They are then paired four times, under 20, 21, 19 and 13, as separate
        // CombinedProviders.
        previewProvider = LazyProvider.of(new BundleProvider(appParent, previewSource, app.handlerProvider, env, previewFactory, previewStore, 4));
        AdServiceComponent2 previewData = this.dataComponent;
        LazyProvider clock = previewData.clock;
        previewConfigProvider = LazyProvider.of(new ConfigProvider(app.parentComponent, previewSource, env, previewFactory, previewStore, app.clientSettings, clock, 2));
        LazyProvider previewEntry = LazyProvider.of(new CombinedProvider(previewProvider, previewConfigProvider, 20));
        LazyProvider adSourceEntry = LazyProvider.of(new CombinedProvider(preconditionsProvider, app.configProvider, 11));
        BridgeFactory bridgeFactory = previewData.bridgeFactory;
        LazyProvider bridgeEntry = LazyProvider.of(new CombinedProvider(app.bridgeSource, bridgeFactory, 9));
        LazyProvider bridgeMap = LazyProvider.of(new MapProvider(bridgeEntry, 17));
        MapProvider requestMap = new MapProvider(requestProvider, 10);
        // Five entries and three sets. bridgeMap is the only set built in this component.
        List readEntries = new ArrayList<>(5);
        List readSets = new ArrayList<>(3);
        readEntries.add(this.dataComponent.readEntry);
        readEntries.add(this.dataComponent.readExtraEntry);
        readSets.add(this.dataComponent.readSet);
        readSets.add(this.dataComponent.readExtraSet);
        readEntries.add(previewEntry);
        readEntries.add(adSourceEntry);
        readSets.add(bridgeMap);
        readEntries.add(requestMap);
        ListProviders readProviders = new ListProviders(readEntries, readSets);
        readModelProvider = LazyProvider.of(new MapProvider(readProviders, 23));

        AppComponent bidApp = this.appComponent;
        ParentComponent bidParent = bidApp.parentComponent;
        // Wrapped twice under different integers: 21 for the timeline entries and 22 for the
        // action entries. createRouteSet also reads it directly.
        formatterSourceProvider = LazyProvider.of(new BidProvider(bidParent, viewHolder, this.providerFactory, bidApp.activityRoot, 4));
        DelegateProvider formatterSourceEntry = new DelegateProvider(formatterSourceProvider, 21);
        LazyProvider previewTimelineEntry = LazyProvider.of(new CombinedProvider(previewProvider, previewConfigProvider, 21));
        LazyProvider adSource = preconditionsProvider;
        LazyProvider executorProvider = bidApp.configProvider;
        LazyProvider adSourceTimelineEntry = LazyProvider.of(new CombinedProvider(adSource, executorProvider, 15));
        LazyProvider adSourceConfigEntry = LazyProvider.of(new CombinedProvider(adSource, executorProvider, 18));
        List configEntries = new ArrayList<>(1);
        List configSets = new ArrayList<>(1);
        configSets.add(this.dataComponent.configSet);
        configEntries.add(adSourceConfigEntry);
        ListProviders configProviders = new ListProviders(configEntries, configSets);
        // Reused twice: as listenerEntry (29) in the timeline entries and as listenerMap (0)
        // inside listenerSetProvider.
        LazyProvider listenerProvider = LazyProvider.of(new CombinedProvider(configProviders, this.providerFactory, 24));
        DelegateProvider listenerEntry = new DelegateProvider(listenerProvider, 29);
        MapProvider requestTimelineEntry = new MapProvider(requestProvider, 13);
        LazyProvider sessionTimelineEntry = LazyProvider.of(new CombinedProvider(sessionProvider, clockProvider, 4));
        // Seven entries: two from the data component, then formatterSourceEntry,
        // previewTimelineEntry, adSourceTimelineEntry, listenerEntry and requestTimelineEntry.
        // Three sets, the last being sessionTimelineEntry.
        List timelineEntries = new ArrayList<>(7);
        List timelineSets = new ArrayList<>(3);
        timelineEntries.add(this.dataComponent.timelineEntry);
        timelineEntries.add(this.dataComponent.timelineExtraEntry);
        timelineSets.add(this.dataComponent.timelineSet);
        timelineSets.add(this.dataComponent.timelineExtraSet);
        timelineEntries.add(formatterSourceEntry);
        timelineEntries.add(previewTimelineEntry);
        timelineEntries.add(adSourceTimelineEntry);
        timelineEntries.add(listenerEntry);
        timelineEntries.add(requestTimelineEntry);
        timelineSets.add(sessionTimelineEntry);
        ListProviders timelineProviders = new ListProviders(timelineEntries, timelineSets);
        timelineFactoryProvider = LazyProvider.of(new MapProvider(timelineProviders, 24));

        MapProvider requestExtraEntry = new MapProvider(requestProvider, 15);
        List extraSourceEntries = new ArrayList<>(1);
        List extraSourceSets = new ArrayList<>(1);
        extraSourceSets.add(this.dataComponent.extraSourceSet);
        extraSourceEntries.add(requestExtraEntry);
        ListProviders extraSourceProviders = new ListProviders(extraSourceEntries, extraSourceSets);
        // One entry and one set. observerSourceProvider and writeModelProvider below are built the
        // same way.
        extraSourceProvider = LazyProvider.of(new ValueProvider(extraSourceProviders, 7));

        LazyProvider dataStore = this.appComponent.dataStore;
        LazyProvider storeEntry = LazyProvider.of(new CombinedProvider(this.providerFactory, dataStore, 25));
        MapProvider storeMap = new MapProvider(storeEntry, 9);
        List observerSourceEntries = new ArrayList<>(1);
        List observerSourceSets = new ArrayList<>(1);
        observerSourceSets.add(this.dataComponent.observerSourceSet);
        observerSourceEntries.add(storeMap);
        ListProviders observerSourceProviders = new ListProviders(observerSourceEntries, observerSourceSets);
        observerSourceProvider = LazyProvider.of(new ValueProvider(observerSourceProviders, 9));

        LazyProvider writeExecutor = this.appComponent.configProvider;
        LazyProvider writeEntry = LazyProvider.of(new CombinedProvider(preconditionsProvider, writeExecutor, 22));
        List writeEntries = new ArrayList<>(1);
        List writeSets = new ArrayList<>(1);
        writeSets.add(this.dataComponent.writeSet);
        writeEntries.add(writeEntry);
        ListProviders writeProviders = new ListProviders(writeEntries, writeSets);
        writeModelProvider = LazyProvider.of(new ValueProvider(writeProviders, 8));

        LazyProvider listenerExecutor = this.appComponent.configProvider;
        LazyProvider adSourceListenerEntry = LazyProvider.of(new CombinedProvider(preconditionsProvider, listenerExecutor, 16));
        MapProvider listenerMap = new MapProvider(listenerProvider, 0);
        List listenerEntries = new ArrayList<>(2);
        List listenerSets = new ArrayList<>(1);
        listenerSets.add(this.dataComponent.listenerSet);
        listenerEntries.add(adSourceListenerEntry);
        listenerEntries.add(listenerMap);
        ListProviders listenerProviders = new ListProviders(listenerEntries, listenerSets);
        LazyProvider listenerSetProvider = LazyProvider.of(new MapProvider(listenerProviders, 29));
        // Takes timelineFactoryProvider, so it can only be built after the timeline lists above.
        stringProvider = LazyProvider.of(new ActivityProvider(this.providerFactory, timelineFactoryProvider, listenerSetProvider, 6));
        contextEntryProvider = LazyProvider.of(new MapProvider(this.contextProvider, 19));

        LazyProvider observerDelegate = LazyProvider.of(new DelegateProvider(observerModelProvider, 28));
        MapProvider observerMap = new MapProvider(observerDelegate, 16);
        LazyProvider targetExecutor = this.appComponent.configProvider;
        LazyProvider targetEntry = LazyProvider.of(new CombinedProvider(preconditionsProvider, targetExecutor, 17));
        List targetEntries = new ArrayList<>(2);
        List targetSets = new ArrayList<>(1);
        targetSets.add(this.dataComponent.targetSet);
        targetEntries.add(observerMap);
        targetEntries.add(targetEntry);
        ListProviders targetProviders = new ListProviders(targetEntries, targetSets);
        targetModelProvider = LazyProvider.of(new ValueProvider(targetProviders, 0));

        // Collections.emptyList() is immutable. This provider gets only the data component's
        // export set, and nothing can be appended to its entries.
        List exportEntries = Collections.emptyList();
        List exportSets = new ArrayList<>(1);
        exportSets.add(this.dataComponent.exportSet);
        ListProviders exportProviders = new ListProviders(exportEntries, exportSets);
        exportModelProvider = LazyProvider.of(new EmptyProvider(exportProviders));

        LazyProvider importEntry = LazyProvider.of(new CombinedProvider(previewProvider, previewConfigProvider, 19));
        List importEntries = new ArrayList<>(1);
        // Immutable empty set list, so importEntry is the only input here.
        List importSets = Collections.emptyList();
        importEntries.add(importEntry);
        ListProviders importProviders = new ListProviders(importEntries, importSets);
        importModelProvider = LazyProvider.of(new ValueProvider(importProviders, 2));

        LazyProvider extraExecutor = this.appComponent.configProvider;
        LazyProvider adSourceExtraEntry = LazyProvider.of(new CombinedProvider(preconditionsProvider, extraExecutor, 14));
        MapProvider requestExtraModelEntry = new MapProvider(requestProvider, 12);
        List extraEntries = new ArrayList<>(2);
        List extraSets = new ArrayList<>(1);
        extraSets.add(this.dataComponent.extraModelSet);
        extraEntries.add(adSourceExtraEntry);
        extraEntries.add(requestExtraModelEntry);
        ListProviders extraProviders = new ListProviders(extraEntries, extraSets);
        // Entries are adSourceExtraEntry then requestExtraModelEntry; the only set is
        // extraModelSet.
        SupplierProvider supplier = new SupplierProvider(extraProviders);
        LazyProvider previewExtraEntry = LazyProvider.of(new CombinedProvider(previewProvider, previewConfigProvider, 13));
        List previewExtraEntries = new ArrayList<>(1);
        List previewExtraSets = Collections.emptyList();
        previewExtraEntries.add(previewExtraEntry);
        ListProviders previewExtraProviders = new ListProviders(previewExtraEntries, previewExtraSets);
        AppComponent extraApp = this.appComponent;
        LazyProvider extraShared = extraApp.sharedProvider;
        extraModelProvider = LazyProvider.of(new ActivityProvider(supplier, previewExtraProviders, extraShared, 10));

        DelegateProvider stringEntry = new DelegateProvider(stringProvider, 20);
        DelegateProvider formatterSourceSetEntry = new DelegateProvider(formatterSourceProvider, 22);
        AdServiceComponent2 actionData = this.dataComponent;
        LazyProvider actionContext = actionData.contextProvider;
        BridgeFactory actionBridgeFactory = actionData.bridgeFactory;
        BidProvider bidProvider = new BidProvider(actionContext, extraApp.activityRoot, this.providerFactory, actionBridgeFactory, 1);
        MapProvider requestActionEntry = new MapProvider(requestProvider, 14);
        // Eight entries in this order: head, main, side and tail route entries, then
        // formatterSourceSetEntry, bidProvider, contextEntryProvider and requestActionEntry. Five
        // sets: routeEntries, actionSet, actionExtraSet, actionTailSet, then stringEntry.
        List actionEntries = new ArrayList<>(8);
        List actionSets = new ArrayList<>(5);
        actionEntries.add(this.dataComponent.headRouteEntry);
        actionSets.add(this.dataComponent.routeEntries);
        actionEntries.add(this.dataComponent.mainRouteEntry);
        actionEntries.add(this.dataComponent.sideRouteEntry);
        actionSets.add(this.dataComponent.actionSet);
        actionSets.add(this.dataComponent.actionExtraSet);
        actionSets.add(this.dataComponent.actionTailSet);
        actionEntries.add(this.dataComponent.tailRouteEntry);
        actionSets.add(stringEntry);
        actionEntries.add(formatterSourceSetEntry);
        actionEntries.add(bidProvider);
        actionEntries.add(contextEntryProvider);
        actionEntries.add(requestActionEntry);
        ListProviders actionProviders = new ListProviders(actionEntries, actionSets);
        ActionProvider actionProvider = new ActionProvider(activityHost, actionProviders, 0);
        KeyProvider keyProvider = new KeyProvider(environment);
        AdServiceComponent2 topicData = this.dataComponent;
        LazyProvider httpSource = topicData.httpSource;
        LazyProvider clientName = topicData.clientName;
        TopicProvider topicProvider = new TopicProvider(this.providerFactory, keyProvider, httpSource, resourceProvider, clientName);
        List localeEntries = new ArrayList<>(1);
        List localeSets = new ArrayList<>(1);
        localeSets.add(this.dataComponent.localeSet);
        localeEntries.add(this.dataComponent.localeEntry);
        ListProviders localeProviders = new ListProviders(localeEntries, localeSets);
        LocaleProvider localeProvider = new LocaleProvider(localeProviders);
        AdServiceComponent2 presenterData = this.dataComponent;
        PresenterSettings presenterSettings = presenterData.presenterSettings;
        PresenterProvider presenterProvider = new PresenterProvider(envProvider, this.providerFactory, presenterFactoryProvider, actionProvider, presenterSettings, topicProvider, preconditionsProvider, localeProvider, extraSourceProvider);
        HostProvider hostProvider = new HostProvider(activityHost);
        ContextProvider contextHost = new ContextProvider(activityHost);
        // Created unbound because adPresenterProvider must receive it before the session provider
        // it is bound to can be built.
        lifecycleProvider = new LifecycleProvider();
        LazyProvider presenterContext = presenterData.contextProvider;
        AppComponent presenterApp = this.appComponent;
        LazyProvider presenterExecutor = presenterApp.configProvider;
        AdPresenterProvider adPresenterProvider = new AdPresenterProvider(presenterProvider, presenterContext, hostProvider, globalHolder, viewHolder, contextHost, presenterData.adPresenterOptions, observerSourceProvider, lifecycleProvider, presenterExecutor);
        AdHandlerProvider adHandlerProvider = new AdHandlerProvider(adPresenterProvider);
        LazyProvider sessionContext = presenterData.contextProvider;
        BridgeFactory sessionBridgeFactory = presenterData.bridgeFactory;
        // Binding can only happen here. adHandlerProvider wraps adPresenterProvider, which already
        // holds lifecycleProvider, so the session provider that needs adHandlerProvider can only
        // be attached once both exist. createPresenterFactory hands out this same instance.
        LifecycleProvider.bind(lifecycleProvider, new SessionProvider(sessionContext, presenterData.sessionOptions, sessionBridgeFactory, adHandlerProvider, presenterApp.handlerProvider, 10));

        DelegateProvider stringDataEntry = new DelegateProvider(stringProvider, 23);
        ParentComponent dataParent = this.appComponent.parentComponent;
        BridgeFactory dataBridgeFactory = this.dataComponent.bridgeFactory;
        DataProvider dataProvider = new DataProvider(dataParent, dataBridgeFactory);
        LazyProvider dataDelegate = LazyProvider.of(new DelegateProvider(dataProvider, 26));
        DelegateProvider dataEntry = new DelegateProvider(dataDelegate, 24);
        LazyProvider sessionDataEntry = LazyProvider.of(new CombinedProvider(sessionProvider, clockProvider, 6));
        // One entry and three sets. stringProvider is wrapped again here (23), next to its action
        // wrapper (20).
        List dataEntries = new ArrayList<>(1);
        List dataSets = new ArrayList<>(3);
        dataSets.add(this.dataComponent.dataSet);
        dataSets.add(stringDataEntry);
        dataEntries.add(dataEntry);
        dataSets.add(sessionDataEntry);
        ListProviders dataProviders = new ListProviders(dataEntries, dataSets);
        AdServiceComponent2 entriesData = this.dataComponent;
        LazyProvider entriesContext = entriesData.contextProvider;
        ProviderFactory entriesFactory = this.providerFactory;
        dataEntriesProvider = LazyProvider.of(new ActivityProvider(entriesContext, dataProviders, entriesFactory, 11));
        LazyProvider activityContext = entriesData.contextProvider;
        ActivityRoot activityRoot = this.appComponent.activityRoot;
        LazyProvider activityContextEntry = LazyProvider.of(new ActivityProvider(activityContext, activityRoot, entriesFactory, 9));
        LazyProvider mapContext = entriesData.contextProvider;
        LazyProvider activityContextMap = LazyProvider.of(new CombinedProvider(mapContext, activityContextEntry, 10));
        DelegateProvider dataSourceEntry = new DelegateProvider(entriesData.dataSource, 25);
        List valueEntries = new ArrayList<>(1);
        List valueSets = new ArrayList<>(1);
        valueSets.add(this.dataComponent.valueSet);
        valueEntries.add(dataSourceEntry);
        ListProviders valueProviders = new ListProviders(valueEntries, valueSets);
        LazyProvider valueProvider = LazyProvider.of(new ValueProvider(valueProviders, 1));
        AdServiceComponent2 pipelineData = this.dataComponent;
        LazyProvider routeProvider = pipelineData.routeProvider;
        AppComponent pipelineApp = this.appComponent;
        LazyProvider pipelineExecutor = pipelineApp.configProvider;
        // Built last because it takes almost every model provider assigned above, including the
        // read, observer, target, write and data-entries providers.
        pipelineProvider = LazyProvider.of(new PipelineProvider(readModelProvider, observerModelProvider, routeProvider, targetModelProvider, pipelineData.sourceModelProvider, pipelineExecutor, dataEntriesProvider, sessionProvider, activityContextMap, activityContextEntry, pipelineApp.requestSettings, valueProvider, pipelineApp.previewStore, pipelineApp.dataStore, pipelineApp.handlerProvider, pipelineApp.clientSettings, writeModelProvider, bundleProvider, permissionProvider, 1));
    }

    /**
     * Returns the value of presenterFactoryProvider cast to Formatter. createPresenterFactory uses
     * the same value.
     */
    public final Formatter getFormatter() {
        return (Formatter) presenterFactoryProvider.get();
    }

    /**
     * Builds a new model on every call, including a fresh route set. The arguments follow the
     * constructor's parameter order and must stay in step with it.
     */
    public final PreviewModel createPreviewModel() {
        return new PreviewModel(
                (ReadModel) readModelProvider.get(), (WriteModel) writeModelProvider.get(),
                (TimelineFactory) timelineFactoryProvider.get(),
                (ObserverModel) observerModelProvider.get(),
                createRouteSet(),
                (SourceModel) this.dataComponent.sourceModelProvider.get(),
                (TargetModel) targetModelProvider.get(),
                (ExportModel) exportModelProvider.get(),
                (ImportModel) importModelProvider.get(),
                (ExtraModel) extraModelProvider.get());
    }

    /**
     * Passes the same arguments in the same order as createPreviewModel.
     */
    public final PreviewModelDetailed createPreviewModelDetailed() {
        return new PreviewModelDetailed(
                (ReadModel) readModelProvider.get(), (WriteModel) writeModelProvider.get(),
                (TimelineFactory) timelineFactoryProvider.get(),
                (ObserverModel) observerModelProvider.get(),
                createRouteSet(),
                (SourceModel) this.dataComponent.sourceModelProvider.get(),
                (TargetModel) targetModelProvider.get(),
                (ExportModel) exportModelProvider.get(),
                (ImportModel) importModelProvider.get(),
                (ExtraModel) extraModelProvider.get());
    }

    /**
     * Assembles the route set afresh on each call, calling get() on the data component's route
     * entries and on the string, formatter source, context entry and request providers. The
     * NETWORK token tags both the combined source set and the request cache entry. The STRING
     * token tags both the string provider entry and the ConfigLoader entry.
     */
    public final RouteSet createRouteSet() {
        UniqueSetBuilder builder = Vq0.n(13);
        AdServiceComponent2 dataLocal = this.dataComponent;
        builder.add((Entry) dataLocal.headRouteEntry.get());
        builder.addAll((Iterable) dataLocal.routeEntries.get());
        builder.add((Entry) dataLocal.mainRouteEntry.get());
        builder.add((Entry) dataLocal.sideRouteEntry.get());
        Source source = (Source) dataLocal.sourceProvider.get();
        Token networkToken = Tokens.NETWORK;
        Checks.checkNotNull(networkToken);
        Set sourceSet = yY.combine(source, networkToken);
        Checks.checkNotNull(sourceSet);
        builder.addAll(sourceSet);
        builder.addAll(dataLocal.registryHolder.routeDefaults);
        Set emptySet = Collections.emptySet();
        Checks.checkNotNull(emptySet);
        builder.addAll(emptySet);
        builder.add((Entry) dataLocal.tailRouteEntry.get());
        StringProvider strings = (StringProvider) stringProvider.get();
        Token stringToken = Tokens.STRING;
        Set stringSet = Collections.singleton(new Entry(strings, stringToken));
        Checks.checkNotNull(stringSet);
        builder.addAll(stringSet);
        FormatterSource formatterSource = (FormatterSource) formatterSourceProvider.get();
        builder.add(new Entry(formatterSource, Tokens.FORMATTER));
        Context context = (Context) dataLocal.contextProvider.get();
        Dispatcher dispatcher = appComponent.dispatcherHolder.dispatcher;
        Checks.checkNotNull(dispatcher);
        Registry registry = (Registry) providerHost.registry;
        Checks.checkNotNull(registry);
        Settings settings = dataLocal.settingsHolder.settings;
        Checks.checkNotNull(settings);
        builder.add(new Entry(new ConfigLoader(context, dispatcher, registry, settings, 0), stringToken));
        builder.add((Entry) contextEntryProvider.get());
        // Here the value of requestProvider is used as the CacheProvider. Everywhere else in the
        // graph it is reached only through MapProvider wrappers.
        CacheProvider cacheProvider = (CacheProvider) requestProvider.get();
        builder.add(new Entry(cacheProvider, networkToken));
        Vq0 entries = builder.build();
        return activityHost.toRouteSet(entries);
    }

    @Override
    public final TimelineFactory getTimelineFactory() {
        return (TimelineFactory) timelineFactoryProvider.get();
    }

    /**
     * Reads requestParams, registry, requestKey and the ad config from providerHost. Reads the
     * window host, view, renderer state and view handle from activityHost. Each call creates a new
     * ScreenConfig, RequestBuilder, key collection and route set.
     */
    @Override
    public final PresenterFactory createPresenterFactory() {
        Environment env = this.providerHost;
        AdRequestParams requestParams = (AdRequestParams) env.requestParams;
        Checks.checkNotNull(requestParams);
        Registry registry = (Registry) env.registry;
        Checks.checkNotNull(registry);
        Formatter formatter = (Formatter) presenterFactoryProvider.get();
        RouteSet routeSet = createRouteSet();
        AdServiceComponent2 dataLocal = this.dataComponent;
        ScreenOptions screenOptions = dataLocal.registryHolder.screenOptions;
        Checks.checkNotNull(registry);
        HttpSource httpSource = (HttpSource) dataLocal.httpSource.get();
        AdConfig2 adConfig = env.getAdConfig();
        String clientName = (String) dataLocal.clientName.get();
        String requestKey = (String) env.requestKey;
        RequestBuilder requestBuilder = new RequestBuilder(registry, requestKey, httpSource, adConfig, clientName);
        AdSource adSource = (AdSource) preconditionsProvider.get();
        // The key collection holds the registry holder's network entries, followed by the network
        // source under the NETWORK token.
        UniqueSetBuilder builder = Vq0.n(2);
        builder.addAll(dataLocal.registryHolder.networkEntries);
        NetworkSource networkSource = (NetworkSource) dataLocal.networkSourceProvider.get();
        Token networkToken = Tokens.NETWORK;
        Checks.checkNotNull(networkToken);
        builder.add(new Entry(networkSource, networkToken));
        Vq0 entries = builder.build();
        KeyCollection keys = new KeyCollection(entries);
        ExtraSource extraSource = (ExtraSource) extraSourceProvider.get();
        ScreenConfig screenConfig = new ScreenConfig(requestParams, registry, formatter, routeSet, screenOptions, requestBuilder, adSource, keys, extraSource);
        Context context = (Context) dataLocal.contextProvider.get();
        ActivityHost host = this.activityHost;
        WindowHost windowHost = (WindowHost) host.windowHost;
        Checks.checkNotNull(windowHost);
        View view = (View) host.view;
        Checks.checkNotNull(view);
        ConfigSource configSource = (ConfigSource) dataLocal.configHolder.configSource;
        Checks.checkNotNull(configSource);
        ObserverSource observerSource = (ObserverSource) observerSourceProvider.get();
        // Wraps the lifecycleProvider bound in the constructor, not a new one.
        LazyHandle lifecycleHandle = LazyProvider.wrap(lifecycleProvider);
        Executor executor = (Executor) this.appComponent.configProvider.get();
        RendererState rendererState = (RendererState) host.rendererState;
        ViewHandle viewHandle = (ViewHandle) (BaseViewHandle) host.viewHandle;
        return new PresenterFactory(screenConfig, context, windowHost, view, viewHandle, rendererState, configSource, observerSource, lifecycleHandle, executor);
    }
}
