// Stand-in for awesome_notifications' SQLite column helpers for types a cursor has no getter for.
package me.carda.awesome_notifications.core.databases;

import android.database.Cursor;

public final class SQLitePrimitivesDB {
    // A boolean is kept as an integer: nonzero is true.
    public static boolean b(Cursor cursor, int column) {
        return cursor.getInt(column) != 0;
    }

    public static double a(Cursor cursor, int column) {
        return cursor.getDouble(column);
    }
}
