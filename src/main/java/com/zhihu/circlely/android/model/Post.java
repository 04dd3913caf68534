/*
 * Links a circle and its poster with an origin circle and origin poster, all parsed from JSON and
 * each replaceable through its setter. Nothing is derived: each getter returns the stored
 * reference, which is null when its key was absent.
 */
package com.zhihu.circlely.android.model;

import com.google.api.client.util.Key;

public class Post extends BaseObject {

  @Key("circle")
  private Circle circle;

  @Key("poster")
  private Editor poster;

  @Key("origin_circle")
  private Circle originCircle;

  @Key("origin_poster")
  private Editor originPoster;

  public Circle getCircle() {
    return circle;
  }

  public void setCircle(Circle circle) {
    this.circle = circle;
  }

  public Editor getPoster() {
    return poster;
  }

  public void setPoster(Editor poster) {
    this.poster = poster;
  }

  public Circle getOriginCircle() {
    return originCircle;
  }

  public void setOriginCircle(Circle originCircle) {
    this.originCircle = originCircle;
  }

  public Editor getOriginPoster() {
    return originPoster;
  }

  public void setOriginPoster(Editor originPoster) {
    this.originPoster = originPoster;
  }
}
