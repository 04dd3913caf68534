package com.zhihu.circlely.android.view;

/**
 * The event bus of one activity, shared by the fragments it hosts.
 */
public class ActivityBus {
}
