/*
 * Table row in follow_circles that holds one circle id as a Long; the int constructor widens the
 * id. The column has no unique rule, so the same id can be stored more than once.
 */
package com.zhihu.circlely.android.model;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

@Table(name = "follow_circles")
public class FollowCircles extends Model {
    @Column(name = "circles_id")
    private Long circlesId;

    public FollowCircles() {
    }

    public FollowCircles(Integer circlesId) {
        this.circlesId = Long.valueOf(circlesId);
    }

    public Long getCirclesId() {
        return this.circlesId;
    }

    public void setCirclesId(Long circlesId) {
        this.circlesId = circlesId;
    }
}
