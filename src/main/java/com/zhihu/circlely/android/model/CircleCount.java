/*
 * Holds a circle's count figures parsed from JSON. Both getEditors and getAll add 1 to the raw
 * editors value.
 */
package com.zhihu.circlely.android.model;

import com.google.api.client.util.Key;

public class CircleCount extends BaseObject {

    @Key("editors")
    private int editors;
    @Key("members")
    private int members;
    @Key("stories")
    private int stories;

    public int getEditors() {
        // Adds 1 to the raw value, so 2 becomes 3.
        return editors + 1;
    }

    public int getMembers() {
        return members;
    }

	public int getAll() {
		// Gives the same total as getEditors() + getMembers().
		return members + editors + 1;
	}

	public int getStories() {
		return stories;
	}

	public void setStories(int stories) {
		this.stories = stories;
	}
}
