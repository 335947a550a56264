/*
 * Handles a failed ad load by still delivering a list. It builds the list from the entries in the
 * request's configured entry set and passes it to the result sink.
 */
package unnamed;

import com.google.android.gms.ads.internal.client.zze;

import java.util.ArrayList;
import java.util.List;

public final class ListLoadCallback implements AdLoadCallback {
    public final AdRequestParams params;
    public final AdResultSink listener;
    public final AdResultCollector loader;
    public final AdEntryConfig config;

    public ListLoadCallback(AdRequestParams params, AdResultSink listener, AdResultCollector loader) {
        this.params = params;
        this.listener = listener;
        this.loader = loader;
        // The request details' config is cast once here, so a config of another type fails at
        // construction instead of at failure time.
        config = (AdEntryConfig) params.details.config;
    }

    @Override
    public final void onFailure(zze error) {
        List entries = config.entries;
        // A null is passed where a loaded result would go, so the collected list comes only from
        // the configured entries.
        ArrayList list = loader.collect(params, null, entries);
        listener.deliver(list);
    }
}
