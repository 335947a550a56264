/*
 * Persists telemetry events in SQLite and reads them back by backend and priority. The constructor
 * creates both tables, so the store can be used straight after construction. loadEvents queries
 * only the events table and returns PersistedEvent objects that carry the requested context.
 * Dropped counts live only in droppedCounts and go away with the instance.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Telemetry events kept in SQLite: table events (_id, backend_name, priority as the Priority
 * ordinal) and table event_metadata (event_id, name, value), made if missing. Dropped-event counts
 * are summed in memory per log source.
 */
public final class EventStore {
    public final SQLiteDatabase database;
    public final StoreConfig config;
    /**
     * Keys are log-source strings and values are Long totals; a source has an entry only after a
     * drop has been recorded for it.
     */
    public final HashMap droppedCounts = new HashMap();

    public EventStore(SQLiteDatabase database, StoreConfig config) {
        this.database = database;
        this.config = config;
        database.execSQL("CREATE TABLE IF NOT EXISTS events (_id INTEGER PRIMARY KEY, backend_name TEXT, priority INTEGER)");
        database.execSQL("CREATE TABLE IF NOT EXISTS event_metadata (event_id INTEGER, name TEXT, value TEXT)");
    }

    /**
     * Ids in SQL list form: 4 and 7 give "(4,7)".
     */
    public static String toIdList(Iterable ids) {
        StringBuilder list = new StringBuilder("(");
        for (Object id : ids) {
            // A length above 1 means an id was already written after the opening parenthesis, so a
            // comma goes first; an empty iterable yields "()".
            if (list.length() > 1) {
                list.append(',');
            }
            list.append(id);
        }
        return list.append(')').toString();
    }

    public final SQLiteDatabase getDatabase() {
        return database;
    }

    /**
     * At most limit events with the context's backend name and priority, lowest id first, each
     * with a record that has no metadata yet.
     */
    public final ArrayList loadEvents(SQLiteDatabase database, EventContext context, int limit) {
        ArrayList events = new ArrayList();
        // Priority is matched on its ordinal, passed as a string bind argument; the limit is also
        // passed as a string, as SQLiteDatabase.query takes it.
        Cursor cursor = database.query("events", new String[]{"_id"}, "backend_name = ? AND priority = ?",
                new String[]{context.backendName, String.valueOf(context.priority.ordinal())}, null, null, "_id",
                String.valueOf(limit));
        try {
            while (cursor.moveToNext()) {
                // Only _id is read from each row; every event shares the same context object and
                // gets an empty metadata map.
                events.add(new PersistedEvent(cursor.getLong(0), context, new EventRecord(new HashMap())));
            }
        } finally {
            // Closing in finally releases the cursor even if building an event throws.
            cursor.close();
        }
        return events;
    }

    /**
     * Adds count to the dropped total of logSource; the reason is not kept.
     */
    public final void recordLogEventDropped(long count, DropReason reason, String logSource) {
        Long total = (Long) droppedCounts.get(logSource);
        // A missing source counts from 0: recording 3 and then 2 for the same source leaves 5.
        droppedCounts.put(logSource, (total == null ? 0L : total) + count);
    }
}
