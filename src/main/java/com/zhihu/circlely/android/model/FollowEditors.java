/*
 * Table row in follow_editors that holds one editor id as a Long; the int constructor widens the
 * id. The column has no unique rule, so the same id can be stored more than once.
 */
package com.zhihu.circlely.android.model;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

@Table(name = "follow_editors")
public class FollowEditors extends Model {
    @Column(name = "editors_id")
    private Long editorsId;

    public FollowEditors() {
    }

    public FollowEditors(Integer editorsId) {
        this.editorsId = Long.valueOf(editorsId);
    }

    public Long getEditorsId() {
        return this.editorsId;
    }

    public void setEditorsId(Long editorsId) {
        this.editorsId = editorsId;
    }
}
