// Stand-in for Realm's RealmQuery (Realm's native library cannot load here): all stored objects
// of one class.
package io.realm;

import java.lang.reflect.Field;
import java.util.Comparator;

public final class RealmQuery<E extends RealmObject> {
    private final Realm realm;
    private final Class<E> type;

    RealmQuery(Realm realm, Class<E> type) {
        this.realm = realm;
        this.type = type;
    }

    /** The objects, ascending by the (Comparable) field. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public RealmResults<E> findAllSorted(String fieldName) {
        // Realm's RealmResults follow later commits; this stub copies the objects once, so later
        // writes don't show in it.
        RealmResults<E> results = new RealmResults<>();
        synchronized (realm) {
            for (RealmObject item : Realm.table(realm.objects, type).values()) {
                results.add((E) item);
            }
        }
        try {
            Field field = type.getDeclaredField(fieldName);
            field.setAccessible(true);
            results.sort(Comparator.comparing(item -> {
                try {
                    return (Comparable) field.get(item);
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }));
        } catch (NoSuchFieldException e) {
            throw new IllegalArgumentException(type + " has no field " + fieldName, e);
        }
        return results;
    }
}
