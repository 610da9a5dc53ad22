/*
 * Creates the transport database's two tables, and runs a function over a cursor that is closed
 * afterwards.
 */
package persistence;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import functions.Mapper;

public final class EventStore {
    public static final String CREATE_CONTEXTS = "CREATE TABLE transport_contexts (_id INTEGER PRIMARY KEY, backend_name TEXT NOT NULL, priority INTEGER NOT NULL, extras TEXT)";
    /**
     * Each event references a context row and is deleted along with it; SQLite enforces this only
     * when foreign keys are turned on.
     */
    public static final String CREATE_EVENTS = "CREATE TABLE events (_id INTEGER PRIMARY KEY, context_id INTEGER NOT NULL REFERENCES transport_contexts(_id) ON DELETE CASCADE)";

    public static void create(SQLiteDatabase database) {
        database.execSQL(CREATE_CONTEXTS);
        database.execSQL(CREATE_EVENTS);
    }

    public static Object tryWithCursor(Cursor cursor, Mapper function) {
        try {
            // The function's result is returned as is, after the cursor is closed.
            return function.apply(cursor);
        } finally {
            // Closing in finally releases the cursor even when the function throws.
            cursor.close();
        }
    }
}
