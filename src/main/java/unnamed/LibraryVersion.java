/*
 * An immutable pair of strings, name and version, set once in the constructor.
 */
package unnamed;

/**
 * A library's name and version, as a component.
 */
public final class LibraryVersion {
    public final String name;
    public final String version;

    public LibraryVersion(String name, String version) {
        this.name = name;
        this.version = version;
    }
}
