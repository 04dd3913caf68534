package com.zhihu.circlely.android.model;

/**
 * The brand of an ad story, filled from JSON (its keys stay readable through get(key)).
 */
public class StoryBrand extends BaseObject {
}
