/*
 * Stand-in for an internal part of the Google Mobile Ads SDK (not rebuilt here): zzb() gives the
 * shared helper that turns a Bundle into JSON. A nested Bundle becomes a nested object; other
 * values go through JSONObject.wrap.
 */
package com.google.android.gms.ads.internal.client;

import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

public final class zzay {
    private static final zzay INSTANCE = new zzay();

    public static zzay zzb() {
        return INSTANCE;
    }

    public JSONObject toJson(Bundle bundle) throws JSONException {
        JSONObject json = new JSONObject();
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            json.put(key, value instanceof Bundle ? toJson((Bundle) value) : JSONObject.wrap(value));
        }
        return json;
    }
}
