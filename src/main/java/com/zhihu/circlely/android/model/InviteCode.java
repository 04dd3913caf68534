/*
 * Parsed invite data holding a circle id and the inviting Editor. Either one is null when its key
 * is absent.
 */
package com.zhihu.circlely.android.model;

import com.google.api.client.util.Key;

public class InviteCode extends BaseObject {

  @Key("circle_id")
  private Integer circleId;

  @Key("inviter")
  private Editor inviter;

  public Editor getInviter() {
    return inviter;
  }

  public Integer getCircleId() {
    return circleId;
  }
}
