/*
 * Callers add part lengths with addLength to get a capacity, open a builder with start, and close
 * it with finish, or build a joined pair with join. A correct capacity means the builder never has
 * to grow.
 */
package unnamed;

/**
 * Builds strings in a StringBuilder sized beforehand from the lengths of their parts.
 */
public final class StringFormatter {
    /**
     * length plus the length of part as printed ("null" for null).
     */
    public static int addLength(int length, String part) {
        // For example, addLength(3, "ab") is 5, and addLength(3, null) is 7, because null prints
        // as "null", as append prints it.
        return length + String.valueOf(part).length();
    }

    public static StringBuilder start(int capacity, String first, String second, String third, String fourth) {
        return new StringBuilder(capacity).append(first).append(second).append(third).append(fourth);
    }

    public static String finish(StringBuilder builder, int value, String end) {
        // The int is appended as its decimal digits, so its length should be counted in the
        // capacity.
        return builder.append(value).append(end).toString();
    }

    /**
     * first, separator and second in a builder of the given capacity.
     */
    public static String join(String first, int capacity, String separator, String second) {
        return new StringBuilder(capacity).append(first).append(separator).append(second).toString();
    }
}
