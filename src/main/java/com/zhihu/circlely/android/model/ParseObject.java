/*
 * Parsed envelope pairing an action string with its ParseData payload.
 */
package com.zhihu.circlely.android.model;

import com.google.api.client.util.Key;

public class ParseObject extends BaseObject {

  @Key("action")
  private String action;

  @Key("data")
  private ParseData data;

  public String getAction() {
    return action;
  }

  public String getClickAction() {
    // Appends _click to the raw action, so a null action yields the text null_click.
    return action + "_click";
  }

  public ParseData getData() {
    return data;
  }

}
