/*
 * Chain used when useTestServer is set as the core is constructed. It adds a batching handler and
 * then a simple handler, in that order.
 */
package com.zhihu.android.data.analytics;

import android.content.Context;

import java.util.List;

final class ZaLogPipeline extends LogChain {
    private BatchLogHandler batchHandler;
    private SimpleLogHandler simpleHandler;

    public ZaLogPipeline(Context context) {
        super();
        this.batchHandler = new BatchLogHandler(context, 10);
        this.simpleHandler = new SimpleLogHandler();
    }

    @Override
    protected final void collectHandlers(List<ZaLogHandler> handlers) {
        handlers.add(batchHandler);
        handlers.add(simpleHandler);
    }
}
