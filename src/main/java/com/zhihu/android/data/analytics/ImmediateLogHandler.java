package com.zhihu.android.data.analytics;

import java.util.List;

/**
 * Sends every entry as it comes.
 */
final class ImmediateLogHandler extends LogChain {
    @Override
    protected final void collectHandlers(List<ZaLogHandler> handlers) {
        handlers.add(new SimpleLogHandler());
    }
}
