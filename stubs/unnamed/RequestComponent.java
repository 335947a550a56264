/*
 * Stands in for an internal part of the ads SDK: the base of its request graphs (the getters
 * RequestComponentImpl and ForService override),
         and the service component as PlayerComponent names
 * its parent (the providers it reads from there).
 */
package unnamed;

public class RequestComponent {
    public Object analyticsEntries;
    public Object audioEntries;
    public Object audioEntry;
    public Object audioExtraEntries;
    public Object audioExtraEntry;
    public Object auxiliaryEntries;
    public BaseModule baseModule;
    public BridgeFactory bridgeFactory;
    public LazyProvider contextProvider;
    public Object cueEntries;
    public Object encoderInput;
    public LazyProvider factoryProvider;
    public LazyProvider finalInput;
    public Object inputEntries;
    public LazyProvider listenerStoreProvider;
    public ValueSource logTagProvider;
    public Object metadataEntries;
    public Object metadataEntry;
    public Object metadataExtraEntries;
    public Object metadataExtraEntry;
    public Object metadataLateEntries;
    public Object metadataLateEntry;
    public Object metadataOptionalEntries;
    public Object metadataOptionalEntry;
    public Object platformEntries;
    public ValueSource playbackListenerProvider;
    public ValueSource renderConfigProvider;
    public Object rendererEntries;
    public Object rendererEntry;
    public Object rendererExtraEntries;
    public Object rendererExtraEntry;
    public Object resultEntries;
    public Object sessionConfigInput;
    public Object sessionExtraInput;
    public Object sessionInput;
    public Object settingsEntries;
    public Object settingsExtraEntries;
    public Object stateEntries;
    public Object streamEntries;
    public Object streamEntry;
    public Object streamExtraEntries;
    public Object timerEntries;
    public Object videoEntries;

    public DisplayController getDisplayController() {
        return null;
    }

    public RequestBuilder getRequestBuilder() {
        return null;
    }

    public RequestHandler createRequestHandler() {
        return null;
    }

    public AnalyticsListener analyticsListener() {
        return null;
    }

    public ResponseListener responseListener() {
        return null;
    }

    public AdController createController() {
        return null;
    }
}
