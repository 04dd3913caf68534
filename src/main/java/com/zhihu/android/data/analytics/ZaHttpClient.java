/*
 * Posts protobuf-encoded log entries, one at a time or in batches, as gzip-compressed HTTP bodies.
 * The server is chosen from useTestServer on each request. Product and platform codes are read
 * from the ZhihuAnalytics singleton, so before initialize() getInstance() throws inside post and
 * the send returns false. Every exception is caught and turned into false, so callers only learn
 * whether the send succeeded.
 */
package com.zhihu.android.data.analytics;

import android.support.annotation.WorkerThread;

import com.zhihu.za.proto.ZaLogBatchEntry;
import com.zhihu.za.proto.ZaLogEntry;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.URL;
import java.util.zip.GZIPOutputStream;

public final class ZaHttpClient {
    /**
     * AnalyticsCore also reads this flag, once at construction, to choose its pipeline.
     */
    public static boolean useTestServer = false;

    @WorkerThread
    public static boolean sendEntry(ZaLogEntry entry) {
        return post("/api/v1/logs/entry", entry.encode(), 1);
    }

    @WorkerThread
    public static boolean sendBatch(ZaLogBatchEntry batch) {
        // The batch-size header carries the number of entries, for example 200 for a full upload
        // round.
        return post("/api/v1/logs/batch", batch.encode(), batch.entry.size());
    }

    private static boolean post(String path, byte[] data, int batchSize) {
        try {
            String prefix = useTestServer ?
                    "http://logs-test.example:9999" : "https://logs.example";

            URL url = new URL(prefix + path);
            HttpURLConnection conn = (HttpURLConnection)url.openConnection();
            conn.setConnectTimeout(10 * 1000);
            conn.setReadTimeout(10 * 1000);
            conn.setDoOutput(true);
            conn.setRequestMethod("POST");
            conn.setRequestProperty("Content-Type", "application/x-protobuf");
            conn.setRequestProperty("Content-Encoding", "gzip");
            conn.setRequestProperty("X-ZA-Log-Version", "0.9.78");
            conn.setRequestProperty("X-ZA-Batch-Size", String.valueOf(batchSize));

            if (ZhihuAnalytics.getInstance().getProduct() != null) {
                conn.setRequestProperty("X-ZA-Product",
                        String.valueOf(ZhihuAnalytics.getInstance().getProduct().getValue()));
            }

            if (ZhihuAnalytics.getInstance().getPlatform() != null) {
                conn.setRequestProperty("X-ZA-Platform",
                        String.valueOf(ZhihuAnalytics.getInstance().getPlatform().getValue()));
            }

            conn.setUseCaches(false);

            OutputStream out = conn.getOutputStream();
            out.write(gzip(data));
            out.flush();
            out.close();

            // Only a 2xx status counts as delivered: 204 gives true, while 304 or 500 give false.
            int status = conn.getResponseCode();
            return 200 <= status && status < 300;
        } catch (ProtocolException e) {
            e.printStackTrace();
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * Compresses the whole payload in memory. The gzip stream is closed before bos is read so that
     * the gzip trailer gets written, and it is then set to null so the finally block does not
     * close it again. Any failure is rethrown as a plain Exception, which post reports as false.
     */
    private static byte[] gzip(byte[] data) throws Exception {
        ByteArrayOutputStream bos = null;
        GZIPOutputStream gzip = null;

        try {
            bos = new ByteArrayOutputStream();
            gzip = new GZIPOutputStream(bos);
            gzip.write(data);
            gzip.flush();
            gzip.close();
            gzip = null;
            return bos.toByteArray();
        } catch (Exception e) {
            throw new Exception();
        } finally {
            if (gzip != null) {
                try {
                    gzip.close();
                } catch (Exception e) {}
            }
        }
    }
}
