/*
 * Appends first and then second to the caller's builder, so whatever the builder already held
 * leads the returned string.
 */
package unnamed;

/**
 * Appends two texts to a builder and returns the whole.
 */
public final class StringHelper {
    public static String concat(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }
}
