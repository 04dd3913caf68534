// Stand-in for Realm (its native library cannot load here): objects kept in memory for the run of
// the app, per class, keyed by their @PrimaryKey field; writes happen inside a transaction and take
// effect on commit.
package io.realm;

import android.content.Context;

import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public final class Realm {
    private static Context application;
    private static Realm defaultInstance;

    final Map<Class<?>, Map<Object, RealmObject>> objects = new HashMap<>();
    private Map<Class<?>, Map<Object, RealmObject>> pending;

    /** Sets Realm up for the application; a new application starts with an empty store. */
    public static synchronized void init(Context context) {
        if (context.getApplicationContext() != application) {
            application = context.getApplicationContext();
            defaultInstance = new Realm();
        }
    }

    public static synchronized Realm getDefaultInstance() {
        if (defaultInstance == null) {
            throw new IllegalStateException("Call Realm.init(Context) before using Realm");
        }
        return defaultInstance;
    }

    public synchronized void beginTransaction() {
        pending = new HashMap<>();
    }

    public synchronized void commitTransaction() {
        for (Map.Entry<Class<?>, Map<Object, RealmObject>> entry : pending.entrySet()) {
            Map<Object, RealmObject> table = table(objects, entry.getKey());
            table.putAll(entry.getValue());
            // A deleted object is pending as null under its key.
            table.values().removeIf(item -> item == null);
        }
        pending = null;
    }

    /** A query over the stored objects of a class. */
    public synchronized <E extends RealmObject> RealmQuery<E> where(Class<E> type) {
        return new RealmQuery<>(this, type);
    }

    synchronized void delete(RealmObject item) {
        if (pending == null) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction");
        }
        table(pending, item.getClass()).put(primaryKey(item), null);
    }

    public synchronized void cancelTransaction() {
        pending = null;
    }

    /** Adds each object, or replaces the one with its primary key. */
    public synchronized <E extends RealmObject> void copyToRealmOrUpdate(Iterable<E> items) {
        if (pending == null) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction");
        }
        for (E item : items) {
            table(pending, item.getClass()).put(primaryKey(item), item);
        }
    }

    static Map<Object, RealmObject> table(Map<Class<?>, Map<Object, RealmObject>> tables, Class<?> type) {
        Map<Object, RealmObject> table = tables.get(type);
        if (table == null) {
            table = new LinkedHashMap<>();
            tables.put(type, table);
        }
        return table;
    }

    private static Object primaryKey(RealmObject item) {
        for (Class<?> c = item.getClass(); c != RealmObject.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (field.isAnnotationPresent(PrimaryKey.class)) {
                    try {
                        field.setAccessible(true);
                        return field.get(item);
                    } catch (IllegalAccessException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
        }
        throw new IllegalArgumentException(item.getClass() + " has no @PrimaryKey");
    }
}
