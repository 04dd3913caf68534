/*
 * Base for log handlers that move each entry onto the main thread. handle() only posts a message
 * and returns the entry at once. On the main looper, a realtime handler then dispatches the entry
 * itself, and any other handler passes it to nextHandler.
 */
package com.zhihu.android.data.analytics;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.zhihu.za.proto.ZaLogEntry;

abstract class ZaLogHandler implements LogSink {
    LogSink nextHandler;
    // 1: 交给下一个处理器, 2: 由当前处理器处理
    Handler mainHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public final void handleMessage(Message msg) {
            switch (msg.what) {
                // If nextHandler is null, a non-realtime entry goes nowhere.
                case 1: if (nextHandler != null) {
                    nextHandler.handle((ZaLogEntry)msg.obj);
                } break;
                case 2: dispatch((ZaLogEntry)msg.obj); break;
                default: break;
            }
        }
    };

    @Override
    public final ZaLogEntry handle(ZaLogEntry entry) {
        Message msg = mainHandler.obtainMessage();
        msg.what = isRealtime() ? 2 : 1;
        msg.obj = entry;
        mainHandler.sendMessage(msg);
        return entry;
    }

    public abstract boolean isRealtime();

    public abstract void dispatch(ZaLogEntry entry);
}
