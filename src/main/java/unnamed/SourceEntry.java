package unnamed;

/**
 * A source as a SourceListener hears of it when it is added.
 */
public interface SourceEntry {
}
