/*
 * Parses one JSON object from a JsonReader and keeps it whole, alongside ad_html and ad_base_url
 * as strings and ad_json as a nested object.
 */
package unnamed;

import android.util.JsonReader;

import com.google.android.gms.ads.internal.util.zzbw;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public final class AdPayload {
  public final String adHtml;
  public final String adBaseUrl;
  public final JSONObject adJson;
  public final JSONObject json;

  public AdPayload(JsonReader reader) throws IOException, JSONException {
    JSONObject object = zzbw.zzh(reader);
    json = object;
    // Missing keys give null rather than an empty string.
    adHtml = object.optString("ad_html", null);
    adBaseUrl = object.optString("ad_base_url", null);
    adJson = object.optJSONObject("ad_json");
  }
}
