/*
 * Wraps the Editor lists that responses return under the keys editors, users or members, plus an
 * integer time. Each list getter returns a new empty list when its key was absent, while time may
 * be null.
 */
package com.zhihu.circlely.android.model;

import com.google.api.client.util.Key;

import java.util.ArrayList;
import java.util.List;

public class Editors extends BaseObject {

  @Key("editors")
  private List<Editor> editors;

  @Key("users")
  private List<Editor> users;

  @Key("time")
  private Integer time;

  @Key("members")
  private List<Editor> members;

  public List<Editor> getEditors() {
    return editors == null ? new ArrayList<Editor>() : editors;
  }

  public List<Editor> getUsers() {
    return users == null ? new ArrayList<Editor>() : users;
  }

  public Integer getTime() {
    return time;
  }

  public List<Editor> getMembers() {
    return members == null ? new ArrayList<Editor>() : members;
  }
}
