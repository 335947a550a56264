/*
 * Stand-in for an internal part of the Google Mobile Ads SDK (not rebuilt here):
 * what the results of an ad load, one per configured entry, are delivered to.
 */
package unnamed;

import java.util.List;

public interface AdResultSink {
    void deliver(List results);
}
