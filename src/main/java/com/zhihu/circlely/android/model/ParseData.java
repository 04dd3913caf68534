/*
 * Payload fields parsed from the data object of a ParseObject: a news id, a circle id, a title, a
 * message, a url and a scheme. The int ids default to zero when absent, and the strings stay null
 * because no getter substitutes a value.
 */
package com.zhihu.circlely.android.model;

import com.google.api.client.util.Key;

public class ParseData extends BaseObject {

  @Key("news_id")
  private int newsId;

  @Key("circle_id")
  private int circleId;

  @Key("title")
  private String title;

  @Key("message")
  private String message;

  @Key("url")
  private String url;

  @Key("scheme")
  private String scheme;

  public int getNewsId() {
    return newsId;
  }

  public int getCircleId() {
    return circleId;
  }

  public String getTitle() {
    return title;
  }

  public String getMessage() {
    return message;
  }

  public String getUrl() {
    return url;
  }

  public String getScheme() {
    return scheme;
  }

}
