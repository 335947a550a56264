/*
 * Builds, in one constructor, a graph of provider objects from an AppComponent, a
 * BannerAdComponent, an Environment and an ActivityHost, and keeps in fields the providers the
 * methods below need. Many providers take ones built earlier in the constructor, so statements
 * cannot be reordered freely. The methods call get() on these providers and cast the results to
 * assemble a Formatter, a RouteSet, two preview models, a TimelineFactory and a PresenterFactory.
 * lifecycleProvider is created empty and gets its delegate at the end of the constructor, after
 * the objects that hold it exist.
 */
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
    public final BannerAdComponent dataComponent;
    public final ActivityHost activityHost;
    /**
     * The raw Environment; createRouteSet and createPresenterFactory read its registry,
     * requestParams, requestKey and ad config directly rather than through a provider.
     */
    public final Environment providerHost;
    /**
     * One EnvironmentFactory over the same Environment, shared by every provider below that takes
     * providerFactory or one of its local aliases.
     */
    public final EnvironmentFactory providerFactory;
    public final LazyProvider contextProvider;
    public final LazyProvider clockProvider;
    public final LazyProvider sessionProvider;
    /**
     * viewHolder and globalHolder both wrap activityHost and are kept as fields because
     * requestProvider and adPresenterProvider each take both.
     */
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
    /**
     * Created empty in the constructor; its delegate is assigned only in the last step of the
     * presenter block.
     */
    public final DelegateProvider lifecycleProvider;
    public final LazyProvider dataEntriesProvider;
    public final LazyProvider pipelineProvider;

    public ScreenComponent(AppComponent appComponent, BannerAdComponent dataComponent, Environment environment,
                           ActivityHost activityHost) {
        this.appComponent = appComponent;
        this.dataComponent = dataComponent;
        this.activityHost = activityHost;
        this.providerHost = environment;
        // Created before any provider so that all of them receive this single instance.
        this.providerFactory = new EnvironmentFactory(environment);
        LazyProvider contextSource = dataComponent.bridgeSignalProvider;
        BaseProvider timer = appComponent.timer;
        this.contextProvider = LazyProvider.of(new CombinedProvider(contextSource, this.providerFactory, 23));
        LazyProvider formatterEntry = LazyProvider.of(new MapProvider(this.contextProvider, 18));
        // fetchEntry reaches sessionProvider twice: directly, and inside activityFetchEntry, where
        // it is combined with activityEntry.
        LazyProvider fetchEntry = LazyProvider.of(new UnaryFactory(appComponent.fetchProvider, 18));
        clockProvider = LazyProvider.of(new UnaryFactory(this.providerFactory, 19));
        BaseProvider timerProvider = Timers.standard;
        LazyProvider activityEntry = LazyProvider.of(new ActivityProvider(appComponent.activityRoot, clockProvider, timerProvider, 3));
        LazyProvider parentEntry = LazyProvider.of(new CombinedProvider(appComponent.parentComponent, activityEntry, 2));
        LazyProvider activityFetchEntry = LazyProvider.of(new CombinedProvider(activityEntry, fetchEntry, 3));
        // sessionProvider is later combined with clockProvider three times, for the formatter,
        // timeline and data lists, each as a separate CombinedProvider with its own trailing int.
        sessionProvider = LazyProvider.of(new SessionProvider(fetchEntry, parentEntry, appComponent.configProvider, activityFetchEntry, appComponent.networkSource, 0));
        LazyProvider sessionClockEntry = LazyProvider.of(new CombinedProvider(sessionProvider, clockProvider, 5));
        viewHolder = new ViewHolder(activityHost);
        ViewModelBridge bridge = new ViewModelBridge(viewHolder);
        ViewFactory viewFactory = new ViewFactory(bridge, 5);
        int listSize = ListProviders.UNSET;
        // Pattern for every ListProviders below: the first list takes sources that supply one
        // entry and the second takes sources that supply collections, as createRouteSet shows by
        // adding schedulerChainProvider with add and viewFactory4 with addAll. Each ArrayList's
        // capacity equals the number of items it receives. Adds to the two lists interleave, but
        // only the order within each list is kept.
        List formatterEntries = new ArrayList<>(2);
        List formatterSets = new ArrayList<>(3);
        formatterSets.add(dataComponent.viewFactory3);
        formatterSets.add(dataComponent.configAccessor8);
        formatterEntries.add(formatterEntry);
        formatterSets.add(sessionClockEntry);
        formatterEntries.add(viewFactory);
        ListProviders formatterProviders = new ListProviders(formatterEntries, formatterSets);
        // What this provider supplies is cast to Formatter by both getFormatter and
        // createPresenterFactory.
        presenterFactoryProvider = LazyProvider.of(new MapProvider(formatterProviders, 25));
        // Wraps the shared AdSourceFactory.INSTANCE; createPresenterFactory casts its value to
        // AdSource. It is paired with appComponent.configProvider in eight separate
        // CombinedProviders below, each with a different trailing int.
        preconditionsProvider = LazyProvider.of(AdSourceFactory.INSTANCE);
        LazyProvider configProvider = appComponent.configProvider;
        observerEntryProvider = LazyProvider.of(new CombinedProvider(preconditionsProvider, configProvider, 12));
        envProvider = new EnvProvider(environment);
        resourceProvider = new ResourceProvider(environment);
        ParentComponent parentComponent = appComponent.parentComponent;
        // Built only to feed bundleProvider.
        LazyProvider signalProvider = LazyProvider.of(new SignalProvider(parentComponent, 6));
        permissionProvider = LazyProvider.of(PermissionChecker.INSTANCE);
        LazyProvider sharedProvider = appComponent.sharedProvider;
        // bundleProvider feeds bundleEntry, which in turn feeds requestProvider, and is also
        // passed straight to pipelineProvider.
        bundleProvider = LazyProvider.of(new BundleProvider(parentComponent, appComponent.bundleSource, signalProvider, permissionProvider, appComponent.bundleStore, sharedProvider, 0));
        EnvironmentFactory factory = this.providerFactory;
        BannerAdComponent data = this.dataComponent;
        LazyProvider bundleTarget = data.activityProvider;
        LazyProvider bundleEntry = LazyProvider.of(new BundleProvider(appComponent.previewStore, appComponent.dataStore, factory, resourceProvider, bundleProvider, bundleTarget, 11));
        globalHolder = new GlobalHolder(activityHost);
        LazyProvider requestBundleTarget = data.activityProvider;
        // requestProvider needs bundleEntry, envProvider, globalHolder and viewHolder, so it
        // follows them. It is then wrapped in six MapProviders with different ints for the
        // observer, read, timeline, extra source, extra model and action lists, and createRouteSet
        // casts its value to CacheProvider.
        requestProvider = LazyProvider.of(new RequestProvider(parentComponent, appComponent.configProvider, sharedProvider, envProvider, factory, data.requestScheduler, bundleEntry, globalHolder, viewHolder, appComponent.requestSettings, data.presenterLogger, requestBundleTarget, data.rtbRequestProvider, 1));
        MapProvider requestEntry = new MapProvider(requestProvider, 11);
        LazyProvider resourceEntry = LazyProvider.of(new CombinedProvider(factory, appComponent.resourceSource, 1));
        MapProvider resourceMap = new MapProvider(resourceEntry, 21);
        // Four entries: dataComponent.schedulerChain2, observerEntryProvider, requestEntry and
        // resourceMap. Two sets, both from the data component.
        List observerEntries = new ArrayList<>(4);
        List observerSets = new ArrayList<>(2);
        observerEntries.add(this.dataComponent.schedulerChain2);
        observerSets.add(this.dataComponent.viewFactory);
        observerSets.add(this.dataComponent.configAccessor3);
        observerEntries.add(observerEntryProvider);
        observerEntries.add(requestEntry);
        observerEntries.add(resourceMap);
        ListProviders observerProviders = new ListProviders(observerEntries, observerSets);
        // observerModelProvider is read by both preview models, wrapped again for the target list
        // through observerDelegate, and passed to pipelineProvider.
        observerModelProvider = LazyProvider.of(new MapProvider(observerProviders, 26));

        // Local aliases here and in later blocks refer to the same objects as the fields; they
        // only shorten the reads.
        AppComponent app = this.appComponent;
        ParentComponent appParent = app.parentComponent;
        EnvProvider env = envProvider;
        EnvironmentFactory previewFactory = this.providerFactory;
        LazyProvider previewSource = app.previewSource;
        LazyProvider previewStore = app.previewStore;
        // previewProvider and previewConfigProvider share appParent, previewSource, env,
        // previewFactory and previewStore. The pair is combined four times below, for the read,
        // timeline, import and extra model lists, each as a separate CombinedProvider.
        previewProvider = LazyProvider.of(new BundleProvider(appParent, previewSource, app.handlerProvider, env, previewFactory, previewStore, 4));
        BannerAdComponent previewData = this.dataComponent;
        LazyProvider clock = previewData.rendererActivityProvider;
        previewConfigProvider = LazyProvider.of(new ConfigProvider(app.parentComponent, previewSource, env, previewFactory, previewStore, app.clientSettings, clock, 2));
        LazyProvider previewEntry = LazyProvider.of(new CombinedProvider(previewProvider, previewConfigProvider, 20));
        LazyProvider adSourceEntry = LazyProvider.of(new CombinedProvider(preconditionsProvider, app.configProvider, 11));
        BridgeFactory bridgeFactory = previewData.bridgeFactory;
        LazyProvider bridgeEntry = LazyProvider.of(new CombinedProvider(app.bridgeSource, bridgeFactory, 9));
        LazyProvider bridgeMap = LazyProvider.of(new MapProvider(bridgeEntry, 17));
        MapProvider requestMap = new MapProvider(requestProvider, 10);
        List readEntries = new ArrayList<>(5);
        List readSets = new ArrayList<>(3);
        readEntries.add(this.dataComponent.schedulerChain);
        readEntries.add(this.dataComponent.loggerView);
        readSets.add(this.dataComponent.viewFactory2);
        readSets.add(this.dataComponent.configAccessor);
        readEntries.add(previewEntry);
        readEntries.add(adSourceEntry);
        readSets.add(bridgeMap);
        readEntries.add(requestMap);
        ListProviders readProviders = new ListProviders(readEntries, readSets);
        // Read model: the scheduler and logger entries from the data component, the preview pair,
        // the ad source entry and requestMap, plus two data component sets and bridgeMap.
        readModelProvider = LazyProvider.of(new MapProvider(readProviders, 23));

        AppComponent bidApp = this.appComponent;
        ParentComponent bidParent = bidApp.parentComponent;
        // formatterSourceProvider is shared three ways: through formatterSourceEntry in the
        // timeline list, through formatterSourceSetEntry in the action list, and directly in
        // createRouteSet under Tokens.FORMATTER.
        formatterSourceProvider = LazyProvider.of(new BidProvider(bidParent, viewHolder, this.providerFactory, bidApp.activityRoot, 4));
        UnaryFactory formatterSourceEntry = new UnaryFactory(formatterSourceProvider, 21);
        LazyProvider previewTimelineEntry = LazyProvider.of(new CombinedProvider(previewProvider, previewConfigProvider, 21));
        LazyProvider adSource = preconditionsProvider;
        LazyProvider executorProvider = bidApp.configProvider;
        LazyProvider adSourceTimelineEntry = LazyProvider.of(new CombinedProvider(adSource, executorProvider, 15));
        LazyProvider adSourceConfigEntry = LazyProvider.of(new CombinedProvider(adSource, executorProvider, 18));
        List configEntries = new ArrayList<>(1);
        List configSets = new ArrayList<>(1);
        configSets.add(this.dataComponent.configAccessor9);
        configEntries.add(adSourceConfigEntry);
        ListProviders configProviders = new ListProviders(configEntries, configSets);
        // listenerProvider is built here and reused later through listenerMap in the listener set,
        // so this block must stay ahead of that one.
        LazyProvider listenerProvider = LazyProvider.of(new CombinedProvider(configProviders, this.providerFactory, 24));
        UnaryFactory listenerEntry = new UnaryFactory(listenerProvider, 29);
        MapProvider requestTimelineEntry = new MapProvider(requestProvider, 13);
        LazyProvider sessionTimelineEntry = LazyProvider.of(new CombinedProvider(sessionProvider, clockProvider, 4));
        List timelineEntries = new ArrayList<>(7);
        List timelineSets = new ArrayList<>(3);
        timelineEntries.add(this.dataComponent.schedulerChain3);
        timelineEntries.add(this.dataComponent.loggerView2);
        timelineSets.add(this.dataComponent.viewFactory6);
        timelineSets.add(this.dataComponent.configAccessor4);
        timelineEntries.add(formatterSourceEntry);
        timelineEntries.add(previewTimelineEntry);
        timelineEntries.add(adSourceTimelineEntry);
        timelineEntries.add(listenerEntry);
        timelineEntries.add(requestTimelineEntry);
        timelineSets.add(sessionTimelineEntry);
        ListProviders timelineProviders = new ListProviders(timelineEntries, timelineSets);
        // timelineFactoryProvider backs getTimelineFactory and both preview models, and
        // stringProvider depends on it, so it has to exist before stringProvider is built.
        timelineFactoryProvider = LazyProvider.of(new MapProvider(timelineProviders, 24));

        MapProvider requestExtraEntry = new MapProvider(requestProvider, 15);
        List extraSourceEntries = new ArrayList<>(1);
        List extraSourceSets = new ArrayList<>(1);
        extraSourceSets.add(this.dataComponent.configAccessor2);
        extraSourceEntries.add(requestExtraEntry);
        ListProviders extraSourceProviders = new ListProviders(extraSourceEntries, extraSourceSets);
        // extraSourceProvider is taken by PresenterProvider and read again in
        // createPresenterFactory.
        extraSourceProvider = LazyProvider.of(new ListWrapper(extraSourceProviders, 7));

        LazyProvider dataStore = this.appComponent.dataStore;
        LazyProvider storeEntry = LazyProvider.of(new CombinedProvider(this.providerFactory, dataStore, 25));
        MapProvider storeMap = new MapProvider(storeEntry, 9);
        List observerSourceEntries = new ArrayList<>(1);
        List observerSourceSets = new ArrayList<>(1);
        observerSourceSets.add(this.dataComponent.configAccessor10);
        observerSourceEntries.add(storeMap);
        ListProviders observerSourceProviders = new ListProviders(observerSourceEntries, observerSourceSets);
        // observerSourceProvider is taken by AdPresenterProvider and read again in
        // createPresenterFactory.
        observerSourceProvider = LazyProvider.of(new ListWrapper(observerSourceProviders, 9));

        LazyProvider writeExecutor = this.appComponent.configProvider;
        LazyProvider writeEntry = LazyProvider.of(new CombinedProvider(preconditionsProvider, writeExecutor, 22));
        List writeEntries = new ArrayList<>(1);
        List writeSets = new ArrayList<>(1);
        writeSets.add(this.dataComponent.configAccessor11);
        writeEntries.add(writeEntry);
        ListProviders writeProviders = new ListProviders(writeEntries, writeSets);
        writeModelProvider = LazyProvider.of(new ListWrapper(writeProviders, 8));

        LazyProvider listenerExecutor = this.appComponent.configProvider;
        LazyProvider adSourceListenerEntry = LazyProvider.of(new CombinedProvider(preconditionsProvider, listenerExecutor, 16));
        MapProvider listenerMap = new MapProvider(listenerProvider, 0);
        List listenerEntries = new ArrayList<>(2);
        List listenerSets = new ArrayList<>(1);
        listenerSets.add(this.dataComponent.configAccessor7);
        listenerEntries.add(adSourceListenerEntry);
        listenerEntries.add(listenerMap);
        ListProviders listenerProviders = new ListProviders(listenerEntries, listenerSets);
        LazyProvider listenerSetProvider = LazyProvider.of(new MapProvider(listenerProviders, 29));
        // stringProvider depends on timelineFactoryProvider and listenerSetProvider, so it comes
        // after both; it then feeds the action sets, the data sets and createRouteSet under
        // Tokens.STRING.
        stringProvider = LazyProvider.of(new ActivityProvider(this.providerFactory, timelineFactoryProvider, listenerSetProvider, 6));
        // Another MapProvider over contextProvider, separate from formatterEntry; it goes into the
        // action list and createRouteSet.
        contextEntryProvider = LazyProvider.of(new MapProvider(this.contextProvider, 19));

        LazyProvider observerDelegate = LazyProvider.of(new UnaryFactory(observerModelProvider, 28));
        MapProvider observerMap = new MapProvider(observerDelegate, 16);
        LazyProvider targetExecutor = this.appComponent.configProvider;
        LazyProvider targetEntry = LazyProvider.of(new CombinedProvider(preconditionsProvider, targetExecutor, 17));
        List targetEntries = new ArrayList<>(2);
        List targetSets = new ArrayList<>(1);
        targetSets.add(this.dataComponent.configAccessor5);
        targetEntries.add(observerMap);
        targetEntries.add(targetEntry);
        ListProviders targetProviders = new ListProviders(targetEntries, targetSets);
        // targetModelProvider is read by both preview models and passed to pipelineProvider.
        targetModelProvider = LazyProvider.of(new ListWrapper(targetProviders, 0));

        // The export list has no entries and the import list no sets; in both cases an immutable
        // empty list is passed rather than null.
        List exportEntries = Collections.emptyList();
        List exportSets = new ArrayList<>(1);
        exportSets.add(this.dataComponent.configAccessor6);
        ListProviders exportProviders = new ListProviders(exportEntries, exportSets);
        exportModelProvider = LazyProvider.of(new EmptyProvider(exportProviders));

        LazyProvider importEntry = LazyProvider.of(new CombinedProvider(previewProvider, previewConfigProvider, 19));
        List importEntries = new ArrayList<>(1);
        List importSets = Collections.emptyList();
        importEntries.add(importEntry);
        ListProviders importProviders = new ListProviders(importEntries, importSets);
        importModelProvider = LazyProvider.of(new ListWrapper(importProviders, 2));

        LazyProvider extraExecutor = this.appComponent.configProvider;
        LazyProvider adSourceExtraEntry = LazyProvider.of(new CombinedProvider(preconditionsProvider, extraExecutor, 14));
        MapProvider requestExtraModelEntry = new MapProvider(requestProvider, 12);
        List extraEntries = new ArrayList<>(2);
        List extraSets = new ArrayList<>(1);
        extraSets.add(this.dataComponent.rendererSupplier);
        extraEntries.add(adSourceExtraEntry);
        extraEntries.add(requestExtraModelEntry);
        ListProviders extraProviders = new ListProviders(extraEntries, extraSets);
        // extraModelProvider combines this supplier, the preview pair in previewExtraProviders,
        // and appComponent.sharedProvider.
        SupplierProvider supplier = new SupplierProvider(extraProviders);
        LazyProvider previewExtraEntry = LazyProvider.of(new CombinedProvider(previewProvider, previewConfigProvider, 13));
        List previewExtraEntries = new ArrayList<>(1);
        List previewExtraSets = Collections.emptyList();
        previewExtraEntries.add(previewExtraEntry);
        ListProviders previewExtraProviders = new ListProviders(previewExtraEntries, previewExtraSets);
        AppComponent extraApp = this.appComponent;
        LazyProvider extraShared = extraApp.sharedProvider;
        extraModelProvider = LazyProvider.of(new ActivityProvider(supplier, previewExtraProviders, extraShared, 10));

        UnaryFactory stringEntry = new UnaryFactory(stringProvider, 20);
        UnaryFactory formatterSourceSetEntry = new UnaryFactory(formatterSourceProvider, 22);
        BannerAdComponent actionData = this.dataComponent;
        LazyProvider actionContext = actionData.bridgeSignalProvider;
        BridgeFactory actionBridgeFactory = actionData.bridgeFactory;
        // bidProvider takes the same context source, activityRoot, providerFactory and
        // bridgeFactory that createRouteSet reads directly for its ConfigLoader entry.
        BidProvider bidProvider = new BidProvider(actionContext, extraApp.activityRoot, this.providerFactory, actionBridgeFactory, 1);
        MapProvider requestActionEntry = new MapProvider(requestProvider, 14);
        // The action lists take mostly the same sources, mostly in the same order, as
        // createRouteSet: scheduler chain, viewFactory4, loggers, presenter signal, strings,
        // formatter source, bid, context entry and request.
        List actionEntries = new ArrayList<>(8);
        List actionSets = new ArrayList<>(5);
        actionEntries.add(this.dataComponent.schedulerChainProvider);
        actionSets.add(this.dataComponent.viewFactory4);
        actionEntries.add(this.dataComponent.loggerViewProvider);
        actionEntries.add(this.dataComponent.networkLoggerProvider2);
        actionSets.add(this.dataComponent.statusSupplier);
        actionSets.add(this.dataComponent.reportSupplier);
        actionSets.add(this.dataComponent.viewFactory5);
        actionEntries.add(this.dataComponent.presenterSignalProvider);
        actionSets.add(stringEntry);
        actionEntries.add(formatterSourceSetEntry);
        actionEntries.add(bidProvider);
        actionEntries.add(contextEntryProvider);
        actionEntries.add(requestActionEntry);
        ListProviders actionProviders = new ListProviders(actionEntries, actionSets);
        // actionProvider joins activityHost with the action lists and is handed to
        // PresenterProvider.
        ActionProvider actionProvider = new ActionProvider(activityHost, actionProviders, 0);
        KeyProvider keyProvider = new KeyProvider(environment);
        BannerAdComponent topicData = this.dataComponent;
        LazyProvider httpSource = topicData.adOrchestratorProvider;
        ContextHelper clientName = topicData.contextHelper;
        // topicProvider takes adOrchestratorProvider and contextHelper unresolved, the same
        // sources createPresenterFactory reads with get() for its RequestBuilder.
        TopicProvider topicProvider = new TopicProvider(this.providerFactory, keyProvider, httpSource, resourceProvider, clientName);
        List localeEntries = new ArrayList<>(1);
        List localeSets = new ArrayList<>(1);
        localeSets.add(this.dataComponent.bannerSupplier);
        localeEntries.add(this.dataComponent.storageChainProvider);
        ListProviders localeProviders = new ListProviders(localeEntries, localeSets);
        LocaleProvider localeProvider = new LocaleProvider(localeProviders);
        BannerAdComponent presenterData = this.dataComponent;
        SettingsReader presenterSettings = presenterData.settingsReader;
        // PresenterProvider gathers the formatter, action, topic, locale and extra source
        // providers plus preconditionsProvider into one provider, which adPresenterProvider then
        // wraps.
        PresenterProvider presenterProvider = new PresenterProvider(envProvider, this.providerFactory, presenterFactoryProvider, actionProvider, presenterSettings, topicProvider, preconditionsProvider, localeProvider, extraSourceProvider);
        HostProvider hostProvider = new HostProvider(activityHost);
        ContextProvider contextHost = new ContextProvider(activityHost);
        // Created empty because the session provider that becomes its delegate needs
        // adHandlerProvider, which wraps adPresenterProvider, which itself takes this
        // lifecycleProvider.
        lifecycleProvider = new DelegateProvider();
        LazyProvider presenterContext = presenterData.bridgeSignalProvider;
        AppComponent presenterApp = this.appComponent;
        LazyProvider presenterExecutor = presenterApp.configProvider;
        AdPresenterProvider adPresenterProvider = new AdPresenterProvider(presenterProvider, presenterContext, hostProvider, globalHolder, viewHolder, contextHost, presenterData.clockReader, observerSourceProvider, lifecycleProvider, presenterExecutor);
        AdHandlerProvider adHandlerProvider = new AdHandlerProvider(adPresenterProvider);
        LazyProvider sessionContext = presenterData.bridgeSignalProvider;
        BridgeFactory sessionBridgeFactory = presenterData.bridgeFactory;
        // The delegate is filled in only now, after adHandlerProvider exists, closing the loop
        // opened when the empty DelegateProvider was passed to adPresenterProvider.
        lifecycleProvider.delegate = new SessionProvider(sessionContext, presenterData.clockWriter, sessionBridgeFactory, adHandlerProvider, presenterApp.handlerProvider, 10);

        UnaryFactory stringDataEntry = new UnaryFactory(stringProvider, 23);
        ParentComponent dataParent = this.appComponent.parentComponent;
        BridgeFactory dataBridgeFactory = this.dataComponent.bridgeFactory;
        DataProvider dataProvider = new DataProvider(dataParent, dataBridgeFactory);
        LazyProvider dataDelegate = LazyProvider.of(new UnaryFactory(dataProvider, 26));
        UnaryFactory dataEntry = new UnaryFactory(dataDelegate, 24);
        // The third CombinedProvider of sessionProvider and clockProvider, used only in the data
        // sets.
        LazyProvider sessionDataEntry = LazyProvider.of(new CombinedProvider(sessionProvider, clockProvider, 6));
        List dataEntries = new ArrayList<>(1);
        List dataSets = new ArrayList<>(3);
        dataSets.add(this.dataComponent.sessionSupplier);
        dataSets.add(stringDataEntry);
        dataEntries.add(dataEntry);
        dataSets.add(sessionDataEntry);
        ListProviders dataProviders = new ListProviders(dataEntries, dataSets);
        BannerAdComponent entriesData = this.dataComponent;
        LazyProvider entriesContext = entriesData.bridgeSignalProvider;
        EnvironmentFactory entriesFactory = this.providerFactory;
        // dataEntriesProvider combines the context source, the data lists and providerFactory, and
        // is passed on only to pipelineProvider.
        dataEntriesProvider = LazyProvider.of(new ActivityProvider(entriesContext, dataProviders, entriesFactory, 11));
        LazyProvider activityContext = entriesData.bridgeSignalProvider;
        ActivityRoot activityRoot = this.appComponent.activityRoot;
        // activityContextEntry is used twice: inside activityContextMap and directly as a
        // pipelineProvider argument.
        LazyProvider activityContextEntry = LazyProvider.of(new ActivityProvider(activityContext, activityRoot, entriesFactory, 9));
        LazyProvider mapContext = entriesData.bridgeSignalProvider;
        LazyProvider activityContextMap = LazyProvider.of(new CombinedProvider(mapContext, activityContextEntry, 10));
        UnaryFactory dataSourceEntry = new UnaryFactory(entriesData.appStateProvider, 25);
        List valueEntries = new ArrayList<>(1);
        List valueSets = new ArrayList<>(1);
        valueSets.add(this.dataComponent.nativeSupplier);
        valueEntries.add(dataSourceEntry);
        ListProviders valueProviders = new ListProviders(valueEntries, valueSets);
        LazyProvider valueProvider = LazyProvider.of(new ListWrapper(valueProviders, 1));
        BannerAdComponent pipelineData = this.dataComponent;
        LazyProvider routeProvider = pipelineData.accessorListProvider;
        AppComponent pipelineApp = this.appComponent;
        LazyProvider pipelineExecutor = pipelineApp.configProvider;
        // Built last because it takes the read, observer, target and write models,
        // dataEntriesProvider, sessionProvider, bundleProvider, permissionProvider and other
        // providers set up above.
        pipelineProvider = LazyProvider.of(new PipelineProvider(readModelProvider, observerModelProvider, routeProvider, targetModelProvider, pipelineData.configListProvider, pipelineExecutor, dataEntriesProvider, sessionProvider, activityContextMap, activityContextEntry, pipelineApp.requestSettings, valueProvider, pipelineApp.previewStore, pipelineApp.dataStore, pipelineApp.handlerProvider, pipelineApp.clientSettings, writeModelProvider, bundleProvider, permissionProvider, 1));
    }

    public final Formatter getFormatter() {
        // A cast to Formatter; it fails if the provider supplies anything else.
        return (Formatter) presenterFactoryProvider.get();
    }

    public final PreviewModel createPreviewModel() {
        // Each call reads every model from its provider and builds a new RouteSet with
        // createRouteSet; the source model comes straight from dataComponent.configListProvider.
        return new PreviewModel(
                (ReadModel) readModelProvider.get(), (WriteModel) writeModelProvider.get(),
                (TimelineFactory) timelineFactoryProvider.get(),
                (ObserverModel) observerModelProvider.get(),
                createRouteSet(),
                (SourceModel) this.dataComponent.configListProvider.get(),
                (TargetModel) targetModelProvider.get(),
                (ExportModel) exportModelProvider.get(),
                (ImportModel) importModelProvider.get(),
                (ExtraModel) extraModelProvider.get());
    }

    public final PreviewModelDetailed createPreviewModelDetailed() {
        // Same ten arguments in the same order as createPreviewModel; only the class constructed
        // differs.
        return new PreviewModelDetailed(
                (ReadModel) readModelProvider.get(), (WriteModel) writeModelProvider.get(),
                (TimelineFactory) timelineFactoryProvider.get(),
                (ObserverModel) observerModelProvider.get(),
                createRouteSet(),
                (SourceModel) this.dataComponent.configListProvider.get(),
                (TargetModel) targetModelProvider.get(),
                (ExportModel) exportModelProvider.get(),
                (ImportModel) importModelProvider.get(),
                (ExtraModel) extraModelProvider.get());
    }

    public final RouteSet createRouteSet() {
        // Collects route entries in a fixed order into a ReadOnlyList and passes it to
        // activityHost.toRouteSet. Providers that supply one Entry are added with add and those
        // that supply collections with addAll. Entries made here pair an object with a token:
        // NETWORK for the activityViewFactory2 source and the request CacheProvider, STRING for
        // the string provider and the ConfigLoader, FORMATTER for the formatter source.
        ListBuilder builder = ReadOnlyList.builder(13);
        BannerAdComponent dataLocal = this.dataComponent;
        builder.add((Entry) dataLocal.schedulerChainProvider.get());
        builder.addAll((Iterable) dataLocal.viewFactory4.get());
        builder.add((Entry) dataLocal.loggerViewProvider.get());
        builder.add((Entry) dataLocal.networkLoggerProvider2.get());
        Source source = (Source) dataLocal.activityViewFactory2.get();
        Token networkToken = Tokens.NETWORK;
        Checks.checkNotNull(networkToken);
        // A one-element set pairing the source with the network token; the same token is reused
        // for the CacheProvider entry further down.
        Set sourceSet = EntrySets.singleton(source, networkToken);
        Checks.checkNotNull(sourceSet);
        builder.addAll(sourceSet);
        builder.addAll(dataLocal.adSettings.routeDefaults);
        Set emptySet = Collections.emptySet();
        Checks.checkNotNull(emptySet);
        builder.addAll(emptySet);
        builder.add((Entry) dataLocal.presenterSignalProvider.get());
        StringProvider strings = (StringProvider) stringProvider.get();
        Token stringToken = Tokens.STRING;
        Set stringSet = Collections.singleton(new Entry(strings, stringToken));
        Checks.checkNotNull(stringSet);
        builder.addAll(stringSet);
        FormatterSource formatterSource = (FormatterSource) formatterSourceProvider.get();
        builder.add(new Entry(formatterSource, Tokens.FORMATTER));
        // A new ConfigLoader is created on every call from the context, the app dispatcher, the
        // environment registry and the ad settings.
        Context context = (Context) dataLocal.bridgeSignalProvider.get();
        Dispatcher dispatcher = appComponent.dispatcherHolder.dispatcher;
        Checks.checkNotNull(dispatcher);
        Registry registry = (Registry) providerHost.registry;
        Checks.checkNotNull(registry);
        Settings settings = dataLocal.adSettings.settings;
        Checks.checkNotNull(settings);
        builder.add(new Entry(new ConfigLoader(context, dispatcher, registry, settings, 0), stringToken));
        builder.add((Entry) contextEntryProvider.get());
        CacheProvider cacheProvider = (CacheProvider) requestProvider.get();
        builder.add(new Entry(cacheProvider, networkToken));
        // Build happens only after every add, so the list passed to activityHost holds all entries
        // in the order added.
        ReadOnlyList entries = builder.build();
        return activityHost.toRouteSet(entries);
    }

    @Override
    public final TimelineFactory getTimelineFactory() {
        return (TimelineFactory) timelineFactoryProvider.get();
    }

    @Override
    public final PresenterFactory createPresenterFactory() {
        Environment env = this.providerHost;
        AdRequestParams requestParams = (AdRequestParams) env.requestParams;
        Checks.checkNotNull(requestParams);
        Registry registry = (Registry) env.registry;
        Checks.checkNotNull(registry);
        Formatter formatter = (Formatter) presenterFactoryProvider.get();
        RouteSet routeSet = createRouteSet();
        BannerAdComponent dataLocal = this.dataComponent;
        AdConfig screenOptions = dataLocal.adSettings.adConfig;
        Checks.checkNotNull(registry);
        HttpSource httpSource = (HttpSource) dataLocal.adOrchestratorProvider.get();
        AdEntryConfig adConfig = env.getAdConfig();
        String clientName = (String) dataLocal.contextHelper.get();
        String requestKey = (String) env.requestKey;
        // Built fresh on each call from the registry, the environment request key, the HTTP
        // source, the ad config and the client name string.
        RequestBuilder requestBuilder = new RequestBuilder(registry, requestKey, httpSource, adConfig, clientName);
        AdSource adSource = (AdSource) preconditionsProvider.get();
        ListBuilder builder = ReadOnlyList.builder(2);
        // The key list holds the ad settings signal types followed by the network source under
        // Tokens.NETWORK.
        builder.addAll(dataLocal.adSettings.signalTypes);
        NetworkSource networkSource = (NetworkSource) dataLocal.settingsDefaults.get();
        Token networkToken = Tokens.NETWORK;
        Checks.checkNotNull(networkToken);
        builder.add(new Entry(networkSource, networkToken));
        ReadOnlyList entries = builder.build();
        KeyCollection keys = new KeyCollection(entries);
        ExtraSource extraSource = (ExtraSource) extraSourceProvider.get();
        ScreenConfig screenConfig = new ScreenConfig(requestParams, registry, formatter, routeSet, screenOptions, requestBuilder, adSource, keys, extraSource);
        Context context = (Context) dataLocal.bridgeSignalProvider.get();
        ActivityHost host = this.activityHost;
        WindowHost windowHost = (WindowHost) host.windowHost;
        Checks.checkNotNull(windowHost);
        View view = (View) host.view;
        Checks.checkNotNull(view);
        ConfigSource configSource = (ConfigSource) dataLocal.adSettings.configSource;
        Checks.checkNotNull(configSource);
        ObserverSource observerSource = (ObserverSource) observerSourceProvider.get();
        // Passes lifecycleProvider through LazyProvider.wrap instead of calling get() on it here,
        // so its delegate is reached through the handle.
        LazyHandle lifecycleHandle = LazyProvider.wrap(lifecycleProvider);
        // The same appComponent.configProvider used throughout the constructor; here its value is
        // cast to Executor.
        Executor executor = (Executor) this.appComponent.configProvider.get();
        RendererState rendererState = (RendererState) host.rendererState;
        ViewHandle viewHandle = (ViewHandle) (BaseViewHandle) host.viewHandle;
        return new PresenterFactory(screenConfig, context, windowHost, view, viewHandle, rendererState, configSource, observerSource, lifecycleHandle, executor);
    }
}
