// Stand-in for ActiveAndroid's From (the ORM is not served by any registry): the table part of a
// Select or Delete, with a where clause whose values go in as SQL parameters and an order.
package com.activeandroid.query;

import com.activeandroid.ActiveAndroid;

import java.util.List;

public final class From {
    private final Class<?> type;
    private final boolean select;
    private String where;
    private String[] args;
    private String orderBy;

    From(Class<?> type, boolean select) {
        this.type = type;
        this.select = select;
    }

    public From where(String clause, Object... values) {
        where = clause;
        args = new String[values.length];
        for (int i = 0; i < values.length; i++) {
            Object value = values[i];
            args[i] = value instanceof Boolean ? ((Boolean) value ? "1" : "0") : String.valueOf(value);
        }
        return this;
    }

    public From orderBy(String order) {
        orderBy = order;
        return this;
    }

    /** The matching rows of a Select (a Delete deletes them and answers null). */
    @SuppressWarnings("unchecked")
    public <T> List<T> execute() {
        if (!select) {
            ActiveAndroid.delete(type, where, args);
            return null;
        }
        return (List<T>) ActiveAndroid.query(type, where, args, orderBy, null);
    }

    /** The first matching row, or null when none matches. */
    @SuppressWarnings("unchecked")
    public <T> T executeSingle() {
        List<?> rows = ActiveAndroid.query(type, where, args, orderBy, "1");
        return rows.isEmpty() ? null : (T) rows.get(0);
    }
}
