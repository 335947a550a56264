/*
 * One callback delivers the ads object and the loaded flag together.
 */
package unnamed;

/**
 * Receives the native ads loaded for the station list, as a List.
 */
public interface NativeAdsListener {
    void onNativeAdsLoaded(Object ads, boolean loaded);
}
