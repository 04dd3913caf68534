package com.zhihu.circlely.android.model;

/**
 * A page of the home or a category timeline: stories and the time to page before.
 */
public class Timeline extends Stories {
}
