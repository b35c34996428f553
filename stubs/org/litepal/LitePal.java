/*
 * Stand-in for LitePal (not served here): the members this app calls, over Android's own SQLite.
 * Each model class is a table of its own name, each of its fields a column.
 */
package org.litepal;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

public class LitePal {

    private static Context context;
    private static SQLiteDatabase database;

    public static void initialize(Context appContext) {
        context = appContext;
        database = null;
    }

    public static SQLiteDatabase getDatabase() {
        if (database == null) {
            database = context.openOrCreateDatabase("litepal.db", Context.MODE_PRIVATE, null);
        }
        return database;
    }

    /** Writes the values into the row of that class with that id; returns how many rows changed. */
    public static int update(Class<?> modelClass, ContentValues values, long id) {
        return getDatabase().update(modelClass.getSimpleName(), values, "id = ?", new String[]{String.valueOf(id)});
    }
}
