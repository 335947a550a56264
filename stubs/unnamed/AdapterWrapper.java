/*
 * Stand-in for an internal part of the Google Mobile Ads SDK (not rebuilt here):
 * a mediation adapter with its name and the listener it reports to.
 */
package unnamed;

public final class AdapterWrapper {
    public final Object adapter;
    public final String adapterName;
    public final AdapterListener listener;

    public AdapterWrapper(Object adapter, String adapterName, AdapterListener listener) {
        this.adapter = adapter;
        this.adapterName = adapterName;
        this.listener = listener;
    }
}
