package com.zhihu.android.data.analytics;

import com.zhihu.za.proto.ZaLogEntry;

import java.io.IOException;
import java.util.ArrayList;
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
        Realm realm = Realm.getDefaultInstance();
        RealmResults<LogRecord> records = realm.where(LogRecord.class).findAllSorted("id");
        LogRecord record = new LogRecord();
        record.id = records.isEmpty() ? 1 : records.last().id + 1;
        record.data = entry.encode();
        realm.beginTransaction();
        realm.copyToRealm(record);
        realm.commitTransaction();
    }

    static synchronized long count() {
        return Realm.getDefaultInstance().where(LogRecord.class).count();
    }

    static synchronized void load(long count, List<ZaLogEntry> entries) throws IOException {
        for (LogRecord record : oldest(count)) {
            entries.add(ZaLogEntry.ADAPTER.decode(record.data));
        }
    }

    static synchronized void delete(long count) {
        List<LogRecord> records = oldest(count);
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();

        for (LogRecord record : records) {
            record.deleteFromRealm();
        }

        realm.commitTransaction();
    }

    private static List<LogRecord> oldest(long count) {
        RealmResults<LogRecord> records = Realm.getDefaultInstance().where(LogRecord.class)
                .findAllSorted("id");
        return new ArrayList<>(records.subList(0, (int) Math.min(count, records.size())));
    }
}
