/*
 * ActiveAndroid table that holds one unsaved recommendation text per story id. The static lookup
 * fetches a draft by id, and saving a draft with an existing id replaces the old row.
 */
package com.zhihu.circlely.android.model;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.activeandroid.query.Select;

@Table(name = "story_recommendation_draft")
public class StoryRecommendationDraft extends Model {
    /**
     * Unique with REPLACE on conflict, so a second draft saved for the same story id replaces the
     * first row instead of failing.
     */
    @Column(name = "story_id", unique = true, onUniqueConflict = Column.ConflictAction.REPLACE)
    private Integer storyId;

    @Column(name = "recommendation")
    private String recommendation;

    /**
     * executeSingle returns the first matching row, or null when no draft exists for this id.
     */
    public static StoryRecommendationDraft getByStoryId(Integer storyId) {
        return new Select()
            .from(StoryRecommendationDraft.class)
            .where("story_id = ?", storyId)
            .executeSingle();
    }

    public StoryRecommendationDraft() {
    }

    public StoryRecommendationDraft(Integer storyId, String recommendation) {
        this.storyId = storyId;
        this.recommendation = recommendation;
    }

    public Integer getStoryId() {
        return storyId;
    }

    public String getRecommendation() {
        return recommendation;
    }
}
