package com.zhihu.circlely.android.model;

/**
 * One creative of an ad story, filled from JSON (its keys stay readable through get(key)).
 */
public class StoryCreative extends BaseObject {
}
