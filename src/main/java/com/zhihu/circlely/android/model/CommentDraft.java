/*
 * Stores an unsent comment for each story in the ActiveAndroid table comment_draft, keyed by a
 * unique story_id. saveOrUpdate keeps at most one row per story. It updates, deletes or inserts
 * that row depending on whether one already exists and whether the draft text is empty.
 */
package com.zhihu.circlely.android.model;

import android.text.TextUtils;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.activeandroid.query.Select;

@Table(name = "comment_draft")
public class CommentDraft extends Model {
    /**
     * Unique with REPLACE, so a second insert for the same story_id replaces the earlier row at
     * the database level.
     */
    @Column(name = "story_id", unique = true, onUniqueConflict = Column.ConflictAction.REPLACE)
    private Integer storyId;
    @Column(name = "comment_draft")
    private String commentDraft;

    public CommentDraft() {
    }

    public CommentDraft(Integer storyId, String commentDraft) {
        this.storyId = storyId;
        this.commentDraft = commentDraft;
    }

    public static CommentDraft getByStoryId(Integer storyId) {
        // Returns null when no row matches the story id.
        return new Select().from(CommentDraft.class).where("story_id = ?", storyId).executeSingle();
    }

    /**
     * There are four cases. An existing row with new text is overwritten; an existing row with
     * empty text is deleted; no row with text inserts this object; no row and empty text does
     * nothing. So clearing a draft removes its row rather than storing an empty one.
     */
    public void saveOrUpdate() {
        CommentDraft existing = getByStoryId(this.storyId);
        if (existing != null) {
            if (!TextUtils.isEmpty(this.commentDraft)) {
                existing.commentDraft = this.commentDraft;
                existing.save();
            } else {
                existing.delete();
            }
        } else {
            if (!TextUtils.isEmpty(this.commentDraft)) {
                this.save();
            }
        }
    }

    public Integer getStoryId() {
        return storyId;
    }

    public String getCommentDraft() {
        return commentDraft;
    }
}
