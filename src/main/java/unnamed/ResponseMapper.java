/*
 * Transforms a pipeline input by mode, using the AdRequestContext given at construction. Mode 0
 * ignores its input and builds an AppRequestInfo from the request. Other modes combine an input
 * JSONObject with the request's extras.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.ads.internal.client.zzay;

import org.json.JSONException;
import org.json.JSONObject;

public final class ResponseMapper
    implements Transform {
  public final int mode;
  public final AdRequestContext request;

  public ResponseMapper(AdRequestContext request, int mode) {
    this.mode = mode;
    this.request = request;
  }

  @Override
  public final Object apply(Object input) {
    switch (mode) {
      case 0:
        // The ms extra is read only when extras exist, and the result, null included, is passed
        // through TextUtil.normalize.
        return new AppRequestInfo(
                request.applicationInfo,
                request.packageName,
                request.packageInfo,
                TextUtil.normalize(request.extras == null ? null : request.extras.getString("ms")),
                -1,
                request.versionName,
                request.entries,
                request.enabled,
                request.restricted
            );

      default:
        JSONObject json = (JSONObject) input;
        Bundle extras = request.extras;
        // With no extras the input is returned unchanged, and the same happens if the extras
        // cannot be turned into JSON. If the merge fails, the extras JSON alone is returned in
        // place of the input.
        if (extras != null) {
          JSONObject extrasJson;
          try {
            extrasJson = zzay.zzb().toJson(extras);
          } catch (JSONException e) {
            return json;
          }

          try {
            zzay.zzb().getClass();
            JsonUtil.merge(json, extrasJson);
          } catch (JSONException e) {
            json = extrasJson;
          }
        }
        return json;
    }
  }
}
