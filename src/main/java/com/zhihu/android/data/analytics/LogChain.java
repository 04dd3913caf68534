package com.zhihu.android.data.analytics;

import com.zhihu.za.proto.ZaLogEntry;

import java.util.ArrayList;
import java.util.List;

/**
 * Hands each entry to the first of its handlers, each linked to the next. The handlers are
 * collected on the first add, since subclasses create them after super().
 */
abstract class LogChain {
    interface ChainListener {
        void startPeriodicService();
    }

    ChainListener listener;

    private ZaLogHandler first;

    public final void add(ZaLogEntry entry) {
        if (first == null) {
            List<ZaLogHandler> handlers = new ArrayList<>();
            collectHandlers(handlers);

            for (int i = handlers.size() - 1; i > 0; --i) {
                handlers.get(i - 1).nextHandler = handlers.get(i);
            }

            first = handlers.get(0);
        }

        first.handle(entry);

        if (listener != null) {
            listener.startPeriodicService();
        }
    }

    protected abstract void collectHandlers(List<ZaLogHandler> handlers);
}
