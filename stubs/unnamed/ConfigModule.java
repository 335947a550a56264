/*
 * Stands in for an internal part of the ads SDK: the service component as RequestComponentImpl
 * names its parent: the providers it reads from there.
 */
package unnamed;

public final class ConfigModule {
    public LazyProvider actionExecutor;
    public ActionSource actionProvider;
    public Object adLoaderListenerSet;
    public Object backgroundTaskProvider;
    public LazyProvider bannerBuilder;
    public Object bidListenerSet;
    public BridgeFactory bridgeFactory;
    public ViewFactory clockProvider;
    public AdSettings configHolder;
    public Object consentInfo;
    public Object consentListener;
    public Object consentQueue;
    public LazyProvider consentState;
    public Object consentStatus;
    public ValueSource contextHolder;
    public LazyProvider contextProvider;
    public Object displayListener;
    public Object displayListenerSet;
    public Object displayObserver;
    public Object displayObserverSet;
    public Object environmentListenerSet;
    public Object eventListener;
    public Object eventListenerSet;
    public Object eventObserver;
    public Object eventObserverSet;
    public LazyProvider executorSupplier;
    public LazyProvider interstitialBuilder;
    public Object mediaListenerSet;
    public ValueSource permissionHolder;
    public Object permissionRequestRunnable;
    public Object primaryListenerSet;
    public Object requestOptionsCallback;
    public Object requestOptionsCallbackSet;
    public Object requestOptionsHandler;
    public Object requestOptionsHandlerSet;
    public Object requestOptionsListener;
    public Object requestOptionsListenerSet;
    public Object requestOptionsObserver;
    public Object requestOptionsObserverSet;
    public Object serviceListenerSet;
    public Object signalCollector;
    public ValueSource signalSource;
    public Object singletonListenerSet;
    public LazyProvider stateProvider;
    public ValueSource stringSupplier;
    public Object tokenListenerSet;
    public ViewFactory viewFactory;
}
