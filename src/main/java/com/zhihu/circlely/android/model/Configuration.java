/*
 * Realm-stored key/value pair whose key string is the primary key, so each key identifies one
 * stored record. Getters and setters pass both strings through unchanged.
 */
package com.zhihu.circlely.android.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class Configuration extends RealmObject {

  @PrimaryKey private String key;

  private String value;

  public Configuration() {
  }

  public Configuration(String key, String value) {
    this.key = key;
    this.value = value;
  }

  public void setKey(String key) {
    this.key = key;
  }

  public void setValue(String value) {
    this.value = value;
  }

  public String getKey() {
    return this.key;
  }

  public String getValue() {
    return value;
  }

}
