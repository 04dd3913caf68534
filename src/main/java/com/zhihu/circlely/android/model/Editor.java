/*
 * Describes a person shown as an editor or user, parsed from JSON keys such as id, name, avatar
 * and status, with nested tallies in EditorInfo. Most string getters turn a missing value into an
 * empty string. Follower and post counts fall back to zero when the tally object is absent. The
 * fields invited, itemIndex and description have no @Key and are set only in code; description
 * gets a value only from the anonymous factory.
 */
package com.zhihu.circlely.android.model;

import com.google.api.client.util.Key;
import com.zhihu.circlely.android.progress.NumberFormatter;

public class Editor extends BaseObject {

  /**
   * Named values for the status field. getStatus yields -1 when the server sent no status, which
   * matches none of these.
   */
  public static final int STATUS_UN_JOINED = 0;
  public static final int STATUS_JOINED = 1;
  public static final int STATUS_INVITED = 2;
  public static final int STATUS_EDITOR = 3;
  public static final int STATUS_SELF = 4;

  @Key("id")
  private Integer id;

  @Key("name")
  private String name;

  @Key("bio")
  private String bio;

  @Key("title")
  private String title;

  @Key("avatar")
  private String avatar;

  @Key("url")
  private String url;

  @Key("zhihu_url_token")
  private String zhihuUrlToken;

  /**
   * The JSON key count holds a nested object of tallies, not a number.
   */
  @Key("count")
  private EditorInfo editorInfo;

  @Key("following")
  private boolean following;

  @Key("is_self")
  private boolean self;

  @Key("reason")
  private String reason;

  private boolean invited;

  /**
   * Set by callers through setItemIndex. getItemString passes its decimal text to NumberFormatter
   * with the ChineseSimplified numeral system.
   */
  private int itemIndex;

  @Key("invited_by")
  private String invitedBy;

  @Key("status")
  private Integer status;

  private String description;

  public Editor() {

  }

  public Editor(String name, String bio, String url) {
    this.name = name;
    this.bio = bio;
    this.url = url;
  }

  /**
   * Builds a placeholder with no id, avatar or url. The count is formatted into the name text, and
   * a fixed description is set.
   */
  public static Editor anonymous(int count) {
    Editor editor = new Editor();
    editor.name = String.format("%s 个路人", count);
    editor.description = "尚未登录，轻轻路过";
    return editor;
  }

  public Integer getId() {
    return id;
  }

  public String getTitle() {
    return title == null ? "" : title;
  }

  public String getName() {
    return name == null ? "" : name;
  }

  public String getBio() {
    return bio == null ? "" : bio;
  }

  public String getUrl() {
    return url == null ? "" : url;
  }

  public String getAvatar() {
    return avatar == null ? "" : avatar;
  }

  public String getZhihuUrlToken() {
    return zhihuUrlToken;
  }

  public int getItemIndex() {
    return itemIndex;
  }

  public void setItemIndex(int index) {
    this.itemIndex = index;
  }

  public String getItemString() {
    return NumberFormatter
        .format(NumberFormatter.NumeralSystem.ChineseSimplified)
        .format(Long.toString(itemIndex));
  }

  public boolean isFollowing() {
    return following;
  }

  public void setFollowing(boolean following) {
    this.following = following;
  }

  public boolean isSelf() {
    return self;
  }

  /**
   * Writes -1 into the field on the first call when status was absent, so later reads return that
   * same -1 rather than null.
   */
  public Integer getStatus() {
    if (status == null) {
      status = -1;
    }
    return status;
  }

  public int getFollowers() {
    return editorInfo == null ? 0 : editorInfo.getFollowersCount();
  }

  public int getPosts() {
    return editorInfo == null ? 0 : editorInfo.getPostsCount();
  }

  public EditorInfo getEditorInfo() {
    return editorInfo;
  }

  public String getReason() {
    return reason == null ? "" : reason;
  }

  public void setReason(String reason) {
    this.reason = reason;
  }

  public boolean isInvited() {
    return invited;
  }

  public void setInvited(boolean invited) {
    this.invited = invited;
  }

  public String getDescription() {
    return description;
  }
}
