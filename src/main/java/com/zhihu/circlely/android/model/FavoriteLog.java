/*
 * Records a news id and a favourite flag in the favorite_log table and lists all stored rows.
 * checkAndSave matches on the news id alone, so two calls in a row leave no row for that news.
 */
package com.zhihu.circlely.android.model;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.activeandroid.query.Select;

import java.util.List;

@Table(name = "favorite_log")
public class FavoriteLog extends Model {
    @Column(name = "is_favorite")
    private boolean favorite;
    /**
     * Unique column; the database ignores a duplicate insert, so no second row for the same news
     * appears.
     */
    @Column(name = "news_id", onUniqueConflict = Column.ConflictAction.IGNORE, unique = true)
    private Long newsId;

    public FavoriteLog() {
    }

    public FavoriteLog(Integer newsId, boolean favorite) {
        // newsId must not be null, because it is unboxed here to widen it to the Long column type.
        this.newsId = Long.valueOf(newsId);
        this.favorite = favorite;
    }

    public static List<FavoriteLog> getAll() {
        return new Select().from(FavoriteLog.class).execute();
    }

    // Toggles the entry: an existing one is removed, otherwise this one is stored
    public void checkAndSave() {
        FavoriteLog existing = new Select().from(FavoriteLog.class).where("news_id = ?", this.newsId).executeSingle();
        // The stored row is deleted whatever its favourite flag; the flag of this object is never
        // compared.
        if (existing != null) {
            existing.delete();
        } else {
            save();
        }
    }

    public Long getNewsId() {
        return this.newsId;
    }

    public boolean isFavorite() {
        return this.favorite;
    }
}
