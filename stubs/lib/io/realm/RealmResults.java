// Stand-in for Realm's RealmResults (Realm's native library cannot load here): a query's objects,
// as a list taken when the query ran.
package io.realm;

import java.util.ArrayList;

public final class RealmResults<E extends RealmObject> extends ArrayList<E> {
}
