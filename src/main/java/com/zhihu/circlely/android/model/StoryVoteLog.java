/*
 * Stores one vote status per story id in the story_vote_log table and lists all stored rows.
 * checkAndSave matches rows by story id alone. A call with a different vote status therefore still
 * deletes the stored row instead of updating it, and nothing is saved in its place.
 */
package com.zhihu.circlely.android.model;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.activeandroid.query.Select;

import java.util.List;

@Table(name = "story_vote_log")
public class StoryVoteLog extends Model {
    /**
     * Unique column; the database ignores a conflicting insert.
     */
    @Column(name = "story_id", onUniqueConflict = Column.ConflictAction.IGNORE, unique = true)
    private int storyId;
    @Column(name = "vote_status")
    private int voteStatus;

    public StoryVoteLog() {
    }

    public StoryVoteLog(int storyId, int voteStatus) {
        this.storyId = storyId;
        this.voteStatus = voteStatus;
    }

    public static List<StoryVoteLog> getAll() {
        return new Select().from(StoryVoteLog.class).execute();
    }

    // Toggles the entry: an existing one is removed, otherwise this one is stored
    public void checkAndSave() {
        StoryVoteLog existing = new Select().from(StoryVoteLog.class).where("story_id = ?", this.storyId).executeSingle();
        if (existing != null) {
            existing.delete();
        } else {
            save();
        }
    }

    public int getStoryId() {
        return this.storyId;
    }

    public int getVoteStatus() {
        return this.voteStatus;
    }
}
