/*
 * Gson turns station JSON into StationsModel objects, rebuildList keeps only the rows without an
 * ad type, and formatTimerText turns a stored start time and a minute count into a clock time.
 */
package unnamed;

import ixtetra.radio.fm.Models.StationsModel;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.text.format.DateUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The app's shared helpers: the main-thread handler, station JSON parsing and the list and timer
 * texts the screen shows.
 */
public final class MainHandler {
    /**
     * Built on the main looper when the class loads, so a post from any thread runs on the UI
     * thread.
     */
    public static final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * "{}" gives a station whose texts are all "".
     */
    public static StationsModel parseStation(String json) {
        return new Gson().fromJson(json, StationsModel.class);
    }

    /**
     * A JSON array of stations; null for an empty text.
     */
    public static List parseStations(String json) {
        // The anonymous TypeToken keeps the generic type, so Gson builds StationsModel elements
        // rather than plain maps.
        return new Gson().fromJson(json, new TypeToken<ArrayList<StationsModel>>() {}.getType());
    }

    /**
     * A copy of the list without its ad rows.
     */
    public static List rebuildList(List stations) {
        final ArrayList result = new ArrayList();
        for (final Object station : stations) {
            final String adType = ((StationsModel) station).getAdType();
            // Rows with a null or empty ad type are stations and the rest are ad rows; the kept
            // rows stay in their order.
            if (adType == null || adType.equals("")) {
                result.add(station);
            }
        }
        return result;
    }

    /**
     * The row background for a style, which is a drawable id.
     */
    public static Drawable rowBackground(Context context, int style) {
        return context.getDrawable(style);
    }

    /**
     * When a running timer stops playback: its start time plus its minutes. "" when no timer is
     * stored (-1) or the minutes are not a number.
     */
    public static CharSequence formatTimerText(Long startTime, String minutes) {
        try {
            // A null or non-numeric minutes text throws here and lands in the catch below.
            final long minuteCount = Long.parseLong(minutes);
            if (startTime == null || startTime < 0 || minuteCount < 0) {
                return "";
            }
            // For 30 minutes the stop time is startTime plus 1,800,000 ms, shown in the device
            // locale's short time form.
            return "Stops at " + DateFormat.getTimeInstance(DateFormat.SHORT).format(new Date(startTime + minuteCount * DateUtils.MINUTE_IN_MILLIS));
        } catch (NumberFormatException e) {
            return "";
        }
    }
}
