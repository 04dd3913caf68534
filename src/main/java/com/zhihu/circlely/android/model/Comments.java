/*
 * Holds one page of comments parsed from the keys comments and count. getCommentList returns a new
 * empty list when the key was absent, and count may be null.
 */
package com.zhihu.circlely.android.model;

import com.google.api.client.util.Key;

import java.util.ArrayList;
import java.util.List;

public class Comments extends BaseObject {

  @Key("comments")
  private List<Comment> commentList;

  @Key("count")
  private Integer count;

  public List<Comment> getCommentList() {
    return commentList == null ? new ArrayList<Comment>() : commentList;
  }

  public Integer getCount() {
    return count;
  }
}
