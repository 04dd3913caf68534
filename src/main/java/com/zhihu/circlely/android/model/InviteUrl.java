/*
 * Parsed holder for a single url string, which is null when the key is absent.
 */
package com.zhihu.circlely.android.model;

import com.google.api.client.util.Key;

public class InviteUrl extends BaseObject {

  @Key("url")
  private String url;

  public String getUrl() {
    return url;
  }
}
