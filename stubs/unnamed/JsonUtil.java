/*
 * Stand-in for an internal part of the Google Mobile Ads SDK (not rebuilt here):
 * merge copies every key of source into target, replacing what target had
 * under it.
 */
package unnamed;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonUtil {
    public static void merge(JSONObject target, JSONObject source) throws JSONException {
        for (Iterator<String> keys = source.keys(); keys.hasNext(); ) {
            String key = keys.next();
            target.put(key, source.get(key));
        }
    }
}
