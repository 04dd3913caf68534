/*
 * Parses a response that lists circles either as one flat list or grouped as created, edited and
 * joined. The group getters return a new empty list in place of null.
 */
package com.zhihu.circlely.android.model;

import com.google.api.client.util.Key;

import java.util.ArrayList;
import java.util.List;

public class Circles extends BaseObject {

    @Key("time")
    private Integer time;
    @Key("circles")
    private List<Circle> circles;
    @Key("edited")
    private List<Circle> edited;
    @Key("created")
    private List<Circle> created;
    @Key("joined")
    private List<Circle> joined;

    public List<Circle> getCreated() {
        // Returns a fresh empty list when the group is absent, so adding to it does not change
        // this object.
        return created == null ? new ArrayList<Circle>() : created;
    }

    public List<Circle> getEdited() {
		return edited == null ? new ArrayList<Circle>() : edited;
	}

	public List<Circle> getJoined() {
		return joined == null ? new ArrayList<Circle>() : joined;
	}

    /**
     * Returns the flat list when it has elements. Otherwise it concatenates created, edited and
     * joined, in that order, into a new list. For example, an empty circles list with 1 created
     * and 2 joined gives 3 circles.
     */
    public List<Circle> getCircles() {
        List<Circle> circles = this.circles;
        if (circles != null && circles.size() != 0) {
            return circles;
        }
        circles = new ArrayList<>();
        circles.addAll(getCreated());
        circles.addAll(getEdited());
        circles.addAll(getJoined());
        return circles;
    }

    public Integer getTime() {
        return time;
    }
}
