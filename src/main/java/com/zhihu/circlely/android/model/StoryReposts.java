package com.zhihu.circlely.android.model;

/**
 * A story with the users who reposted it, filled from JSON: the same fields as StoryLikes.
 */
public class StoryReposts extends StoryLikes {
}
