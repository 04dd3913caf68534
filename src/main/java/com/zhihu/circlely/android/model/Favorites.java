/*
 * One page of favorite stories, with a last_time marker and an importable flag.
 */
package com.zhihu.circlely.android.model;

import com.google.api.client.util.Key;

import java.util.List;

public class Favorites extends BaseObject {

  @Key("importable")
  private Integer importable;

  @Key("last_time")
  private Integer lastTime;

  @Key("stories")
  private List<Story> storyList;

  public Integer getLastTime() {
    return lastTime;
  }

  /**
   * Returns null when "stories" is missing.
   */
  public List<Story> getStoryList() {
    return storyList;
  }

  /**
   * A null or zero importable reads as false, and any positive value, say 2, reads as true.
   */
  public boolean isImportable() {
    return importable != null && importable > 0;
  }

}
