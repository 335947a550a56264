package unnamed;

/**
 * A reference to a source, as a SourceListener hears of it when it is removed.
 */
public interface SourceRef {
}
