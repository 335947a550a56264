/*
 * Immutable DRM initialization data, holding the scheme type and one SchemeData entry per scheme.
 */
package unnamed;

import java.util.List;

/**
 * DRM initialization data of a format: the scheme type and the data for each scheme.
 */
public final class DrmData {
    public final String schemeType;
    public final SchemeData[] schemes;

    public DrmData(String schemeType, List schemes) {
        this.schemeType = schemeType;
        // Copies the list into a new array, so later changes to the list do not reach schemes; a
        // null list throws.
        this.schemes = (SchemeData[]) schemes.toArray(new SchemeData[0]);
    }
}
