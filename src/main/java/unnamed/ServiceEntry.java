package unnamed;

/**
 * An entry a ServiceLookup finds.
 */
public interface ServiceEntry {
}
