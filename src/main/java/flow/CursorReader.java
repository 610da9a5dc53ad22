/*
 * Reads a value from the given column of a database cursor.
 */
package flow;

import android.database.Cursor;

public interface CursorReader {
    Object b(Cursor cursor, int column);
}
