/*
 * Stands in for an internal part of the ads SDK: the provider TimerProvider under another graph
 * file's name.
 */
package unnamed;

public final class ConstantProvider extends TimerProvider {
    public ConstantProvider(int mode) {
        super(mode);
    }
}
