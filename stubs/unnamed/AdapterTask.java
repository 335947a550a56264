/*
 * Stand-in for an internal part of the Google Mobile Ads SDK (not rebuilt here):
 * work on a mediation adapter once its load has finished; the mode says which.
 * What the SDK then does with the adapter is not rebuilt here: the stand-in notes that it ran.
 */
package unnamed;

public final class AdapterTask implements Runnable {
    public final MediationAdapter adapter;
    public final int mode;
    public boolean ran;

    public AdapterTask(MediationAdapter adapter, int mode) {
        this.adapter = adapter;
        this.mode = mode;
    }

    @Override
    public final void run() {
        ran = true;
    }
}
