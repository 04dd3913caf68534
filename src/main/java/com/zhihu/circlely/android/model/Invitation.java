package com.zhihu.circlely.android.model;

import com.google.api.client.util.Key;

/**
 * An invitation to a circle: the circle and who invited.
 */
public class Invitation extends BaseObject {
  @Key("id")
  private Integer id;
  @Key("circle")
  private Circle circle;
  @Key("inviter")
  private Editor inviter;

  public Integer getId() {
    return id;
  }

  public Circle getCircle() {
    return circle;
  }

  public Editor getInviter() {
    return inviter;
  }
}
