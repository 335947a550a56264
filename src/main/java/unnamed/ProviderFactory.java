/*
 * Every get returns a new ActivityHolder, so no two callers share one; get reads neither source
 * nor mode.
 */
package unnamed;

/**
 * Mode 28 makes a new ActivityHolder; the source (the application context) is not needed for it.
 */
public final class ProviderFactory implements ValueSource {
    public final ValueSource source;
    public final int mode;

    public ProviderFactory(ValueSource source, int mode) {
        this.source = source;
        this.mode = mode;
    }

    @Override
    public final Object get() {
        return new ActivityHolder();
    }
}
