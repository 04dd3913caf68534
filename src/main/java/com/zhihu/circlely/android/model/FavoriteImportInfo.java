/*
 * Parsed details of favorites available for import: a count, a name and an import_token string.
 * Each getter returns null when its key was absent.
 */
package com.zhihu.circlely.android.model;

import com.google.api.client.util.Key;

public class FavoriteImportInfo extends BaseObject {

  @Key("count")
  private Integer count;

  @Key("name")
  private String name;

  @Key("import_token")
  private String importToken;

  public Integer getCount() {
    return count;
  }

  public String getImportToken() {
    return importToken;
  }

  public String getName() {
    return name;
  }

}
