package com.zhihu.circlely.android.model;

import com.google.api.client.util.Key;

/**
 * The title the server read from a page's url.
 */
public class UrlTitle extends BaseObject {
  @Key("title")
  private String title;

  public String getTitle() {
    return title;
  }
}
