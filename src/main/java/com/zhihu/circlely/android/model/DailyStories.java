/*
 * Holds one day's regular and top story lists parsed from JSON, along with the raw date string and
 * a form of it produced by DateFormatter. A missing list comes back as a new empty list, and
 * getDate turns a missing date into an empty string.
 */
package com.zhihu.circlely.android.model;

import com.google.api.client.util.Key;
import com.zhihu.circlely.android.progress.DateFormatter;

import java.util.ArrayList;
import java.util.List;

public class DailyStories extends BaseObject {

  @Key("date")
  private String date;

  @Key("stories")
  private List<Story> storyList;
  @Key("top_stories")
  private List<Story> topStoryList;

  public String getDate() {
    return date == null ? "" : date;
  }

  public String getFormatDate() {
    return DateFormatter.format(date);
  }

  public List<Story> getStoryList() {
    return storyList == null ? new ArrayList<Story>() : storyList;
  }

  public List<Story> getTopStoryList() {
    return topStoryList == null ? new ArrayList<Story>() : topStoryList;
  }

  /**
   * Equality rests on the date text alone, with a missing date read as empty. Two undated objects
   * therefore compare equal whatever their stories.
   */
  @Override
  public boolean equals(Object o) {
    if (o instanceof DailyStories) {
      DailyStories other = (DailyStories) o;
      return getDate().equals(other.getDate());
    }
    return false;
  }

}
