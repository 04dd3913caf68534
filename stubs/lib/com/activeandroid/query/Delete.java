// Stand-in for ActiveAndroid's Delete (the ORM is not served by any registry).
package com.activeandroid.query;

public final class Delete {
    public From from(Class<?> type) {
        return new From(type, false);
    }
}
