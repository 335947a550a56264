package unnamed;

/**
 * A consent form the consent server offers.
 */
public final class FormConfig {
}
