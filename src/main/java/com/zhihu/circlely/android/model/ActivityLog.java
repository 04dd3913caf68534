/*
 * Keeps one row per activity id in the activity_log table, with a status constant such as close or
 * no longer show. saveOrUpdate keeps that one-row rule: it updates the status of the stored row
 * instead of inserting a second one.
 */
package com.zhihu.circlely.android.model;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.activeandroid.query.Select;

import java.util.List;

@Table(name = "activity_log")
public class ActivityLog extends Model {
    public static final int STATUS_CLOSE = 1;
    public static final int STATUS_NO_LONGER_SHOW = 2;
    /**
     * Unique column; the database ignores an insert that collides with an existing activity id,
     * which is why updates go through saveOrUpdate.
     */
    @Column(name = "activity_id", onUniqueConflict = Column.ConflictAction.IGNORE, unique = true)
    private Integer activityId;
    @Column(name = "activity_status")
    private Integer status;

    public ActivityLog() {
    }

    public ActivityLog(Integer activityId, int status) {
        this.activityId = activityId;
        this.status = status;
    }

    public static List<ActivityLog> getAll() {
        return new Select().from(ActivityLog.class).execute();
    }

    /**
     * Returns null when no row has that activity id.
     */
    public static ActivityLog getById(Integer activityId) {
        return new Select().from(ActivityLog.class).where("activity_id = ?", activityId).executeSingle();
    }

    /**
     * When a row exists, only its status is replaced and this object is not saved; otherwise this
     * object is inserted as a new row.
     */
    public void saveOrUpdate() {
        ActivityLog existing = new Select().from(ActivityLog.class).where("activity_id = ?", this.activityId).executeSingle();
        if (existing != null) {
            existing.status = this.status;
            existing.save();
            return;
        }
        save();
    }

    public Integer getActivityId() {
        return this.activityId;
    }

    public Integer getStatus() {
        return this.status;
    }
}
