/*
 * Stand-in for LitePal's model base (not served here): save() inserts the model's fields as one
 * row of its class's table, made on first use, and gives a declared long id the new row's id.
 */
package org.litepal.crud;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import org.litepal.LitePal;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

public class LitePalSupport {

    public boolean save() {
        SQLiteDatabase db = LitePal.getDatabase();
        String table = getClass().getSimpleName();
        StringBuilder columns = new StringBuilder("id INTEGER PRIMARY KEY AUTOINCREMENT");
        ContentValues values = new ContentValues();
        Field idField = null;
        try {
            for (Field field : getClass().getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers()) || field.isSynthetic()) {
                    continue;
                }
                field.setAccessible(true);
                if (field.getName().equals("id")) {
                    idField = field;
                    continue;
                }
                Class<?> type = field.getType();
                boolean real = type == double.class || type == float.class;
                boolean integer = type == int.class || type == long.class;
                columns.append(", ").append(field.getName()).append(real ? " REAL" : integer ? " INTEGER" : " TEXT");
                Object value = field.get(this);
                if (value == null) {
                    values.putNull(field.getName());
                } else {
                    values.put(field.getName(), value.toString());
                }
            }
            // Tables are made here on first save; LitePal itself makes them from the mapping in
            // litepal.xml when the database opens.
            db.execSQL("CREATE TABLE IF NOT EXISTS " + table + " (" + columns + ")");
            // Always inserts; LitePal instead updates the row when the model was saved before.
            long rowId = db.insert(table, null, values);
            if (idField != null && rowId != -1) {
                idField.setLong(this, rowId);
            }
            return rowId != -1;
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
