/*
 * On a worker thread, sends stored log entries to the server in rounds of at most 200, then trims
 * storage to 3000 entries. Each round rechecks storage, loads up to 200 entries and sends them as
 * one batch. It deletes them only if the send succeeds, then sleeps 3 seconds. The loop stops when
 * storage is empty or unavailable, or after three send failures or three unstable checks.
 */
package com.zhihu.android.data.analytics;

import android.content.Context;
import android.support.annotation.WorkerThread;

import com.zhihu.android.data.analytics.util.LogStorage;
import com.zhihu.android.data.analytics.util.Logger;
import com.zhihu.za.proto.ZaLogBatchEntry;
import com.zhihu.za.proto.ZaLogEntry;

import java.io.IOException;
import java.util.ArrayList;

final class ZaLogUploader {
    @WorkerThread
    public static boolean uploadPendingLogs(Context context) {
        boolean success = true;

        if (context != null && LogStorage.isAvailable(context, false)) {
            int sendFailCount = 0;
            int unstableCount = 0;

            try {
                // 发送失败或状态检查失败累计 3 次后停止
                while (sendFailCount < 3 && unstableCount < 3) {
                    if (!LogStorage.isAvailable(context, false)) {
                        break;
                    }

                    // An unstable check does not skip the round; it only counts toward the stop
                    // limit.
                    if (!LogStorage.isStable(context, false)) {
                        unstableCount += 1;
                    }

                    long count = LogDao.count();
                    Logger.log("zaLogCount:" + count);

                    if (count <= 0) {
                        break;
                    }

                    // Example: with 450 stored entries and every send succeeding, the rounds send
                    // 200, 200 and then 50.
                    if (count >= 200) {
                        count = 200;
                    }

                    try {
                        ArrayList<ZaLogEntry> entries = new ArrayList<>();
                        LogDao.load(count, entries);

                        ZaLogBatchEntry batch = new ZaLogBatchEntry.Builder()
                                .entry(entries)
                                .build();

                        if (ZaHttpClient.sendBatch(batch)) {
                            Logger.log("send success");
                            // Deletes the same count that was loaded, so entries from a failed
                            // send stay for a later round or run.
                            LogDao.delete(count);
                        } else {
                            sendFailCount += 1;
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        sendFailCount += 1;
                    }

                    try {
                        Thread.sleep(3000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                // 本地最多保留 3000 条日志,多出的删除
                long storedCount = LogDao.count();
                // Example: 3,250 entries left after sending leads to 250 being deleted.
                if (storedCount > 3000) {
                    LogDao.delete(storedCount - 3000);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            success = false;
        }

        // True even when sends failed; false only when there was no context or storage was
        // unavailable at the start.
        return success;
    }
}
