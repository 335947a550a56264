/*
 * Pairs a scheme UUID with its data; the array is stored as given, without a copy.
 */
package unnamed;

import java.util.UUID;

/**
 * The initialization data of one DRM scheme; data may be null.
 */
public final class SchemeData {
    public final UUID schemeId;
    public final byte[] data;

    public SchemeData(UUID schemeId, byte[] data) {
        this.schemeId = schemeId;
        this.data = data;
    }
}
