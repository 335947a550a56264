/*
 * Bundles several unrelated callbacks into one class. Each captures two objects, source and
 * target, whose real types depend on which interface method is invoked. Methods with more than one
 * behaviour choose it by the kind code. The work covers building per-track info lists for a track
 * group and loading a batch of stored events with their metadata from SQLite. It also covers
 * deleting events or counting dropped ones, and creating components. Other callbacks save a JSON
 * config into preferences or forward an intent, a listener call or a pending-request removal.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Point;
import android.os.Trace;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

public final class MultiTaskHandler implements TrackInfoFactory, ListenerAction, ComponentFactory, CompletionListener, ConfigCallback, TaskContinuation, DatabaseFunction, ValueProvider {
    public final int kind;
    public final Object source;
    public final Object target;

    /**
     * Note the argument order: target comes first and source must be a String here, unlike the
     * other constructor.
     */
    public MultiTaskHandler(Object target, String source, int kind) {
        this.kind = kind;
        this.target = target;
        this.source = source;
    }

    public MultiTaskHandler(Object source, int kind, Object target) {
        this.kind = kind;
        this.source = source;
        this.target = target;
    }

    @Override
    public ImmutableArrayList createTrackInfos(int index, FormatGroup group, int[] supports) {
        switch (this.kind) {
            case 1: {
                // In kind 1 the target is an int array of renderer support values indexed by the
                // group's index, and the source is the selection parameters.
                int rendererSupport = ((int[]) this.target)[index];
                SelectionParameters parameters = (SelectionParameters) this.source;
                int viewportWidth = parameters.viewportWidth;
                int viewportHeight;
                // Smallest pixel count among tracks that cover at least 98% of the size fitted into the viewport.
                int maxPixels = Integer.MAX_VALUE;
                // A limit is computed only when both viewport dimensions are set; otherwise
                // maxPixels stays MAX_VALUE and every track is flagged within the viewport.
                if (viewportWidth != Integer.MAX_VALUE && (viewportHeight = parameters.viewportHeight) != Integer.MAX_VALUE) {
                    for (int trackIndex = 0; trackIndex < group.length; trackIndex++) {
                        MediaFormat trackFormat = group.formats[trackIndex];
                        int width = trackFormat.width;
                        if (width > 0) {
                            int height = trackFormat.height;
                            if (height > 0) {
                                int fitWidth;
                                int fitHeight;
                                // When orientation may change and the track's landscape or
                                // portrait shape differs from the viewport's, the viewport
                                // dimensions are swapped before fitting.
                                if (parameters.orientationMayChange && (width > height) != (viewportWidth > viewportHeight)) {
                                    fitWidth = viewportHeight;
                                    fitHeight = viewportWidth;
                                } else {
                                    fitWidth = viewportWidth;
                                    fitHeight = viewportHeight;
                                }
                                int scaledWidth = width * fitHeight;
                                int scaledHeight = height * fitWidth;
                                Point videoSize;
                                // This compares aspect ratios by cross-multiplying: if
                                // width/height is at least fitWidth/fitHeight, the width fills the
                                // viewport and the height is scaled. For a 1920x1080 track and a
                                // 1280x720 viewport, both products are 1382400, giving a fitted
                                // size of 1280x720.
                                if (scaledWidth >= scaledHeight) {
                                    videoSize = new Point(fitWidth, NumberUtil.divide(scaledHeight, width));
                                } else {
                                    videoSize = new Point(NumberUtil.divide(scaledWidth, height), fitHeight);
                                }
                                int pixelCount = trackFormat.width * height;
                                // A 2% tolerance applies: for a 1280x720 fit the bounds are 1254
                                // and 705. A 1920x1080 track (2073600 pixels) and a 1280x720 track
                                // (921600) both pass, and maxPixels ends at the smaller, 921600.
                                if (trackFormat.width >= (int) (videoSize.x * 0.98F) && height >= (int) (videoSize.y * 0.98F) && pixelCount < maxPixels) {
                                    maxPixels = pixelCount;
                                }
                            }
                        }
                    }
                }
                // Starts with room for 4 elements and grows through expandedCapacity when full,
                // keeping the tracks in group order.
                Utils.checkNonNegative(4, "initialCapacity");
                Object[] elements = new Object[4];
                int size = 0;
                for (int trackIndex = 0; trackIndex < group.length; trackIndex++) {
                    int pixelCount = group.formats[trackIndex].pixelCount();
                    ViewportTrackInfo info = new ViewportTrackInfo(index, group, trackIndex, parameters, supports[trackIndex], rendererSupport,
                            maxPixels == Integer.MAX_VALUE || (pixelCount != -1 && pixelCount <= maxPixels));
                    int newSize = size + 1;
                    if (elements.length < newSize) {
                        elements = Arrays.copyOf(elements, ArrayGrowth.expandedCapacity(elements.length, newSize));
                    }
                    elements[size] = info;
                    size = newSize;
                }
                // Only the first size slots are used, so unused capacity in the array is ignored.
                return ListSupport.fromArray(size, elements);
            }
            default: {
                Utils.checkNonNegative(4, "initialCapacity");
                Object[] elements = new Object[4];
                int size = 0;
                for (int trackIndex = 0; trackIndex < group.length; trackIndex++) {
                    // In the default kind the target is the selection parameters and the String
                    // source is handed to each LanguageTrackInfo unchanged.
                    LanguageTrackInfo info = new LanguageTrackInfo(index, group, trackIndex, (SelectionParameters) this.target, supports[trackIndex], (String) this.source);
                    int newSize = size + 1;
                    if (elements.length < newSize) {
                        elements = Arrays.copyOf(elements, ArrayGrowth.expandedCapacity(elements.length, newSize));
                    }
                    elements[size] = info;
                    size = newSize;
                }
                return ListSupport.fromArray(size, elements);
            }
        }
    }

    @Override
    public Object apply(Object obj) {
        // The source is the event store and the target is the context whose events are loaded
        // first, up to the configured batch size.
        SQLiteDatabase database = (SQLiteDatabase) obj;
        EventStore store = (EventStore) this.source;
        StoreConfig config = store.config;
        int limit = config.loadBatchSize;
        EventContext eventContext = (EventContext) this.target;
        ArrayList events = store.loadEvents(database, eventContext, limit);
        // Remaining room in the batch is filled from the other priorities, in Priority.values()
        // order. Each uses the same backend name and extras, and the loop stops once the batch is
        // full.
        for (Priority priority : Priority.values()) {
            if (priority != eventContext.priority) {
                int loaded = events.size();
                int batchSize = config.loadBatchSize;
                if (loaded >= batchSize) {
                    break;
                }
                int remaining = batchSize - events.size();
                ContextBuilder contextBuilder = EventContext.builder();
                contextBuilder.setBackendName(eventContext.backendName);
                if (priority == null) {
                    throw new NullPointerException("Null priority");
                }
                contextBuilder.priority = priority;
                contextBuilder.extras = eventContext.extras;
                events.addAll(store.loadEvents(database, contextBuilder.buildContext(), remaining));
            }
        }
        HashMap map = new HashMap();
        // Builds a comma-separated id list, for example ids 4 and 7 give "event_id IN (4,7)".
        StringBuilder selection = new StringBuilder("event_id IN (");
        for (int position = 0; position < events.size(); position++) {
            selection.append(((PersistedEvent) events.get(position)).id);
            if (position < events.size() - 1) {
                selection.append(',');
            }
        }
        selection.append(')');
        Cursor cursor = database.query("event_metadata", new String[]{"event_id", "name", "value"}, selection.toString(), null, null, null, null);
        try {
            // Groups metadata rows into one set per event id, so rows for the same event collect
            // into a single entry.
            while (cursor.moveToNext()) {
                long eventId = cursor.getLong(0);
                Set set = (Set) map.get(Long.valueOf(eventId));
                if (set == null) {
                    set = new HashSet();
                    map.put(Long.valueOf(eventId), set);
                }
                set.add(new MetadataPair(cursor.getString(1), cursor.getString(2)));
            }
        } finally {
            // The cursor is closed in finally so it is released even if reading a row throws.
            cursor.close();
        }
        ListIterator iterator = events.listIterator();
        while (iterator.hasNext()) {
            PersistedEvent event = (PersistedEvent) iterator.next();
            // Events without metadata rows are left in the list unchanged.
            if (!map.containsKey(event.id)) {
                continue;
            }
            EventRecordBuilder recordBuilder = event.payload.toBuilder();
            long eventId = event.id;
            for (MetadataPair entry : (Set<MetadataPair>) map.get(Long.valueOf(eventId))) {
                recordBuilder.addMetadata(entry.name, entry.value);
            }
            EventRecord record = recordBuilder.build();
            // Replaces the event in place, keeping list order, id and context, with a payload that
            // now carries its metadata.
            iterator.set(new PersistedEvent(eventId, event.context, record));
        }
        return events;
    }

    @Override
    public void accept(Object obj) {
        ((PlayerListener) obj).onTracksChanged(((PlaybackInfo) this.source).trackGroups, (TrackSelection) this.target);
    }

    @Override
    public Object get() {
        switch (this.kind) {
            case 9:
                // Kind 9 deletes the events whose ids are in the target iterable. The check skips
                // the statement entirely when the iterable is empty.
                EventStore store = ((UploadCoordinator) this.source).eventStore;
                Iterable iterable = (Iterable) this.target;
                if (iterable.iterator().hasNext()) {
                    String statement = "DELETE FROM events WHERE _id in " + EventStore.toIdList(iterable);
                    store.getDatabase().compileStatement(statement).execute();
                }
                return null;
            default:
                UploadCoordinator coordinator = (UploadCoordinator) this.source;
                // The default kind treats the target as a map from a String key to an Integer
                // count. It records each count as dropped with the invalid-payload reason, and
                // both branches return null.
                for (Map.Entry entry : (Set<Map.Entry>) ((Map) this.target).entrySet()) {
                    long count = ((Integer) entry.getValue()).intValue();
                    coordinator.metricsCounter.recordLogEventDropped(count, DropReason.INVALID_PAYLOD, (String) entry.getKey());
                }
                return null;
        }
    }

    @Override
    public Object create(RemoteConfigLoader loader) {
        switch (this.kind) {
            case 0:
                String str = (String) this.source;
                RegisteredComponent component = (RegisteredComponent) this.target;
                try {
                    // Kind 0 wraps the component factory in a trace section named by the source
                    // string; the finally block ends the section even if creation throws.
                    Trace.beginSection(str);
                    return component.factory.create(loader);
                } finally {
                    Trace.endSection();
                }
            default:
                // The default kind resolves the Context from the loader, extracts a value from it
                // with the target, and pairs it with the source name.
                Context context = (Context) loader.resolve(Context.class);
                String value = ((ContextValueExtractor) this.target).extract(context);
                return new LibraryVersion((String) this.source, value);
        }
    }

    @Override
    public void onResult(String json, boolean success) {
        PrefsHelper helper = (PrefsHelper) this.source;
        ConfigCallback callback = (ConfigCallback) this.target;
        try {
            JSONObject object = new JSONObject(json);
            // putInt takes the value first and the key second, the reverse of putString. Missing
            // numeric keys are stored as -1, missing strings as "" and missing booleans as false.
            // Several JSON keys are stored under other names, such as banner_position under
            // "position".
            helper.putInt(object.has("banner_position") ? object.getInt("banner_position") : -1, "position");
            helper.putInt(object.has("num_of_native_ad") ? object.getInt("num_of_native_ad") : -1, "max");
            helper.putInt(object.has("ad_type") ? object.getInt("ad_type") : -1, "target");
            helper.putInt(object.has("interstitial_count") ? object.getInt("interstitial_count") : -1, "counter");
            helper.putBoolean("radio_click_enable", object.has("radio_click_enable") && object.getBoolean("radio_click_enable"));
            helper.putString("admob_app_id", object.has("admob_app") ? object.getString("admob_app") : "");
            helper.putString("adBanner", object.has("admob_banner") ? object.getString("admob_banner") : "");
            helper.putString("adInter", object.has("admob_interstitial") ? object.getString("admob_interstitial") : "");
            helper.putString("adNative", object.has("admob_native") ? object.getString("admob_native") : "");
            helper.putString("fbBanner", object.has("fb_banner") ? object.getString("fb_banner") : "");
            helper.putString("fbInter", object.has("fb_interstitial") ? object.getString("fb_interstitial") : "");
            helper.putString("fbNative", object.has("fb_native") ? object.getString("fb_native") : "");
            helper.putString("stations_url", object.has("stations_url") ? object.getString("stations_url") : "");
            helper.putString("contact", object.has("contact") ? object.getString("contact") : "");
            helper.putString("website", object.has("website") ? object.getString("website") : "");
            helper.putString("telegram", object.has("telegram") ? object.getString("telegram") : "");
            helper.putString("facebook", object.has("facebook") ? object.getString("facebook") : "");
            helper.putString("report", object.has("report") ? object.getString("report") : "");
            helper.putString("add_station_url", object.has("add_station_url") ? object.getString("add_station_url") : "");
            helper.putBoolean("force_update", object.has("force_update") && object.getBoolean("force_update"));
            helper.putString("update_url", object.has("update_url") ? object.getString("update_url") : "");
            helper.putString("version_name", object.has("version_name") ? object.getString("version_name") : "");
            helper.putString("update_message", object.has("update_message") ? object.getString("update_message") : "");
            SharedPreferences prefs = helper.preferences;
            try {
                // On success the callback gets the stations URL just written to preferences, with
                // true.
                callback.onResult(prefs.getString("stations_url", ""), true);
                return;
            } catch (Throwable th) {
            }
        } catch (Throwable e) {
        }
        // Reached when parsing or any store throws, or when the success callback throws. Keys
        // after the failing one are not written, and the callback receives an empty string with
        // false.
        callback.onResult("", false);
    }

    @Override
    public void onComplete(TaskResult task) {
        ((IntentHandler) this.source).handle((Intent) this.target);
    }

    @Override
    public Object then(TaskResult task) {
        RequestTracker tracker = (RequestTracker) this.target;
        String str = (String) this.source;
        // Removes the source key from the tracker's pending map under the tracker's lock. The same
        // task is returned so the continuation chain carries the original result on.
        synchronized (tracker) {
            ((SimpleMap) tracker.pending).remove(str);
            return task;
        }
    }
}
