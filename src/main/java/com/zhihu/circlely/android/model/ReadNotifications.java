/*
 * ActiveAndroid row in table read_notifications that holds a notification id and its time as
 * nullable Long columns. The two-argument constructor fills both columns before a save.
 */
package com.zhihu.circlely.android.model;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

/**
 * Each row records one notification that has been read, with the notification's time.
 */
@Table(name = "read_notifications")
public class ReadNotifications extends Model {
    @Column(name = "notification_id")
    private Long notificationId;
    @Column(name = "notification_time")
    private Long notificationTime;

    public ReadNotifications() {
    }

    public ReadNotifications(Long notificationsId, Long notificationTime) {
        this.notificationId = notificationsId;
        this.notificationTime = notificationTime;
    }

    public Long getNotificationId() {
        return notificationId;
    }

    public void setNotificationId(Long notificationId) {
        this.notificationId = notificationId;
    }

    public Long getNotificationTime() {
        // A row whose time column is null reads as 0L, so callers that compare or unbox the time
        // never meet a null.
        return notificationTime == null ? 0L : notificationTime;
    }

    public void setNotificationTime(Long notificationTime) {
        this.notificationTime = notificationTime;
    }
}
