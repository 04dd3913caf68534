/*
 * Maps the server's integer notification codes to named constants, with UNKNOWN standing for any
 * code not listed. The static block fills typeMap once all constants exist, so valueOf(Integer) is
 * a single map lookup.
 */
package com.zhihu.circlely.android.model;

import java.util.HashMap;
import java.util.Map;

public enum NotificationType {

  COMMENT_VOTE(1),
  COMMENT_REPLY(2),
  INVITED_AS_EDITOR(10),
  INVITED_TO_CIRCLE(11),
  INVITED_ACCEPTED(12),
  SELF_HAS_REMOVED(14),
  OTHER_HAS_REMOVED(15),
  STORY_HAS_LIKE(20),
  STORY_HAS_REPOST(21),
  STORY_HAS_COMMENT(22),
  SELF_HAS_FOLLOWERS(30),
  CIRCLE_HAS_NEW_USER(40),
  NEW_USER_FROM_ZHIHU(50),
  FOLLOWED_USER_CREATE_NEW_CIRCLE(51),
  FOLLOWED_USER_AS_CHIEF_EDITOR(52),
  UNKNOWN(-1);

  private static final Map<Integer, NotificationType> typeMap = new HashMap<Integer, NotificationType>();
  private Integer value;

  private NotificationType(Integer value) {
    this.value = value;
  }

  /**
   * This overload takes an Integer and is separate from the enum's built-in valueOf(String). A
   * null or unlisted code such as 3 returns UNKNOWN, as does -1.
   */
  public static NotificationType valueOf(Integer value) {
    NotificationType type = typeMap.get(value);
    return type == null ? UNKNOWN : type;
  }

  public final Integer getValue() {
    return value;
  }

  static {
    for (NotificationType type : NotificationType.values()) {
      typeMap.put(type.value, type);
    }
  }

}
