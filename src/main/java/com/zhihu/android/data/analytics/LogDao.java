/*
 * Keeps analytics entries in Realm until they are uploaded, encoded as bytes under increasing ids
 * so that sorting by id gives oldest first. Because save only appends a higher id, load and delete
 * with the same count reach the same oldest records even when saves run between the two calls.
 */
package com.zhihu.android.data.analytics;

import com.zhihu.za.proto.ZaLogEntry;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.annotations.PrimaryKey;

/**
 * The log store: encoded entries in Realm, read and deleted oldest first. Called from the main
 * thread and from upload threads, so every access holds the class lock.
 */
final class LogDao {
    public static class LogRecord extends RealmObject {
        @PrimaryKey
        long id;
        byte[] data;
    }

    static synchronized void save(ZaLogEntry entry) {
        RealmResults<LogRecord> records = all();
        LogRecord record = new LogRecord();
        // The next id is the highest plus one: ids 1, 2 and 5 give 6, and an empty store gives 1.
        record.id = records.isEmpty() ? 1 : records.get(records.size() - 1).id + 1;
        record.data = entry.encode();
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        realm.copyToRealmOrUpdate(Collections.singletonList(record));
        realm.commitTransaction();
    }

    static synchronized long count() {
        return all().size();
    }

    static synchronized void load(long count, List<ZaLogEntry> entries) throws IOException {
        for (LogRecord record : oldest(count)) {
            entries.add(ZaLogEntry.ADAPTER.decode(record.data));
        }
    }

    static synchronized void delete(long count) {
        // Records are looked up before the transaction opens; each is removed inside it, so the
        // deletes commit together.
        List<LogRecord> records = oldest(count);
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();

        for (LogRecord record : records) {
            record.deleteFromRealm();
        }

        realm.commitTransaction();
    }

    private static List<LogRecord> oldest(long count) {
        RealmResults<LogRecord> records = all();
        // Capped at the store size: asking for 50 of 20 records returns all 20, and a count of 0
        // returns none.
        return records.subList(0, (int) Math.min(count, records.size()));
    }

    private static RealmResults<LogRecord> all() {
        return Realm.getDefaultInstance().where(LogRecord.class).findAllSorted("id");
    }
}
