// Stand-in for Realm's io.realm.internal.IOException (Realm's native library cannot load here): the
// unchecked error a Realm write can end in.
package io.realm.internal;

public class IOException extends RuntimeException {
    public IOException(String message) {
        super(message);
    }
}
