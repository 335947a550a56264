/*
 * Supplies consent forms lazily. formConfig checks, under the consent state's lock, whether the
 * last update found a form, and returns a fresh FormConfig each time one is available;
 * componentProvider makes a new FormComponent on every call.
 */
package unnamed;

/**
 * Where consent forms come from: formConfig provides the form on offer, or null when the last
 * update found none; componentProvider the component that builds it.
 */
public final class ConsentFormSource {
    public final ValueSource formConfig;
    public final ValueSource componentProvider;

    public ConsentFormSource(final ConsentModule module) {
        formConfig = () -> {
            final ConsentState state = (ConsentState) module.infoProvider.get();
            synchronized (state.lock) {
                return state.formAvailable ? new FormConfig() : null;
            }
        };
        componentProvider = () -> new FormComponent(module);
    }
}
