// Stand-in for ActiveAndroid's Model (the ORM is not served by any registry): a row of its @Table,
// saved (inserted, or updated once it has an Id) and deleted by its Id; read back by query.From.
package com.activeandroid;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.activeandroid.annotation.Column;

import java.lang.reflect.Field;

public abstract class Model {
    private Long id;

    /**
     * In this stub save returns nothing, unlike ActiveAndroid's, which returns the row's id.
     */
    public final void save() {
        SQLiteDatabase db = ActiveAndroid.open(getClass());
        ContentValues values = new ContentValues();
        try {
            for (Field field : ActiveAndroid.columns(getClass())) {
                String name = field.getAnnotation(Column.class).name();
                Object value = field.get(this);
                if (value == null) {
                    values.putNull(name);
                } else if (value instanceof Boolean) {
                    values.put(name, (Boolean) value ? 1 : 0);
                } else if (value instanceof Number) {
                    // This stub stores every number as a long, so fractions are dropped, whereas
                    // ActiveAndroid stores float and double fields as REAL.
                    values.put(name, ((Number) value).longValue());
                } else {
                    values.put(name, value.toString());
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        if (id == null) {
            long rowId = db.insert(ActiveAndroid.tableName(getClass()), null, values);
            id = rowId == -1 ? null : rowId;
        } else {
            db.update(ActiveAndroid.tableName(getClass()), values, "Id = ?", new String[]{id.toString()});
        }
    }

    public final void delete() {
        ActiveAndroid.delete(getClass(), "Id = ?", new String[]{String.valueOf(id)});
    }

    /** Fills this model from the cursor's current row. */
    final void load(Cursor cursor) throws IllegalAccessException {
        id = cursor.getLong(cursor.getColumnIndexOrThrow("Id"));
        for (Field field : ActiveAndroid.columns(getClass())) {
            int index = cursor.getColumnIndexOrThrow(field.getAnnotation(Column.class).name());
            Class<?> type = field.getType();
            if (cursor.isNull(index) && !type.isPrimitive()) {
                field.set(this, null);
            } else if (type == Integer.class || type == int.class) {
                field.set(this, cursor.getInt(index));
            } else if (type == Long.class || type == long.class) {
                field.set(this, cursor.getLong(index));
            } else if (type == Boolean.class || type == boolean.class) {
                field.set(this, cursor.getInt(index) != 0);
            } else {
                field.set(this, cursor.getString(index));
            }
        }
    }
}
