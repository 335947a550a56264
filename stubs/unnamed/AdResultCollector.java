/*
 * Stand-in for an internal part of the Google Mobile Ads SDK (not rebuilt here):
 * collects a load's results: one (entry, result) pair per configured entry, in
 * order; the result may be null.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;

public final class AdResultCollector {
    public final ArrayList collect(AdRequestParams params, Object result, List entries) {
        ArrayList list = new ArrayList();
        for (Object entry : entries) {
            list.add(new AbstractMap.SimpleImmutableEntry(entry, result));
        }
        return list;
    }
}
