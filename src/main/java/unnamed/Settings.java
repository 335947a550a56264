package unnamed;

/**
 * Settings, as SettingsHolder holds one.
 */
public final class Settings {
}
