/*
 * One page of notifications, plus a last_time marker that may be null.
 */
package com.zhihu.circlely.android.model;

import com.google.api.client.util.Key;

import java.util.ArrayList;
import java.util.List;

public class Notifications extends BaseObject {

  @Key("notifications")
  private List<Notification> list;

  @Key("last_time")
  private Integer lastTime;

  /**
   * Builds a new list on each call and drops entries whose type is UNKNOWN. Changes to the result
   * therefore never reach the parsed list.
   */
  public List<Notification> getList() {
    if (list == null) {
      return new ArrayList<>();
    } else {
      List<Notification> results = new ArrayList<>();
      for (Notification n : list) {
        if (n.getType() != NotificationType.UNKNOWN) {
          results.add(n);
        }
      }
      return results;
    }
  }

  public Integer getLastTime() {
    return lastTime;
  }

}
