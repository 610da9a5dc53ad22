// Stand-in for awesome_notifications' database layer: a reader of one cursor column.
package me.carda.awesome_notifications.core.databases;

import android.database.Cursor;

public interface d_2 {
    Object b(Cursor cursor, int column);
}
