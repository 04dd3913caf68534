// Stand-in for Realm's RealmObject (Realm's native library cannot load here): the base of the
// objects a Realm keeps.
package io.realm;

public abstract class RealmObject {
    /** Deletes this object from the default Realm when the open transaction commits. */
    public final void deleteFromRealm() {
        Realm.getDefaultInstance().delete(this);
    }
}
