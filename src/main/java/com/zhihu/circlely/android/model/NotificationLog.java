/*
 * Records which notification ids have been seen in the notification_log table, and getAll returns
 * all stored rows. checkAndSave inserts a row only when none with the same id exists, so repeated
 * calls store an id once.
 */
package com.zhihu.circlely.android.model;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.activeandroid.query.Select;

import java.util.List;

@Table(name = "notification_log")
public class NotificationLog extends Model {
    @Column(name = "notification_id", onUniqueConflict = Column.ConflictAction.IGNORE, unique = true)
    private Integer notificationId;

    public NotificationLog() {
    }

    public NotificationLog(Integer notificationId) {
        this.notificationId = notificationId;
    }

    public static List<NotificationLog> getAll() {
        return new Select().from(NotificationLog.class).execute();
    }

    /**
     * An existing row is left untouched here, not deleted, so repeated calls never remove an id.
     */
    public void checkAndSave() {
        NotificationLog existing = new Select().from(NotificationLog.class).where("notification_id = ?", this.notificationId).executeSingle();
        if (existing == null) {
            save();
        }
    }

    public Integer getNotificationId() {
        return this.notificationId;
    }
}
