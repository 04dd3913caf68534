package com.zhihu.circlely.android.model;

import com.google.api.client.util.Key;

/**
 * A user: the signed-in account, or one of the users a notification names.
 */
public class User extends BaseObject {

  @Key("id")
  private Integer id;

  @Key("name")
  private String name;

  @Key("is_anonymous")
  private boolean anonymous;

  public Integer getId() {
    return id;
  }

  public String getName() {
    return name;
  }

  public boolean isAnonymous() {
    return anonymous;
  }
}
