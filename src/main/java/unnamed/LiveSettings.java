package unnamed;

/**
 * A media item's live settings, from a LiveSettingsBuilder.
 */
public final class LiveSettings {
}
