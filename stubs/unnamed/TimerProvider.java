/*
 * Stands in for an internal part of the ads SDK: a graph provider whose mode picks the binding.
 */
package unnamed;

public class TimerProvider extends BaseProvider implements ValueSource {
    public TimerProvider(int mode) {
    }

    @Override
    public final Object get() {
        return null;
    }
}
