/*
 * Stores one reply draft per comment in the local ActiveAndroid table comment_reply_draft, keyed
 * by the comment_reply_id column, with an integer status kept alongside the text. Callers build a
 * draft and call saveOrUpdate, which looks up a stored row for the same id through
 * getByCommentReplyId and then rewrites it, deletes it or inserts a new one. This path never
 * inserts a second row for an id it can already find.
 */
package com.zhihu.circlely.android.model;

import android.text.TextUtils;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.activeandroid.query.Select;

@Table(name = "comment_reply_draft")
public class CommentReplyDraft extends Model {

  @Column(name = "comment_reply_id")
  private Integer commentReplyId;

  @Column(name = "comment_draft")
  private String commentDraft;

  @Column(name = "status")
  private Integer status;

  public CommentReplyDraft() {}

  public CommentReplyDraft(Integer commentReplyId, String commentDraft) {
    this.commentReplyId = commentReplyId;
    this.commentDraft = commentDraft;
    this.status = 0;
  }

  public CommentReplyDraft(Integer commentReplyId, String commentDraft, Integer status) {
    this.commentReplyId = commentReplyId;
    this.commentDraft = commentDraft;
    this.status = status;
  }

  /**
   * executeSingle returns the first matching row, or null when none matches. saveOrUpdate relies
   * on that null to choose between insert and update.
   */
  public static CommentReplyDraft getByCommentReplyId(Integer commentReplyId) {
    return new Select()
        .from(CommentReplyDraft.class)
        .where("comment_reply_id = ?", commentReplyId)
        .executeSingle();
  }

  public void setStatus(Integer status) {
    this.status = status;
  }

  public Integer getStatus() {
    return status;
  }

  public Integer getCommentReplyId() {
    return commentReplyId;
  }

  public String getCommentDraft() {
    return commentDraft;
  }

  /**
   * A null or empty draft text acts as a delete: an existing row is removed, and when there is no
   * row nothing is saved. The status argument replaces whatever status the constructor set.
   */
  public void saveOrUpdate(int status) {
    CommentReplyDraft existing = CommentReplyDraft.getByCommentReplyId(this.commentReplyId);
    if (existing != null) {
      if (!TextUtils.isEmpty(commentDraft)) {
        // Copies onto the stored row rather than saving this instance, so the row keeps its own
        // database id and is updated instead of duplicated.
        existing.commentDraft = this.commentDraft;
        existing.status = status;
        existing.save();
      } else {
        existing.delete();
      }
    } else if (!TextUtils.isEmpty(this.commentDraft)) {
      this.status = status;
      this.save();
    }
  }

}
