// Stand-in for ActiveAndroid's Select (the ORM is not served by any registry).
package com.activeandroid.query;

public final class Select {
    public From from(Class<?> type) {
        return new From(type, true);
    }
}
