/*
 * Stands in for an internal part of the ads SDK: an object its graphs read values from.
 */
package unnamed;

public final class SdkState {
    public SdkSettings settings;
}
