/*
 * Stand-in for an internal part of the Google Mobile Ads SDK (not rebuilt here):
 * a mediation adapter as the SDK holds it; the delegate is the adapter's own
 * code, and it knows whether the adapter is initialized.
 */
package unnamed;

public final class MediationAdapter {
    public final AdapterDelegate delegate;

    public MediationAdapter(AdapterDelegate delegate) {
        this.delegate = delegate;
    }

    public final boolean isInitialized() {
        return delegate.isInitialized();
    }
}
