/*
 * Builds, in its constructor, a fixed graph of value providers for one player session from an
 * app-wide component, a request component, the session environment, the platform and an ad config.
 * ProviderSetFactory groups single providers and collection factories, and MapProvider,
 * IndexedProvider or similar types wrap each group into a store for settings, renderers, streams,
 * audio, video, metadata, timers, cues, buffers or analytics. Each step takes providers created
 * above it, so construction order is dependency order. The public methods only read from the
 * finished graph, and createPlayer also copies session values into a PlayerRequest and a
 * PlayerSession.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

/**
 * getRendererStore and createPlayer override BaseComponent, while createSessionSnapshot and
 * getRenderer read the same ten stores in the same order.
 */
public final class PlayerComponent extends BaseComponent {
    public final AppComponent appComponent;
    public final RequestComponent requestComponent;
    /**
     * createPlayer reads sessionId, sessionType, opId and environmentInfo() from this environment.
     */
    public final SessionEnvironment session;
    /**
     * createPlayer reads displayTarget, delegate and listenersFor(...) from this platform.
     */
    public final Platform host;
    /**
     * Only config.index is read, and only in createPlayer.
     */
    public final AdConfig config;
    public final EnvironmentFactory providerFactory;
    public final LazyProvider baseProvider;
    public final LazyProvider intProvider;
    public final LazyProvider rendererProvider;
    public final LazyProvider settingsProvider;
    /**
     * This one stateProvider feeds seven CombinedProvider wrappers below (integers 11, 12, 14, 15,
     * 17, 18, 22) and the StateStore that createPlayer puts into the PlayerRequest.
     */
    public final LazyProvider stateProvider;
    public final LazyProvider trackProvider;
    public final LazyProvider clockProvider;
    public final LazyProvider loaderProvider;
    /**
     * Wraps the platform and is passed to both sessionProvider and outputProvider, so they share
     * one ExecutorHolder.
     */
    public final ExecutorHolder eventBridge;
    /**
     * Six MapProviders below wrap this with integers 10 to 15: audio (10), stream set (11),
     * analytics (12), renderer set (13), metadata (14) and video (15).
     */
    public final LazyProvider sessionProvider;
    /**
     * These two are kept as plain MapProviders, not wrapped in LazyProvider, and are added
     * directly to the stream store's provider list.
     */
    public final MapProvider sessionFactory;
    public final MapProvider errorFactory;
    public final LazyProvider decoderProvider;
    public final LazyProvider encoderProvider;
    public final LazyProvider outputProvider;
    public final LazyProvider renderersProvider;
    public final LazyProvider queueProvider;
    public final LazyProvider mediaProvider;
    public final LazyProvider streamProvider;
    public final LazyProvider audioProvider;
    public final LazyProvider videoProvider;
    public final LazyProvider resultProvider;
    public final LazyProvider metadataProvider;
    public final LazyProvider timerProvider;
    public final LazyProvider cueProvider;
    public final LazyProvider bufferProvider;
    public final LazyProvider drmProvider;
    /**
     * Its value is cast to AnalyticsStore by createSessionSnapshot, getRenderer and createPlayer.
     */
    public final LazyProvider listenerProvider;
    public final LazyProvider finalProvider;
    public final LazyProvider lastProvider;

    /**
     * Stores the five inputs, then builds each provider field or local after everything it takes.
     * Moving a block above one of its inputs would not compile, because a local or a blank final
     * field would be read before it is assigned.
     */
    public PlayerComponent(AppComponent appComponent, RequestComponent requestComponent,
            SessionEnvironment environment, Platform platform, AdConfig config) {
        this.appComponent = appComponent;
        this.requestComponent = requestComponent;
        this.session = environment;
        this.host = platform;
        this.config = config;
        // Built first because most later providers take this same EnvironmentFactory instance, so
        // they all see the one environment passed in here.
        this.providerFactory = new EnvironmentFactory(environment);

        LazyProvider rendererSettings = requestComponent.contextProvider;
        TimerProvider unusedTimer = appComponent.timer;
        // baseProvider pairs the request context provider (held in the local rendererSettings)
        // with providerFactory, and both baseMap and baseMetadata reuse it.
        baseProvider = LazyProvider.provider(new CombinedProvider(rendererSettings, this.providerFactory, 23));

        // baseMap and baseMetadata wrap the same baseProvider with MapProvider and differ only in
        // the trailing integer (18 vs 19).
        LazyProvider baseMap = LazyProvider.provider(new MapProvider(baseProvider, 18));
        LazyProvider delegate = LazyProvider.provider(new UnaryFactory(appComponent.delegateInput, 18));
        // intProvider must exist before activity, rendererCombined, rendererPair and
        // rendererInput, because all four take it.
        intProvider = LazyProvider.provider(new UnaryFactory(this.providerFactory, 19));

        TimerProvider timer = Timers.standard;
        // activity combines the app executor, intProvider and the standard timer, and both
        // sessionCombined and activityCombined share it before rendererProvider takes them.
        LazyProvider activity = LazyProvider.provider(new ActivityProvider(appComponent.executorProvider, intProvider, timer, 3));
        LazyProvider sessionCombined = LazyProvider.provider(new CombinedProvider(appComponent.applicationProvider, activity, 2));
        LazyProvider activityCombined = LazyProvider.provider(new CombinedProvider(activity, delegate, 3));

        // rendererProvider is paired with intProvider three more times (CombinedProvider integers
        // 5, 4 and 6) for the settings, renderer and input sets, and finalProvider also takes it
        // directly.
        rendererProvider = LazyProvider.provider(new ComposedProvider(
            delegate, sessionCombined, appComponent.commonProvider, activityCombined, appComponent.renderInput, 0
        ));

        LazyProvider rendererCombined = LazyProvider.provider(new CombinedProvider(rendererProvider, intProvider, 5));

        int count = ProviderSetFactory.defaultSize;
        // The ArrayList capacities equal the number of adds that follow (1 provider, 3 factories
        // here). They are only sizing hints, so adding an entry still works without changing them.
        List providers = new ArrayList<>(1);
        List factories = new ArrayList<>(3);
        factories.add(requestComponent.settingsEntries);
        factories.add(requestComponent.settingsExtraEntries);
        providers.add(baseMap);
        factories.add(rendererCombined);
        // ProviderSetFactory takes single providers and collection factories as two separate
        // lists, and the same pattern repeats for every store below.
        ProviderSetFactory listProviders = new ProviderSetFactory(providers, factories);

        // getPlayerSettings and createPlayer cast the value of settingsProvider to PlayerSettings,
        // and settingsIndexed wraps it again near the end for the last set.
        settingsProvider = LazyProvider.provider(new MapProvider(listProviders, 25));
        stateProvider = LazyProvider.provider(Checks.stateFactory);
        // trackProvider joins stateProvider with the app common provider and goes into the stream
        // store's provider list.
        trackProvider = LazyProvider.provider(new CombinedProvider(stateProvider, appComponent.commonProvider, 12));

        // Both bridges wrap the same environment. mapBridge goes to sessionProvider,
        // decoderProvider and encoderProvider, while listBridge goes only to uiProvider.
        MapBridge mapBridge = new MapBridge(environment);
        ListBridge listBridge = new ListBridge(environment);

        ApplicationProvider application = appComponent.applicationProvider;
        // signalProvider and clockProvider come before loaderProvider because it takes both.
        // loaderProvider and clockProvider are also inputs to finalProvider.
        LazyProvider signalProvider = LazyProvider.provider(new SignalProvider(application, 6));
        clockProvider = LazyProvider.provider(Clocks.factory);
        loaderProvider = LazyProvider.provider(new GroupProvider(application, appComponent.loaderInput, signalProvider,
                clockProvider, appComponent.loaderConfigInput, appComponent.factoryProvider, 0));

        EnvironmentFactory holder = this.providerFactory;
        RequestComponent moduleLocal = this.requestComponent;
        LazyProvider moduleFactory = moduleLocal.factoryProvider;

        // uiProvider depends on loaderProvider, and only sessionProvider consumes it.
        LazyProvider uiProvider = LazyProvider.provider(new GroupProvider(
            appComponent.uiInput, appComponent.uiConfigInput, holder, listBridge, loaderProvider, moduleFactory, 11
        ));

        // platformProvider is a plain, unwrapped provider over the platform, and only
        // sessionProvider receives it.
        PlatformProvider platformProvider = new PlatformProvider(platform, 0);
        eventBridge = new ExecutorHolder(platform);
        // sessionProvider needs uiProvider, platformProvider and eventBridge, so it comes after
        // them. It draws on app-level inputs and on four request-level inputs.
        sessionProvider = LazyProvider.provider(new SessionProviderFactory(
            application, appComponent.commonProvider, appComponent.factoryProvider, mapBridge, holder,
            moduleLocal.sessionInput, uiProvider, platformProvider, eventBridge, appComponent.adInput,
            moduleLocal.sessionConfigInput, moduleLocal.factoryProvider, moduleLocal.sessionExtraInput, 1
        ));

        sessionFactory = new MapProvider(sessionProvider, 11);
        // errorSource pairs providerFactory with the app error input, and its MapProvider (21)
        // goes into the stream store.
        LazyProvider errorSource = LazyProvider.provider(new CombinedProvider(holder, appComponent.errorInput, 1));
        errorFactory = new MapProvider(errorSource, 21);

        LazyProvider codecInput = appComponent.codecInput;
        // decoderProvider and encoderProvider share the codec input, mapBridge, providerFactory
        // and the UI input. They are combined four times below (integers 21, 20, 19 and 13) for
        // the renderer, audio, buffer and listener sets.
        decoderProvider = LazyProvider.provider(new GroupProvider(
            application, codecInput, appComponent.environmentConfigProvider, mapBridge, holder, appComponent.uiInput, 4
        ));
        encoderProvider = LazyProvider.provider(new WideProvider(
            application, codecInput, mapBridge, holder, appComponent.uiInput, appComponent.logConfigProvider,
            moduleLocal.encoderInput, 2
        ));

        LazyProvider codecPair = LazyProvider.provider(new CombinedProvider(
            decoderProvider, encoderProvider, 21
        ));
        // stateCommon and stateCommonAlt take identical arguments and differ only in the integer
        // (15 vs 18). stateCommon goes into the renderer set, and stateCommonAlt goes into the
        // state set behind stateDelegate.
        LazyProvider stateCommon = LazyProvider.provider(new CombinedProvider(
            stateProvider, appComponent.commonProvider, 15
        ));
        LazyProvider stateCommonAlt = LazyProvider.provider(new CombinedProvider(
            stateProvider, appComponent.commonProvider, 18
        ));

        List providers2 = new ArrayList<>(1);
        List factories2 = new ArrayList<>(1);
        factories2.add(this.requestComponent.stateEntries);
        providers2.add(stateCommonAlt);
        ProviderSetFactory listProviders1 = new ProviderSetFactory(providers2, factories2);

        EnvironmentFactory holder1 = this.providerFactory;
        // stateSetProvider pairs that state set with providerFactory, and stateDelegate wraps it
        // for the renderer set.
        LazyProvider stateSetProvider = LazyProvider.provider(new CombinedProvider(listProviders1, holder1, 24));
        UnaryFactory stateDelegate = new UnaryFactory(stateSetProvider, 29);
        MapProvider mapFinal = new MapProvider(sessionProvider, 13);

        LazyProvider rendererPair = LazyProvider.provider(new CombinedProvider(rendererProvider, intProvider, 4));

        AppComponent parentLocal = this.appComponent;
        TimerProvider sharedTimer = TimerSources.shared;
        // outputProvider uses eventBridge and the shared timer. IndexedProvider wraps it three
        // times (15, 16 and 17) for the renderer, metadata and timer sets.
        outputProvider = LazyProvider.provider(new ComposedProvider(
            parentLocal.applicationProvider, eventBridge, holder1, parentLocal.executorProvider, sharedTimer, 1
        ));

        IndexedProvider outputIndexed = new IndexedProvider(outputProvider, 15);

        // Seven providers (two request entries, codecPair, stateCommon, stateDelegate, mapFinal,
        // outputIndexed) and three factories (two request entry lists, rendererPair) fill these
        // lists, matching capacities 7 and 3.
        List providers3 = new ArrayList<>(7);
        List factories3 = new ArrayList<>(3);
        providers3.add(this.requestComponent.rendererEntry);
        providers3.add(this.requestComponent.rendererExtraEntry);
        factories3.add(this.requestComponent.rendererEntries);
        factories3.add(this.requestComponent.rendererExtraEntries);
        providers3.add(codecPair);
        providers3.add(stateCommon);
        providers3.add(stateDelegate);
        providers3.add(mapFinal);
        factories3.add(rendererPair);
        providers3.add(outputIndexed);
        ProviderSetFactory listProviders2 = new ProviderSetFactory(providers3, factories3);

        // renderersProvider backs getRendererStore and the RendererStore in both snapshot methods.
        // It must precede queueProvider, whose BidProvider takes it.
        renderersProvider = LazyProvider.provider(new MapProvider(listProviders2, 24));

        KeyBridge keyBridge = new KeyBridge(environment);
        AppComponent parentLocal2 = this.appComponent;
        LazyProvider factoryLocal = parentLocal2.factoryProvider;
        // queueProvider feeds queueBound, IndexedProvider wrappers 14, 11 and 19 for the buffer,
        // analytics and input sets, and the resume listeners in createPlayer.
        queueProvider = LazyProvider.provider(new BidProvider(
            renderersProvider, this.providerFactory, factoryLocal, keyBridge, 6
        ));

        // queueBound binds the queue to the platform and enters the stream set as a factory, not
        // as a single provider.
        PlatformBoundProvider queueBound = new PlatformBoundProvider(platform, queueProvider, 0);
        BridgeFactory bridgeFactory = this.requestComponent.bridgeFactory;
        // contextBridge and platformHolder are the extra inputs mediaProvider needs. mediaProvider
        // uses the same shared timer as outputProvider.
        ContextBridgeProvider contextBridge = new ContextBridgeProvider(parentLocal2.applicationProvider, bridgeFactory);
        PlatformHolderProvider platformHolder = new PlatformHolderProvider(platform);

        mediaProvider = LazyProvider.provider(new ComposedProvider(
            contextBridge, parentLocal2.applicationProvider, parentLocal2.mediaInput, platformHolder, sharedTimer, 2
        ));

        IndexedProvider mediaIndexed = new IndexedProvider(mediaProvider, 20);

        // Five providers (streamEntry, trackProvider, sessionFactory, errorFactory, mediaIndexed)
        // and three factories (two request lists, queueBound) make up the stream set.
        List providers4 = new ArrayList<>(5);
        List factories4 = new ArrayList<>(3);
        providers4.add(this.requestComponent.streamEntry);
        factories4.add(this.requestComponent.streamEntries);
        factories4.add(this.requestComponent.streamExtraEntries);
        providers4.add(trackProvider);
        providers4.add(sessionFactory);
        providers4.add(errorFactory);
        factories4.add(queueBound);
        providers4.add(mediaIndexed);
        ProviderSetFactory listProviders3 = new ProviderSetFactory(providers4, factories4);

        // streamProvider comes after queueProvider and mediaProvider, and it must precede
        // streamDelegate and finalProvider, which take it.
        streamProvider = LazyProvider.provider(new MapProvider(listProviders3, 26));
        LazyProvider codecAudio = LazyProvider.provider(new CombinedProvider(decoderProvider, encoderProvider, 20));

        AppComponent parentLocal3 = this.appComponent;
        LazyProvider commonLocal = parentLocal3.commonProvider;
        LazyProvider stateAudio = LazyProvider.provider(new CombinedProvider(stateProvider, commonLocal, 11));

        BridgeFactory bridgeFactory1 = this.requestComponent.bridgeFactory;
        // audioSource pairs the app audio input with the request bridge factory. Through
        // audioSourceMap it is the only local factory in the audio set.
        LazyProvider audioSource = LazyProvider.provider(new CombinedProvider(
            parentLocal3.audioInput, bridgeFactory1, 9
        ));
        LazyProvider audioSourceMap = LazyProvider.provider(new MapProvider(audioSource, 17));
        MapProvider sessionAudio = new MapProvider(sessionProvider, 10);

        List providers5 = new ArrayList<>(5);
        List factories5 = new ArrayList<>(3);
        providers5.add(this.requestComponent.audioEntry);
        providers5.add(this.requestComponent.audioExtraEntry);
        factories5.add(this.requestComponent.audioEntries);
        factories5.add(this.requestComponent.audioExtraEntries);
        providers5.add(codecAudio);
        providers5.add(stateAudio);
        factories5.add(audioSourceMap);
        providers5.add(sessionAudio);
        ProviderSetFactory listProviders4 = new ProviderSetFactory(providers5, factories5);

        // Both snapshot methods read audioProvider, and finalProvider takes it.
        audioProvider = LazyProvider.provider(new MapProvider(listProviders4, 23));
        MapProvider sessionVideo = new MapProvider(sessionProvider, 15);

        List providers6 = new ArrayList<>(1);
        List factories6 = new ArrayList<>(1);
        factories6.add(this.requestComponent.videoEntries);
        providers6.add(sessionVideo);
        ProviderSetFactory listProviders5 = new ProviderSetFactory(providers6, factories6);

        // videoProvider wraps a set of one request factory list and one session MapProvider.
        // createPlayer puts its VideoStore into the PlayerRequest.
        videoProvider = LazyProvider.provider(new IndexedProvider(listProviders5, 7));
        LazyProvider uiConfig = this.appComponent.uiConfigInput;
        LazyProvider auxiliarySource = LazyProvider.provider(new CombinedProvider(this.providerFactory, uiConfig, 25));
        MapProvider auxiliaryMap = new MapProvider(auxiliarySource, 9);

        List providers7 = new ArrayList<>(1);
        List factories7 = new ArrayList<>(1);
        factories7.add(this.requestComponent.auxiliaryEntries);
        providers7.add(auxiliaryMap);
        ProviderSetFactory listProviders6 = new ProviderSetFactory(providers7, factories7);

        LazyProvider.provider(new IndexedProvider(listProviders6, 9));
        LazyProvider commonResult = this.appComponent.commonProvider;
        LazyProvider stateResult = LazyProvider.provider(new CombinedProvider(stateProvider, commonResult, 22));

        List providers8 = new ArrayList<>(1);
        List factories8 = new ArrayList<>(1);
        factories8.add(this.requestComponent.resultEntries);
        providers8.add(stateResult);
        ProviderSetFactory listProviders7 = new ProviderSetFactory(providers8, factories8);

        // resultProvider gathers the request result entries and stateResult. Both snapshot methods
        // and finalProvider read it.
        resultProvider = LazyProvider.provider(new IndexedProvider(listProviders7, 8));
        LazyProvider baseMetadata = LazyProvider.provider(new MapProvider(baseProvider, 19));
        MapProvider sessionMetadata = new MapProvider(sessionProvider, 14);
        IndexedProvider outputMetadata = new IndexedProvider(outputProvider, 16);

        RequestComponent moduleLocal2 = this.requestComponent;
        LazyProvider contextLocal = moduleLocal2.contextProvider;
        ExecutorProvider executors = this.appComponent.executorProvider;
        // metadataBid reuses BidProvider with the context provider, executors, providerFactory and
        // the bridge factory, an argument list different from queueProvider's.
        BidProvider metadataBid = new BidProvider(contextLocal, executors, this.providerFactory, moduleLocal2.bridgeFactory, 7);

        // Eight providers (four request entries, baseMetadata, sessionMetadata, outputMetadata,
        // metadataBid) and four request factory lists form the metadata set.
        List providers9 = new ArrayList<>(8);
        List factories9 = new ArrayList<>(4);
        providers9.add(this.requestComponent.metadataEntry);
        factories9.add(this.requestComponent.metadataEntries);
        providers9.add(this.requestComponent.metadataExtraEntry);
        providers9.add(this.requestComponent.metadataOptionalEntry);
        factories9.add(this.requestComponent.metadataExtraEntries);
        factories9.add(this.requestComponent.metadataOptionalEntries);
        factories9.add(this.requestComponent.metadataLateEntries);
        providers9.add(this.requestComponent.metadataLateEntry);
        providers9.add(baseMetadata);
        providers9.add(sessionMetadata);
        providers9.add(outputMetadata);
        providers9.add(metadataBid);
        ProviderSetFactory listProviders8 = new ProviderSetFactory(providers9, factories9);

        // Both snapshot methods read metadataProvider, and createPlayer reads it for the
        // PlayerRequest.
        metadataProvider = LazyProvider.provider(new MapProvider(listProviders8, 27));
        // streamDelegate and streamMap put streamProvider into the timer set, so timerProvider
        // depends on the whole stream chain.
        LazyProvider streamDelegate = LazyProvider.provider(new UnaryFactory(streamProvider, 28));
        MapProvider streamMap = new MapProvider(streamDelegate, 16);
        LazyProvider commonTimer = this.appComponent.commonProvider;
        LazyProvider stateTimer = LazyProvider.provider(new CombinedProvider(stateProvider, commonTimer, 17));
        IndexedProvider outputTimer = new IndexedProvider(outputProvider, 17);

        List providers10 = new ArrayList<>(3);
        List factories10 = new ArrayList<>(1);
        factories10.add(this.requestComponent.timerEntries);
        providers10.add(streamMap);
        providers10.add(stateTimer);
        providers10.add(outputTimer);
        ProviderSetFactory listProviders9 = new ProviderSetFactory(providers10, factories10);

        // Both snapshot methods read timerProvider, and it also feeds finalProvider and
        // lastProvider.
        timerProvider = LazyProvider.provider(new IndexedProvider(listProviders9, 0));
        // The cue set has no single providers, so an empty list is passed and only the request cue
        // entries contribute.
        List emptyProviders = Collections.emptyList();
        List factories11 = new ArrayList<>(1);
        factories11.add(this.requestComponent.cueEntries);
        ProviderSetFactory listProviders10 = new ProviderSetFactory(emptyProviders, factories11);

        // cueProvider wraps its set with SetBackedProvider rather than with a MapProvider or an
        // IndexedProvider.
        cueProvider = LazyProvider.provider(new SetBackedProvider(listProviders10));
        LazyProvider codecBuffer = LazyProvider.provider(new CombinedProvider(decoderProvider, encoderProvider, 19));
        IndexedProvider queueBuffer = new IndexedProvider(queueProvider, 14);

        List providers12 = new ArrayList<>(1);
        List factories12 = new ArrayList<>(1);
        providers12.add(codecBuffer);
        factories12.add(queueBuffer);
        ProviderSetFactory listProviders11 = new ProviderSetFactory(providers12, factories12);

        // bufferProvider combines codecBuffer (integer 19) with the queue's IndexedProvider 14.
        bufferProvider = LazyProvider.provider(new IndexedProvider(listProviders11, 2));
        AppComponent parentLocal4 = this.appComponent;
        LazyProvider commonAnalytics = parentLocal4.commonProvider;
        LazyProvider stateAnalytics = LazyProvider.provider(new CombinedProvider(stateProvider, commonAnalytics, 14));
        MapProvider sessionAnalytics = new MapProvider(sessionProvider, 12);
        IndexedProvider queueAnalytics = new IndexedProvider(queueProvider, 11);

        LazyProvider requestFactory = this.requestComponent.factoryProvider;
        // drmProvider must be created before drmIndexed and drmLast, and createPlayer also reads
        // it for the resume listeners.
        drmProvider = LazyProvider.provider(new DualProvider(parentLocal4.applicationProvider, requestFactory, 5));
        IndexedProvider drmIndexed = new IndexedProvider(drmProvider, 12);

        List providers13 = new ArrayList<>(3);
        List factories13 = new ArrayList<>(2);
        factories13.add(this.requestComponent.analyticsEntries);
        providers13.add(stateAnalytics);
        providers13.add(sessionAnalytics);
        factories13.add(queueAnalytics);
        providers13.add(drmIndexed);
        ProviderSetFactory listProviders12 = new ProviderSetFactory(providers13, factories13);

        // The analytics set (request entries, stateAnalytics, sessionAnalytics, queueAnalytics,
        // drmIndexed) is wrapped by SetWrapperProvider and then combined with the codec listener
        // set to form listenerProvider.
        SetWrapperProvider analyticsWrapper = new SetWrapperProvider(listProviders12);
        LazyProvider codecListener = LazyProvider.provider(new CombinedProvider(decoderProvider, encoderProvider, 13));

        List providers14 = new ArrayList<>(1);
        // This set has one provider and no factories, the reverse of the cue set.
        List factories14 = Collections.emptyList();
        providers14.add(codecListener);
        ProviderSetFactory listProviders13 = new ProviderSetFactory(providers14, factories14);

        LazyProvider appFactory = this.appComponent.factoryProvider;
        // ActivityProvider is reused here with different inputs than activity above, and with
        // integer 10 instead of 3.
        listenerProvider = LazyProvider.provider(new ActivityProvider(analyticsWrapper, listProviders13, appFactory, 10));
        LazyProvider rendererInput = LazyProvider.provider(new CombinedProvider(rendererProvider, intProvider, 6));
        IndexedProvider queueInput = new IndexedProvider(queueProvider, 19);

        // The input set has only factories: the request input entries, rendererInput and
        // queueInput.
        List providers15 = Collections.emptyList();
        List factories15 = new ArrayList<>(3);
        factories15.add(this.requestComponent.inputEntries);
        factories15.add(rendererInput);
        factories15.add(queueInput);
        ProviderSetFactory listProviders14 = new ProviderSetFactory(providers15, factories15);

        RequestComponent module3 = this.requestComponent;
        LazyProvider contextInput = module3.contextProvider;
        EnvironmentFactory holder2 = this.providerFactory;
        LazyProvider inputProvider = LazyProvider.provider(new ActivityProvider(contextInput, listProviders14, holder2, 11));
        AppComponent parentLocal5 = this.appComponent;
        ExecutorProvider executorsLocal = parentLocal5.executorProvider;
        LazyProvider contextExecutorInput = module3.contextProvider;
        // contextExecutor is used alone and also paired with the context provider in contextPair,
        // and finalProvider takes both.
        LazyProvider contextExecutor = LazyProvider.provider(new ActivityProvider(contextExecutorInput, executorsLocal, holder2, 9));
        LazyProvider contextPair = LazyProvider.provider(new CombinedProvider(contextExecutorInput, contextExecutor, 10));

        // platformCommon binds the app common provider to the platform, as queueBound does for the
        // queue but with integer 1.
        PlatformBoundProvider platformCommon = new PlatformBoundProvider(platform, parentLocal5.commonProvider, 1);
        List providers16 = new ArrayList<>(1);
        List factories16 = new ArrayList<>(1);
        factories16.add(this.requestComponent.platformEntries);
        providers16.add(platformCommon);
        ProviderSetFactory listProviders15 = new ProviderSetFactory(providers16, factories16);

        LazyProvider platformIndexed = LazyProvider.provider(new IndexedProvider(listProviders15, 1));
        RequestComponent moduleLocal4 = this.requestComponent;
        LazyProvider finalInput = moduleLocal4.finalInput;
        AppComponent parentLocal6 = this.appComponent;
        LazyProvider commonFinal = parentLocal6.commonProvider;

        // finalProvider takes 19 inputs, so every one of them must already exist, including the
        // audio, stream, timer, result, loader and clock providers.
        finalProvider = LazyProvider.provider(new AggregateProvider(
            audioProvider, streamProvider, finalInput, timerProvider, moduleLocal4.listenerStoreProvider,
            commonFinal, inputProvider, rendererProvider, contextPair, contextExecutor, parentLocal6.adInput,
            platformIndexed, parentLocal6.uiInput, parentLocal6.uiConfigInput, parentLocal6.environmentConfigProvider,
            parentLocal6.logConfigProvider, resultProvider, loaderProvider, clockProvider, 1
        ));

        // settingsProvider is wrapped twice (IndexedProvider 23, then 21) before it goes into the
        // last set as its factory, alongside drmLast.
        LazyProvider settingsIndexed = LazyProvider.provider(new IndexedProvider(settingsProvider, 23));
        IndexedProvider settingsLast = new IndexedProvider(settingsIndexed, 21);
        IndexedProvider drmLast = new IndexedProvider(drmProvider, 13);

        List providers17 = new ArrayList<>(1);
        List factories17 = new ArrayList<>(1);
        factories17.add(settingsLast);
        providers17.add(drmLast);
        ProviderSetFactory listProviders16 = new ProviderSetFactory(providers17, factories17);

        LazyProvider lastSetProvider = LazyProvider.provider(new IndexedProvider(listProviders16, 6));
        // lastProvider pairs timerProvider with the last set.
        lastProvider = LazyProvider.provider(new CombinedProvider(timerProvider, lastSetProvider, 26));
    }

    /**
     * The cast throws ClassCastException if settingsProvider yields anything other than
     * PlayerSettings.
     */
    public final PlayerSettings getPlayerSettings() {
        return (PlayerSettings) settingsProvider.get();
    }

    /**
     * Reads ten stores and passes them by position, so this order must match the SessionSnapshot
     * constructor. The ListenerStore comes from the request component, not from a field here.
     */
    public final SessionSnapshot createSessionSnapshot() {
        AudioStore audio = (AudioStore) this.audioProvider.get();
        ResultStore result = (ResultStore) this.resultProvider.get();
        RendererStore renderer = (RendererStore) this.renderersProvider.get();
        StreamStore stream = (StreamStore) this.streamProvider.get();
        MetadataStore metadata = (MetadataStore) this.metadataProvider.get();
        ListenerStore listeners = (ListenerStore) this.requestComponent.listenerStoreProvider.get();
        TimerStore timers = (TimerStore) this.timerProvider.get();
        CueStore cues = (CueStore) this.cueProvider.get();
        BufferStore buffers = (BufferStore) this.bufferProvider.get();
        AnalyticsStore analytics = (AnalyticsStore) this.listenerProvider.get();
        return new SessionSnapshot(audio, result, renderer, stream, metadata, listeners,
                timers, cues, buffers, analytics);
    }

    /**
     * Makes the same ten reads in the same order as createSessionSnapshot, and only the result
     * type, SessionOverview, differs.
     */
    public final SessionOverview getRenderer() {
        AudioStore audio = (AudioStore) this.audioProvider.get();
        ResultStore result = (ResultStore) this.resultProvider.get();
        RendererStore renderer = (RendererStore) this.renderersProvider.get();
        StreamStore stream = (StreamStore) this.streamProvider.get();
        MetadataStore metadata = (MetadataStore) this.metadataProvider.get();
        ListenerStore listeners = (ListenerStore) this.requestComponent.listenerStoreProvider.get();
        TimerStore timers = (TimerStore) this.timerProvider.get();
        CueStore cues = (CueStore) this.cueProvider.get();
        BufferStore buffers = (BufferStore) this.bufferProvider.get();
        AnalyticsStore analytics = (AnalyticsStore) this.listenerProvider.get();
        return new SessionOverview(audio, result, renderer, stream, metadata, listeners,
                timers, cues, buffers, analytics);
    }

    @Override
    public final RendererStore getRendererStore() {
        // Both snapshot methods take this same store as their third argument.
        return (RendererStore) renderersProvider.get();
    }

    /**
     * Assembles a PlayerSession from three built parts: a PlayerRequest made from session values
     * and stores, a second SessionEnvironment, and a resume listener set. It then adds the
     * context, view target, config index, analytics store and clock settings.
     */
    @Override
    public final PlayerSession createPlayer() {
        SessionEnvironment session = this.session;
        SessionId sessionId = (SessionId) session.sessionId;
        NullChecks.checkNotNull(sessionId);
        SessionType sessionType = (SessionType) session.sessionType;
        NullChecks.checkNotNull(sessionType);
        PlayerSettings playerSettings = (PlayerSettings) this.settingsProvider.get();
        MetadataStore metadata = (MetadataStore) this.metadataProvider.get();
        RequestComponent module = this.requestComponent;
        SessionReference refId = module.baseModule.reference;
        NullChecks.checkNotNull(sessionType);

        RenderConfig renderConfig = (RenderConfig) module.renderConfigProvider.get();
        EnvironmentInfo environmentInfo = session.environmentInfo();
        String logTag = (String) module.logTagProvider.get();
        String opId = (String) session.opId;

        // The descriptor bundles the session type and opId with the request render config, the log
        // tag and environmentInfo() from this session.
        RequestDescriptor descriptor = new RequestDescriptor(sessionType, opId, renderConfig, environmentInfo, logTag);
        StateStore stateStore = (StateStore) this.stateProvider.get();

        // The event listener set holds the request base listeners, followed by one registration of
        // the playback listener on the primary executor.
        FrozenSetBuilder builder = FrozenSet.builder(2);
        builder.addAll(module.baseModule.listeners);
        PlaybackListener playbackListener = (PlaybackListener) module.playbackListenerProvider.get();
        ExecutorRef primary = ExecutorRefs.primary;
        NullChecks.checkNotNull(primary);
        builder.add(new ListenerRegistration(playbackListener, primary));
        FrozenSet listeners = builder.build();
        EventListenerSet eventListeners = new EventListenerSet(listeners);
        VideoStore videoStore = (VideoStore) this.videoProvider.get();

        PlayerRequest request = new PlayerRequest(sessionId, sessionType, playerSettings, metadata, refId,
                descriptor, stateStore, eventListeners, videoStore);
        Context context = (Context) module.contextProvider.get();
        Platform host = this.host;
        DisplayTarget displayTarget = (DisplayTarget) host.displayTarget;
        int index = this.config.index;
        AppComponent parentLocal = this.appComponent;
        EnvironmentConfig environmentConfig = (EnvironmentConfig) parentLocal.environmentConfigProvider.get();
        // sessionId is read again for session2, a new SessionEnvironment built from the app
        // environment and log configs, separate from this.session.
        SessionId sessionIdV2 = (SessionId) session.sessionId;
        NullChecks.checkNotNull(sessionIdV2);
        LogConfig logConfig = (LogConfig) parentLocal.logConfigProvider.get();
        SessionEnvironment session2 = new SessionEnvironment(environmentConfig, sessionIdV2, logConfig);

        // The resume set starts with the platform's listeners for the current QueueStore, then
        // adds the media and DRM stores, both on the secondary executor.
        FrozenSetBuilder resumeBuilder = FrozenSet.builder(3);
        Set resumeProviders = host.listenersFor((QueueStore) this.queueProvider.get());
        NullChecks.checkNotNull(resumeProviders);
        resumeBuilder.addAll(resumeProviders);
        MediaStore mediaStore = (MediaStore) this.mediaProvider.get();
        ExecutorRef secondary = ExecutorRefs.secondary;
        resumeBuilder.add(new ListenerRegistration(mediaStore, secondary));
        DrmStore drmStore = (DrmStore) this.drmProvider.get();
        resumeBuilder.add(new ListenerRegistration(drmStore, secondary));
        FrozenSet resumeSet = resumeBuilder.build();
        ResumeListenerSet resumeListeners = new ResumeListenerSet(resumeSet);

        AnalyticsStore analytics = (AnalyticsStore) this.listenerProvider.get();
        ClockSettings clockSettings = ((ClockHolder) parentLocal.clockHolderProvider.get()).settings;
        // This cast throws ClassCastException unless the platform's displayTarget is a
        // ViewDisplayTarget.
        ViewDisplayTarget viewTarget = (ViewDisplayTarget) displayTarget;
        PlatformDelegate delegate = (PlatformDelegate) host.delegate;

        return new PlayerSession(request, context, viewTarget, index, session2, delegate, resumeListeners, analytics, clockSettings);
    }
}
