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

  @Key("avatar")
  private String avatar;

  @Key("bio")
  private String bio;

  /**
   * Set when the account is bound to its account on the other network.
   */
  @Key("zhihu_url_token")
  private String zhihuUrlToken;

  @Key("wechat_bound")
  private boolean wechatBound;

  public Integer getId() {
    return id;
  }

  public String getName() {
    return name;
  }

  public boolean isAnonymous() {
    return anonymous;
  }

  public String getAvatar() {
    return avatar;
  }

  public String getBio() {
    return bio;
  }

  public boolean isZhihuBound() {
    return zhihuUrlToken != null && !zhihuUrlToken.isEmpty();
  }

  public boolean isWechatBound() {
    return wechatBound;
  }
}
