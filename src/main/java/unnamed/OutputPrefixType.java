/*
 * Two prefix modes; the constants carry no fields or methods.
 */
package unnamed;

/**
 * How a key's output is prefixed: LEGACY has a 5-byte prefix and MACs the data with a 0 byte
 * appended; RAW has no prefix.
 */
public enum OutputPrefixType {
    LEGACY,
    RAW
}
