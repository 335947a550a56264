/*
 * Holds one Settings reference in a public final field, set once at construction.
 */
package unnamed;

public final class SettingsHolder {

    public final Settings config;

    public SettingsHolder(Settings config) {
        this.config = config;
    }
}
