package com.zhihu.android.data.analytics.util;

/**
 * The core's pipeline queue; it holds nothing yet.
 */
public final class PipelineQueue {
}
