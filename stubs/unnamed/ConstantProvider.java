/*
 * Stands in for an internal part of the ads SDK: the provider TimerProvider under the name another
 * graph file gives it (the same inputs and modes).
 */
package unnamed;

public final class ConstantProvider extends TimerProvider {
    public ConstantProvider(int mode) {
        super(mode);
    }
}
