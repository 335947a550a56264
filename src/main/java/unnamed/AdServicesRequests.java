/*
 * Static helpers for Android ad-services requests: one returns a new topics request builder, one
 * creates a deletion request builder and discards it, and the remaining two do nothing.
 */
package unnamed;

import android.adservices.measurement.DeletionRequest;
import android.adservices.topics.GetTopicsRequest;

public abstract class AdServicesRequests {
    public static GetTopicsRequest.Builder newTopicsRequest() {
        return new GetTopicsRequest.Builder();
    }

    public static void newDeletionRequest() {
        new DeletionRequest.Builder();
    }

    public static void noOp() {}

    public static void skip() {}
}
