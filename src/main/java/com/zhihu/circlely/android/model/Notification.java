/*
 * Represents one server notification parsed from JSON and tracks its read state in three places:
 * an in-memory flag, a comparison against a server time, and ReadNotifications rows in the
 * ActiveAndroid database. The numeric type is mapped through NotificationType. That type drives
 * getTemplate, which returns placeholder strings, and getIconId, which returns a drawable
 * resource. Display helpers join user names and turn the time in seconds into text or a Date.
 */
package com.zhihu.circlely.android.model;

import android.text.TextUtils;

import com.activeandroid.query.Delete;
import com.activeandroid.query.Select;
import com.google.api.client.util.Key;
import com.zhihu.android.base.util.TimeFormatter;
import com.zhihu.circlely.android.R;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Notification extends BaseObject {

  public static final String TEMPLATE_CONTENT = "content";
  public static final String TEMPLATE_QUOTE_CIRCLE = "quoteCircle";
  public static final String TEMPLATE_QUOTE_DESC = "quoteDesc";

  @Key("id")
  private long id;

  @Key("type")
  private int type;

  @Key("object_id")
  private int subjectId;

  @Key("description")
  private String description;

  @Key("custom_text")
  private String customText;

  /**
   * Holds seconds. Every conversion here multiplies by 1000L to get milliseconds.
   */
  @Key("time")
  private Integer time;

  /**
   * Not parsed, so it starts false and changes only through setRead. On a freshly parsed object,
   * isRead therefore depends on the time check and the database lookup.
   */
  private boolean read;

  @Key("users")
  private List<User> users;

  @Key("user_count")
  private int userCount;

  public long getId() {
    return id;
  }

  public void setId(long id) {
    this.id = id;
  }

  /**
   * Checks in order, stopping at the first true: the in-memory flag, then time at or before
   * lastServerTime, and only then a database query. For example, time 1000 with lastServerTime
   * 1200 returns true without touching the database. A parsed time is required here because it is
   * unboxed.
   */
  public boolean isRead(double lastServerTime) {
    return read || time <= lastServerTime || isReadInDatabase();
  }

  private boolean isReadInDatabase() {
    List<ReadNotifications> records = new Select().from(ReadNotifications.class).where("notification_id = ?", getId()).execute();
    for (ReadNotifications record : records) {
      // A record counts only when its stored time equals this notification's current time. If the
      // same id comes back with a new time, it reads as unread again.
      if (record.getNotificationTime() == getTime().intValue()) {
        return true;
      }
    }
    return false;
  }

  /**
   * Drops every stored record for this id, then saves one with its time only when marking
   * read. Marking unread leaves no record.
   */
  public void setRead(boolean read) {
    this.read = read;
    new Delete().from(ReadNotifications.class).where("notification_id = ?", getId()).execute();
    if (this.read) {
      new ReadNotifications(getId(), getTime().longValue()).save();
    }
  }

  /**
   * Unlisted type numbers map to UNKNOWN instead of failing. getTemplate then leaves all three
   * parts empty, and getIconId falls through to its default icon.
   */
  public NotificationType getType() {
    return NotificationType.valueOf(type);
  }

  public List<User> getUsers() {
    return users;
  }

  public int getUserCount() {
    return userCount;
  }

  public int getSubjectId() {
    return subjectId;
  }

  public String getDescription() {
    return description == null ? "" : description;
  }

  /**
   * A time of zero or less gives an empty string instead of a formatted date.
   */
  public String getTimeString() {
    return time > 0 ? TimeFormatter.format(time * 1000L, "MM-dd HH:mm") : "";
  }

  public String getCustomText() {
    // A null or empty custom_text yields a fixed default label.
    return TextUtils.isEmpty(customText) ? "读者" : customText;
  }

  /**
   * Returns a map that always holds all three keys, each an empty string unless the type sets it.
   * Placeholders in braces such as {author_name}, {author_count}, {content} and {custom} are
   * returned unresolved. For example, COMMENT_REPLY fills content and quoteDesc and leaves
   * quoteCircle empty.
   */
  public Map<String, String> getTemplate() {
    Map<String, String> template = new HashMap<String, String>();
    String content = "";
    String quoteDesc = "";
    String quoteCircle = "";
    switch (getType()) {
      case COMMENT_VOTE:
        content += "{author_name} {author_count}赞了你的点评：";
        quoteDesc= "{content}";
        break;
      case COMMENT_REPLY:
        content += "{author_name} {author_count}回复了你的点评：";
        quoteDesc= "{content}";
        break;
      case CIRCLE_HAS_NEW_USER:
        content += "{author_name} {author_count}订阅了：";
        quoteCircle = "《{content}》";
        break;
      case INVITED_ACCEPTED:
        content += "{author_name} {author_count}同意成为《{content}》的主编";
        break;
      case FOLLOWED_USER_AS_CHIEF_EDITOR:
        content += "{author_name} {author_count}成为了《{content}》的主编";
        break;
      case FOLLOWED_USER_CREATE_NEW_CIRCLE:
        content += "{author_name} {author_count}创建了";
        quoteCircle = "《{content}》";
        break;
      case INVITED_AS_EDITOR:
        content += "{author_name} {author_count}邀请你成为《{content}》的主编";
        break;
      case INVITED_TO_CIRCLE:
        content += "{author_name} {author_count}邀请你加入：";
        quoteDesc="{content}";
        break;
      case NEW_USER_FROM_ZHIHU:
        content +="你在知乎上关注的 {author_name} {author_count}也加入了读读日报";
        break;
      case OTHER_HAS_REMOVED:
        content += "{author_name} {author_count}辞去了《{content}》的主编";
        break;
      case SELF_HAS_REMOVED:
        content += "{author_name} {author_count}移除了你的《{content}》的主编";
        break;
      case SELF_HAS_FOLLOWERS:
        content += "{author_name} {author_count}关注了你并且成为了你的主题日报的{custom}";
        break;
      case STORY_HAS_COMMENT:
        content += "{author_name} {author_count}评论了：";
        quoteDesc="{content}";
        break;
      case STORY_HAS_LIKE:
        content += "{author_name} {author_count}赞了：";
        quoteDesc="{content}";
        break;
      case STORY_HAS_REPOST:
        content += "{author_name} {author_count}转推了：";
        quoteDesc="{content}";
        break;
    }
    template.put(TEMPLATE_CONTENT, content);
    template.put(TEMPLATE_QUOTE_DESC, quoteDesc);
    template.put(TEMPLATE_QUOTE_CIRCLE, quoteCircle);
    return template;
  }

  /**
   * Joins up to limit user names with the Chinese enumeration comma and no trailing separator. For
   * example, three users with limit 2 give the first name, the comma and the second name. users
   * must be non-null because its size is read first, and a limit of zero or less returns an empty
   * string.
   */
  public String getAuthorNames(int limit) {
    String result = "";
    if (getUsers().size() > 0) {
      for (int i = 0; i < Math.min(getUsers().size(), limit); i++) {
        result += getUsers().get(i).getName();
        if (i < Math.min(getUsers().size(), limit) - 1) {
          result += "、";
        }
      }
    }
    return result;
  }

  /**
   * Several types share one icon. Types without a case, namely NEW_USER_FROM_ZHIHU,
   * FOLLOWED_USER_CREATE_NEW_CIRCLE, FOLLOWED_USER_AS_CHIEF_EDITOR and UNKNOWN, get the default.
   */
  public int getIconId() {
    switch (getType()) {
      case COMMENT_VOTE:
      case STORY_HAS_LIKE:
        return R.drawable.btn_notifi_liked;
      case COMMENT_REPLY:
      case STORY_HAS_COMMENT:
        return R.drawable.btn_notifi_comment;
      case INVITED_TO_CIRCLE:
      case INVITED_AS_EDITOR:
        return R.drawable.btn_notifi_get;
      case STORY_HAS_REPOST:
        return R.drawable.btn_notifi_reposted;
      case CIRCLE_HAS_NEW_USER:
        return R.drawable.btn_notifi_newspaper_follow;
      case SELF_HAS_FOLLOWERS:
        return R.drawable.btn_notifi_people_follow;
      case OTHER_HAS_REMOVED:
      case SELF_HAS_REMOVED:
        return R.drawable.btn_notifi_removed;
      case INVITED_ACCEPTED:
        return R.drawable.btn_notifi_invited;
      default:
        return R.drawable.btn_notifi_rss;
    }
  }

  public Integer getTime() {
    return time;
  }

  public Date getDate() {
    // The long literal makes the product a long before it can overflow int; for example,
    // 1500000000 seconds becomes 1500000000000 milliseconds.
    return new Date(getTime() * 1000L);
  }

  /**
   * Identity is the id alone, so the same id with a different time or read state still compares
   * equal.
   */
  @Override
  public boolean equals(Object o) {
    if (o instanceof Notification) {
      return getId() == ((Notification) o).getId();
    } else {
      return false;
    }
  }
}
