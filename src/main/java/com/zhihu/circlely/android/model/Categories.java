package com.zhihu.circlely.android.model;

import com.google.api.client.util.Key;

import java.util.List;

/**
 * The categories, as fetched; null when absent.
 */
public class Categories extends BaseObject {

  @Key("categories")
  private List<Category> categories;

  public List<Category> getCategories() {
    return categories;
  }
}
