/*
 * Tallies for one editor, parsed from the keys posts, likes, followers, followees and circles.
 * Absent keys stay at zero because the fields are primitives. The Str getters give the decimal
 * text of the follower and followee counts.
 */
package com.zhihu.circlely.android.model;

import com.google.api.client.util.Key;

public class EditorInfo extends BaseObject {

  @Key("posts")
  private int postsCount;

  @Key("likes")
  private int likes;

  @Key("followers")
  private int followersCount;

  @Key("followees")
  private int followeesCount;

  @Key("circles")
  private int circleCount;

  public int getCircleCount() {
    return circleCount;
  }

  public int getFollowersCount() {
    return followersCount;
  }

  public String getFollowersCountStr() {
    return String.valueOf(followersCount);
  }

  public int getFolloweesCount() {
    return followeesCount;
  }

  public String getFolloweesCountStr() {
    return String.valueOf(followeesCount);
  }

  public int getLikes() {
    return likes;
  }

  public int getPostsCount() {
    return postsCount;
  }
}
