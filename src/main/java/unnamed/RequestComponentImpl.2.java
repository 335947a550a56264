package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

/**
 * Holds the sources for one request, built from app-wide and service-wide components plus this
 * request's environment and platform. Every field is assigned exactly once, in the constructor.
 */
public final class RequestComponentImpl extends RequestComponent {
  public final AppComponent appComponent;
  public final ServiceComponent serviceComponent;
  public final RequestEnvironment environment;
  public final PlatformModule platform;
  public final EnvironmentFactory providerFactory;
  public final CachedSource primaryProvider;
  public final CachedSource storageProvider;
  public final CachedSource networkProvider;
  public final ThreadPoolFactory threadPool;
  public final CachedSource rootProvider;
  public final CachedSource preconditionsProvider;
  public final CachedSource validatorProvider;
  public final CachedSource permissionProvider;
  public final CachedSource adConfigProvider;
  public final CachedSource bidProvider;
  public final SingleFactory bidMapProvider;
  public final SingleFactory settingsProvider;
  public final CachedSource adLoaderProvider;
  public final CachedSource adRenderProvider;
  public final CachedSource timerSource;
  public final CachedSource analyticsProvider;
  public final CachedSource bidderProvider;
  public final CachedSource auctionProvider;
  public final CachedSource requestProvider;
  public final CachedSource responseProvider;
  public final CachedSource signalsProvider;
  public final CachedSource tokenProvider;
  public final CachedSource sizeProvider;
  public final CachedSource impressionProvider;
  public final CachedSource delegateProvider;
  public final CachedSource topicsProvider;
  public final CachedSource tagsProvider;
  public final CachedSource eventProvider;
  public final CachedSource cacheProvider;
  public final CachedSource assetProvider;
  public final CachedSource uploadProvider;
  public final CachedSource mainProvider;

  /**
   * Construction order is load-bearing. Each source must exist before it is passed to a later
   * factory, and a field read through "this" before its assignment is still null. mainProvider
   * comes last because it takes responseProvider, requestProvider, topicsProvider,
   * networkProvider, sizeProvider, adConfigProvider and permissionProvider.
   */
  public RequestComponentImpl(AppComponent appComponent, ServiceComponent serviceComponent,
      RequestEnvironment environment, PlatformModule platform) {
    this.appComponent = appComponent;
    this.serviceComponent = serviceComponent;
    this.environment = environment;
    this.platform = platform;
    // Built first because most factories below take it, starting with primaryProvider on the next
    // lines.
    this.providerFactory = new EnvironmentFactory(environment);
    CachedSource contextSource = serviceComponent.contextSource;
    ValueSource timingSource = appComponent.timingSource;
    primaryProvider = CachedSource.of(new PairFactory(contextSource, this.providerFactory, 23));
    CachedSource primaryRootBinding = CachedSource.of(new SingleFactory(primaryProvider, 18));
    CachedSource cacheBinding = CachedSource.of(new UnaryFactory(appComponent.cacheSource, 18));
    // Must exist before fetchBinding and networkRootBinding, which both take it.
    storageProvider = CachedSource.of(new UnaryFactory(this.providerFactory, 19));
    ValueSource protocolSource = NetworkModule.protocolSource;
    // fetchBinding feeds two bindings: contextFetchBinding and cachedFetchBinding. networkProvider
    // then takes both of them.
    CachedSource fetchBinding =
        CachedSource.of(new TripleFactory(appComponent.workerPool, storageProvider, protocolSource, 3));
    CachedSource contextFetchBinding =
        CachedSource.of(new PairFactory(appComponent.contextModule, fetchBinding, 2));
    CachedSource cachedFetchBinding = CachedSource.of(new PairFactory(fetchBinding, cacheBinding, 3));
    networkProvider = CachedSource.of(new QuintupleFactory(cacheBinding, contextFetchBinding,
        appComponent.clockSource, cachedFetchBinding, appComponent.networkSource, 0));
    CachedSource networkRootBinding = CachedSource.of(new PairFactory(networkProvider, storageProvider, 5));
    // Used here for the executor binding, and later by bidProvider and timerSource. It must stay
    // ahead of all three.
    threadPool = new ThreadPoolFactory(platform);
    ExecutorFactory executor = new ExecutorFactory(threadPool);
    ExecutorBindingFactory executorBinding = new ExecutorBindingFactory(executor, 5);
    int sizeHint = ListenerSetFactory.sizeHint;
    // Each listener set is built from two lists handed to ListenerSetFactory: single items and
    // collections. The capacities (2 and 3) match the adds below. Keep them in step when adding an
    // entry, although ArrayList grows past the hint anyway.
    List rootItems = new ArrayList<>(2);
    List rootCollections = new ArrayList<>(3);
    // Adds to the two lists are interleaved. Each list keeps only its own insertion order, so
    // reordering across lists changes nothing in what either list holds.
    rootCollections.add(serviceComponent.coreRootListeners);
    rootCollections.add(serviceComponent.extraRootListeners);
    rootItems.add(primaryRootBinding);
    rootCollections.add(networkRootBinding);
    rootItems.add(executorBinding);
    ListenerSetFactory rootSet = new ListenerSetFactory(rootItems, rootCollections);
    rootProvider = CachedSource.of(new SingleFactory(rootSet, 25));
    // Shared by the validator and by separate clock pairs for analytics, the auxiliary set,
    // response, size, topics and assets. Each use gets its own wrapper rather than one shared
    // binding.
    preconditionsProvider = CachedSource.of(PreconditionsModule.checkerSource);
    CachedSource clockSource = appComponent.clockSource;
    validatorProvider = CachedSource.of(new PairFactory(preconditionsProvider, clockSource, 12));
    DeviceInfoFactory deviceFactory = new DeviceInfoFactory(environment);
    AppInfoFactory appFactory = new AppInfoFactory(environment);
    CachedSource contextBinding = CachedSource.of(new ContextBoundFactory(appComponent.contextModule, 6));
    permissionProvider = CachedSource.of(PermissionModule.permissionSource);
    adConfigProvider = CachedSource.of(new SextupleFactory(appComponent.contextModule, appComponent.storageSource,
        contextBinding, permissionProvider, appComponent.cookieSource, appComponent.taskSource, 0));
    CachedSource bidConfigBinding = CachedSource.of(new SextupleFactory(appComponent.idSource,
        appComponent.configSource, providerFactory, appFactory, adConfigProvider, serviceComponent.flagsSource, 11));
    PlatformSwitchFactory platformSwitch = new PlatformSwitchFactory(platform, 0);
    // Several sets take bidProvider through their own SingleFactory: bid map, analytics, response,
    // signals, impression and assets. It must be assigned before any of them.
    bidProvider = CachedSource.of(new BidFactory(appComponent.contextModule, appComponent.clockSource,
        appComponent.taskSource, deviceFactory, providerFactory, serviceComponent.bidConfigSource, bidConfigBinding,
        platformSwitch, threadPool, appComponent.scheduleSource, serviceComponent.bidStateSource,
        serviceComponent.flagsSource, serviceComponent.bidHooksSource, 1));
    // Unlike most fields, bidMapProvider and settingsProvider are plain SingleFactory instances,
    // not wrapped in CachedSource.of.
    bidMapProvider = new SingleFactory(bidProvider, 11);
    CachedSource settingsBinding = CachedSource.of(new PairFactory(providerFactory, appComponent.settingsSource, 1));
    settingsProvider = new SingleFactory(settingsBinding, 21);
    adLoaderProvider = CachedSource.of(new SextupleFactory(appComponent.contextModule, appComponent.renderSource,
        appComponent.versionSource, deviceFactory, providerFactory, appComponent.idSource, 4));
    adRenderProvider = CachedSource.of(new SeptupleFactory(appComponent.contextModule, appComponent.renderSource,
        deviceFactory, providerFactory, appComponent.idSource, appComponent.uiSource,
        serviceComponent.renderConfigSource, 2));
    CachedSource loaderAnalyticsBinding = CachedSource.of(new PairFactory(adLoaderProvider, adRenderProvider, 21));
    CachedSource preconditionsAnalyticsBinding =
        CachedSource.of(new PairFactory(preconditionsProvider, clockSource, 15));
    CachedSource auxiliaryBinding = CachedSource.of(new PairFactory(preconditionsProvider, clockSource, 18));
    List auxiliaryItems = new ArrayList<>(1);
    List auxiliaryCollections = new ArrayList<>(1);
    auxiliaryCollections.add(this.serviceComponent.auxiliaryListeners);
    auxiliaryItems.add(auxiliaryBinding);
    // One item and one collection: the auxiliary binding and the service's auxiliary listeners.
    ListenerSetFactory auxiliarySet = new ListenerSetFactory(auxiliaryItems, auxiliaryCollections);
    CachedSource auxiliarySetBinding = CachedSource.of(new PairFactory(auxiliarySet, providerFactory, 24));
    UnaryFactory auxiliaryAnalytics = new UnaryFactory(auxiliarySetBinding, 29);
    SingleFactory bidAnalytics = new SingleFactory(bidProvider, 13);
    CachedSource networkAnalyticsBinding = CachedSource.of(new PairFactory(networkProvider, storageProvider, 4));
    ValueSource activitySource = SdkUtil.activitySource;
    // timerSource is assigned before the analytics set because timerAnalytics wraps it. Impression
    // and topics wrap it again below.
    timerSource = CachedSource.of(new QuintupleFactory(this.appComponent.contextModule, threadPool, providerFactory,
        this.appComponent.workerPool, activitySource, 1));
    WrapperFactory timerAnalytics = new WrapperFactory(timerSource, 15);
    // Seven items and three collections are added below. That is the service's core and extra
    // listener plus collection, with loader, preconditions, auxiliary, bid and timer entries, and
    // the network binding as a collection.
    List analyticsItems = new ArrayList<>(7);
    List analyticsCollections = new ArrayList<>(3);
    analyticsItems.add(this.serviceComponent.coreAnalyticsListener);
    analyticsItems.add(this.serviceComponent.extraAnalyticsListener);
    analyticsCollections.add(this.serviceComponent.coreAnalyticsListeners);
    analyticsCollections.add(this.serviceComponent.extraAnalyticsListeners);
    analyticsItems.add(loaderAnalyticsBinding);
    analyticsItems.add(preconditionsAnalyticsBinding);
    analyticsItems.add(auxiliaryAnalytics);
    analyticsItems.add(bidAnalytics);
    analyticsCollections.add(networkAnalyticsBinding);
    analyticsItems.add(timerAnalytics);
    ListenerSetFactory analyticsSet = new ListenerSetFactory(analyticsItems, analyticsCollections);
    analyticsProvider = CachedSource.of(new SingleFactory(analyticsSet, 24));
    SlotNameFactory slotFactory = new SlotNameFactory(environment);
    // Depends on analyticsProvider, so the analytics set must be complete first. The request,
    // event, asset and main sets all use bidderProvider afterwards.
    bidderProvider = CachedSource.of(new QuadrupleFactory(analyticsProvider, this.providerFactory,
        this.appComponent.taskSource, slotFactory, 6));
    PlatformBindingFactory bidderBinding = new PlatformBindingFactory(platform, bidderProvider, 0);
    MonitorBindingFactory monitorBinding =
        new MonitorBindingFactory(this.appComponent.contextModule, this.serviceComponent.monitor);
    PlatformRendererFactory rendererFactory = new PlatformRendererFactory(platform);
    auctionProvider = CachedSource.of(new QuintupleFactory(monitorBinding, this.appComponent.contextModule,
        this.appComponent.trackerSource, rendererFactory, activitySource, 2));
    WrapperFactory auctionRequest = new WrapperFactory(auctionProvider, 20);
    // Six items and three collections. The bidder binding goes into collections, not items.
    List requestItems = new ArrayList<>(6);
    List requestCollections = new ArrayList<>(3);
    requestItems.add(this.serviceComponent.coreRequestListener);
    requestCollections.add(this.serviceComponent.coreRequestListeners);
    requestCollections.add(this.serviceComponent.extraRequestListeners);
    requestItems.add(this.serviceComponent.extraRequestListener);
    requestItems.add(validatorProvider);
    requestItems.add(bidMapProvider);
    requestItems.add(settingsProvider);
    requestCollections.add(bidderBinding);
    requestItems.add(auctionRequest);
    ListenerSetFactory requestSet = new ListenerSetFactory(requestItems, requestCollections);
    requestProvider = CachedSource.of(new SingleFactory(requestSet, 26));
    CachedSource loaderResponseBinding = CachedSource.of(new PairFactory(adLoaderProvider, adRenderProvider, 20));
    CachedSource preconditionsResponseBinding =
        CachedSource.of(new PairFactory(preconditionsProvider, this.appComponent.clockSource, 11));
    CachedSource preferencesBinding = CachedSource.of(
        new PairFactory(this.appComponent.preferencesSource, this.serviceComponent.monitor, 9));
    CachedSource preferencesResponseBinding = CachedSource.of(new SingleFactory(preferencesBinding, 17));
    SingleFactory bidResponse = new SingleFactory(bidProvider, 10);
    // Five items and three collections. The preferences binding is a collection.
    List responseItems = new ArrayList<>(5);
    List responseCollections = new ArrayList<>(3);
    responseItems.add(this.serviceComponent.coreResponseListener);
    responseItems.add(this.serviceComponent.extraResponseListener);
    responseCollections.add(this.serviceComponent.coreResponseListeners);
    responseCollections.add(this.serviceComponent.extraResponseListeners);
    responseItems.add(loaderResponseBinding);
    responseItems.add(preconditionsResponseBinding);
    responseCollections.add(preferencesResponseBinding);
    responseItems.add(bidResponse);
    ListenerSetFactory responseSet = new ListenerSetFactory(responseItems, responseCollections);
    responseProvider = CachedSource.of(new SingleFactory(responseSet, 23));
    SingleFactory bidSignals = new SingleFactory(bidProvider, 15);
    List signalsItems = new ArrayList<>(1);
    List signalsCollections = new ArrayList<>(1);
    signalsCollections.add(this.serviceComponent.signalsListeners);
    signalsItems.add(bidSignals);
    ListenerSetFactory signalsSet = new ListenerSetFactory(signalsItems, signalsCollections);
    signalsProvider = CachedSource.of(new WrapperFactory(signalsSet, 7));
    CachedSource configSource = this.appComponent.configSource;
    CachedSource tokenBinding = CachedSource.of(new PairFactory(this.providerFactory, configSource, 25));
    SingleFactory tokenItem = new SingleFactory(tokenBinding, 9);
    List tokenItems = new ArrayList<>(1);
    List tokenCollections = new ArrayList<>(1);
    tokenCollections.add(this.serviceComponent.tokenListeners);
    tokenItems.add(tokenItem);
    ListenerSetFactory tokenSet = new ListenerSetFactory(tokenItems, tokenCollections);
    tokenProvider = CachedSource.of(new WrapperFactory(tokenSet, 9));
    CachedSource sizeBinding =
        CachedSource.of(new PairFactory(preconditionsProvider, this.appComponent.clockSource, 22));
    List sizeItems = new ArrayList<>(1);
    List sizeCollections = new ArrayList<>(1);
    sizeCollections.add(this.serviceComponent.sizeListeners);
    sizeItems.add(sizeBinding);
    ListenerSetFactory sizeSet = new ListenerSetFactory(sizeItems, sizeCollections);
    sizeProvider = CachedSource.of(new WrapperFactory(sizeSet, 8));
    CachedSource primaryImpressionBinding = CachedSource.of(new SingleFactory(primaryProvider, 19));
    SingleFactory bidImpression = new SingleFactory(bidProvider, 14);
    WrapperFactory timerImpression = new WrapperFactory(timerSource, 16);
    QuadrupleFactory contextImpression = new QuadrupleFactory(this.serviceComponent.contextSource,
        this.appComponent.workerPool, this.providerFactory, this.serviceComponent.monitor, 7);
    // Eight items and four collections: the service's core, extra, default and custom listeners
    // and listener collections, plus primary, bid, timer and context entries.
    List impressionItems = new ArrayList<>(8);
    List impressionCollections = new ArrayList<>(4);
    impressionItems.add(this.serviceComponent.coreImpressionListener);
    impressionCollections.add(this.serviceComponent.coreImpressionListeners);
    impressionItems.add(this.serviceComponent.extraImpressionListener);
    impressionItems.add(this.serviceComponent.defaultImpressionListener);
    impressionCollections.add(this.serviceComponent.extraImpressionListeners);
    impressionCollections.add(this.serviceComponent.defaultImpressionListeners);
    impressionCollections.add(this.serviceComponent.customImpressionListeners);
    impressionItems.add(this.serviceComponent.customImpressionListener);
    impressionItems.add(primaryImpressionBinding);
    impressionItems.add(bidImpression);
    impressionItems.add(timerImpression);
    impressionItems.add(contextImpression);
    ListenerSetFactory impressionSet = new ListenerSetFactory(impressionItems, impressionCollections);
    impressionProvider = CachedSource.of(new SingleFactory(impressionSet, 27));
    // Wraps requestProvider, so it must follow the request set. topicsProvider then depends on it
    // through delegateTopics.
    delegateProvider = CachedSource.of(new UnaryFactory(requestProvider, 28));
    SingleFactory delegateTopics = new SingleFactory(delegateProvider, 16);
    CachedSource preconditionsTopicsBinding =
        CachedSource.of(new PairFactory(preconditionsProvider, this.appComponent.clockSource, 17));
    CachedSource networkTopicsBinding = CachedSource.of(new PairFactory(networkProvider, storageProvider, 7));
    WrapperFactory timerTopics = new WrapperFactory(timerSource, 17);
    List topicsItems = new ArrayList<>(3);
    List topicsCollections = new ArrayList<>(2);
    topicsCollections.add(this.serviceComponent.topicsListeners);
    topicsItems.add(delegateTopics);
    topicsItems.add(preconditionsTopicsBinding);
    topicsCollections.add(networkTopicsBinding);
    topicsItems.add(timerTopics);
    ListenerSetFactory topicsSet = new ListenerSetFactory(topicsItems, topicsCollections);
    topicsProvider = CachedSource.of(new WrapperFactory(topicsSet, 0));
    // Collections.emptyList() is immutable, and adding to it throws UnsupportedOperationException.
    // Switch to an ArrayList before giving this set items.
    List tagsItems = Collections.emptyList();
    List tagsCollections = new ArrayList<>(1);
    tagsCollections.add(this.serviceComponent.tagsListeners);
    ListenerSetFactory tagsSet = new ListenerSetFactory(tagsItems, tagsCollections);
    tagsProvider = CachedSource.of(new TagsFactory(tagsSet));
    CachedSource loaderEventBinding = CachedSource.of(new PairFactory(adLoaderProvider, adRenderProvider, 19));
    WrapperFactory bidderEvent = new WrapperFactory(bidderProvider, 14);
    List eventItems = new ArrayList<>(1);
    List eventCollections = new ArrayList<>(1);
    eventItems.add(loaderEventBinding);
    eventCollections.add(bidderEvent);
    ListenerSetFactory eventSet = new ListenerSetFactory(eventItems, eventCollections);
    eventProvider = CachedSource.of(new WrapperFactory(eventSet, 2));
    CachedSource preconditionsAssetBinding =
        CachedSource.of(new PairFactory(preconditionsProvider, this.appComponent.clockSource, 14));
    SingleFactory bidAsset = new SingleFactory(bidProvider, 12);
    WrapperFactory bidderAsset = new WrapperFactory(bidderProvider, 11);
    // Assigned here because the asset set uses it. The upload set reuses it, and createController
    // reads it directly.
    cacheProvider = CachedSource.of(
        new DualFactory(this.appComponent.contextModule, this.serviceComponent.flagsSource, 5));
    WrapperFactory cacheAsset = new WrapperFactory(cacheProvider, 12);
    List assetItems = new ArrayList<>(3);
    List assetCollections = new ArrayList<>(2);
    assetCollections.add(this.serviceComponent.assetListeners);
    assetItems.add(preconditionsAssetBinding);
    assetItems.add(bidAsset);
    assetCollections.add(bidderAsset);
    assetItems.add(cacheAsset);
    ListenerSetFactory assetSet = new ListenerSetFactory(assetItems, assetCollections);
    // The asset provider combines two sets: this one, and a loader set whose collections list is
    // immutable and empty.
    AssetSetFactory assetSetFactory = new AssetSetFactory(assetSet);
    CachedSource loaderAssetBinding = CachedSource.of(new PairFactory(adLoaderProvider, adRenderProvider, 13));
    List loaderAssetItems = new ArrayList<>(1);
    // Immutable, like the other emptyList() lists. Adding to it would throw.
    List loaderAssetCollections = Collections.emptyList();
    loaderAssetItems.add(loaderAssetBinding);
    ListenerSetFactory loaderAssetSet = new ListenerSetFactory(loaderAssetItems, loaderAssetCollections);
    assetProvider = CachedSource.of(
        new TripleFactory(assetSetFactory, loaderAssetSet, this.appComponent.taskSource, 10));
    // Needs rootProvider from the top of the constructor.
    CachedSource rootUploadBinding = CachedSource.of(new WrapperFactory(rootProvider, 23));
    WrapperFactory rootUpload = new WrapperFactory(rootUploadBinding, 21);
    WrapperFactory cacheUpload = new WrapperFactory(cacheProvider, 13);
    List uploadItems = new ArrayList<>(1);
    List uploadCollections = new ArrayList<>(1);
    uploadCollections.add(rootUpload);
    uploadItems.add(cacheUpload);
    ListenerSetFactory uploadSet = new ListenerSetFactory(uploadItems, uploadCollections);
    CachedSource uploadSetBinding = CachedSource.of(new WrapperFactory(uploadSet, 6));
    // Pairs topicsProvider with the upload set, so both must already be assigned.
    uploadProvider = CachedSource.of(new PairFactory(topicsProvider, uploadSetBinding, 26));
    CachedSource networkMainBinding = CachedSource.of(new PairFactory(networkProvider, storageProvider, 6));
    WrapperFactory bidderMain = new WrapperFactory(bidderProvider, 19);
    // Immutable and empty. This set gets all of its entries through collections.
    List mainItems = Collections.emptyList();
    List mainCollections = new ArrayList<>(3);
    mainCollections.add(this.serviceComponent.mainListeners);
    mainCollections.add(networkMainBinding);
    mainCollections.add(bidderMain);
    ListenerSetFactory mainSet = new ListenerSetFactory(mainItems, mainCollections);
    CachedSource mainSetBinding = CachedSource.of(
        new TripleFactory(this.serviceComponent.contextSource, mainSet, this.providerFactory, 11));
    CachedSource workerBinding = CachedSource.of(new TripleFactory(this.serviceComponent.contextSource,
        this.appComponent.workerPool, this.providerFactory, 9));
    CachedSource contextWorkerBinding =
        CachedSource.of(new PairFactory(this.serviceComponent.contextSource, workerBinding, 10));
    PlatformBindingFactory clockBinding = new PlatformBindingFactory(platform, this.appComponent.clockSource, 1);
    List platformItems = new ArrayList<>(1);
    List platformCollections = new ArrayList<>(1);
    platformCollections.add(this.serviceComponent.platformListeners);
    platformItems.add(clockBinding);
    ListenerSetFactory platformSet = new ListenerSetFactory(platformItems, platformCollections);
    CachedSource platformSetBinding = CachedSource.of(new WrapperFactory(platformSet, 1));
    // Built last. Every source it takes, field or local, is assigned above.
    mainProvider = CachedSource.of(new MainFactory(responseProvider, requestProvider,
        this.serviceComponent.mainSettingsSource, topicsProvider, this.serviceComponent.invalidationSource,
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
   * Reads the same ten sources, in the same order, as createPrimaryListenerSet. Only the returned
   * type differs. Invalidation comes straight from the service component rather than from a field
   * of this class.
   */
  public final SecondaryListenerSet createSecondaryListenerSet() {
    final ResponseListener response = (ResponseListener) responseProvider.get();
    final SizeListener size = (SizeListener) sizeProvider.get();
    final AnalyticsListener analytics = (AnalyticsListener) analyticsProvider.get();
    final RequestListener request = (RequestListener) requestProvider.get();
    final ImpressionListener impression = (ImpressionListener) impressionProvider.get();
    final InvalidationListener invalidate = (InvalidationListener) serviceComponent.invalidationSource.get();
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
   * Mirrors createSecondaryListenerSet source for source. Keep the two in step when a listener is
   * added.
   */
  public final PrimaryListenerSet createPrimaryListenerSet() {
    final ResponseListener response = (ResponseListener) responseProvider.get();
    final SizeListener size = (SizeListener) sizeProvider.get();
    final AnalyticsListener analytics = (AnalyticsListener) analyticsProvider.get();
    final RequestListener request = (RequestListener) requestProvider.get();
    final ImpressionListener impression = (ImpressionListener) impressionProvider.get();
    final InvalidationListener invalidate = (InvalidationListener) serviceComponent.invalidationSource.get();
    final TopicsListener topics = (TopicsListener) topicsProvider.get();
    final TagsListener tags = (TagsListener) tagsProvider.get();
    final AdEventListener event = (AdEventListener) eventProvider.get();
    final AssetListener asset = (AssetListener) assetProvider.get();
    return new PrimaryListenerSet(response, size, analytics, request, impression, invalidate, topics, tags,
        event, asset);
  }

  @Override
  public final AdController createController() {
    final DeviceInfo device = (DeviceInfo) environment.deviceInfo;
    Nulls.checkNotNull(device);
    final AppInfo app = (AppInfo) environment.appInfo;
    Nulls.checkNotNull(app);
    final RootListener root = (RootListener) rootProvider.get();
    final ImpressionListener impression = (ImpressionListener) impressionProvider.get();
    final TimeSource timeSource = serviceComponent.parentComponent.timeSource;
    Nulls.checkNotNull(app);
    final ServerConfig serverConfig = (ServerConfig) serviceComponent.serverConfigSource.get();
    final RequestOptions options = environment.requestOptions();
    final String requestId = (String) serviceComponent.requestIdSource.get();
    final String slotName = (String) environment.slotName;
    // The descriptor combines app info, the environment's slot name, the service's server config,
    // the request options and a fresh value from requestIdSource.
    final RequestDescriptor descriptor = new RequestDescriptor(app, slotName, serverConfig, options, requestId);
    final PreconditionsChecker checker = (PreconditionsChecker) preconditionsProvider.get();
    // The parent's session listeners come first. The session observer is then registered on the
    // default executor, which is null-checked first.
    final FrozenSetBuilder sessionBuilder = FrozenSet.builder(2);
    sessionBuilder.addAll(serviceComponent.parentComponent.sessionListeners);
    final SessionObserver observer = (SessionObserver) serviceComponent.sessionObserverSource.get();
    final TaskExecutor defaultExecutor = AdExecutors.defaultExecutor;
    Nulls.checkNotNull(defaultExecutor);
    sessionBuilder.add(new ListenerRegistration(observer, defaultExecutor));
    final FrozenSet sessionListeners = sessionBuilder.build();
    final SessionEventDispatcher sessionDispatcher = new SessionEventDispatcher(sessionListeners);
    final SignalsCollector signals = (SignalsCollector) signalsProvider.get();
    final SessionState session =
        new SessionState(device, app, root, impression, timeSource, descriptor, checker, sessionDispatcher, signals);
    final Context context = (Context) serviceComponent.contextSource.get();
    final AdHost host = (AdHost) platform.host;
    // The platform-supplied bidder listeners come first, checked for null. The auction and cache
    // listeners follow, both registered on the background executor.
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
    final SdkSettings settings = ((SdkState) appComponent.stateSource.get()).settings;
    // platform.host must be an AdHostImpl, or this cast throws ClassCastException.
    final AdHostImpl hostImpl = (AdHostImpl) host;
    final AdRenderer renderer = (AdRenderer) platform.renderer;
    return new AdController(session, context, hostImpl, bidderDispatcher, renderer, delegate, reporter, asset,
        settings);
  }

  public final RootListener rootListener() {
    return (RootListener) rootProvider.get();
  }
}
