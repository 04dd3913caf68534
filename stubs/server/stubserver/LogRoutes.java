// Stand-in log server (see Server): takes the app's gzipped protobuf log entries and batches,
// checks their X-ZA headers, keeps each entry (section "logs") and reads them back.
package stubserver;

import com.alibaba.fastjson.JSONObject;
import com.zhihu.za.proto.ZaLogBatchEntry;
import com.zhihu.za.proto.ZaLogEntry;

import java.io.IOException;
import java.util.Base64;
import java.util.Collections;
import java.util.List;

import okio.Buffer;
import okio.GzipSource;
import okio.Okio;

final class LogRoutes {
    private LogRoutes() {
    }

    static Object entry(Server.Request r) throws IOException {
        return keep(r, Collections.singletonList(ZaLogEntry.ADAPTER.decode(body(r))));
    }

    static Object batch(Server.Request r) throws IOException {
        return keep(r, ZaLogBatchEntry.ADAPTER.decode(body(r)).entry);
    }

    /** The kept entries, oldest first: type, request number, headers and the entry (base64). */
    static Object logs(Server.Request r) {
        JSONObject answer = new JSONObject();
        answer.put("logs", r.server.table("logs"));
        return answer;
    }

    /**
     * The gunzipped body, after the headers are checked; 503 while "logs_down" is set. Each
     * request counts in "log_requests".
     */
    private static byte[] body(Server.Request r) throws IOException {
        r.server.db.put("log_requests", r.server.db.getIntValue("log_requests") + 1);
        if (r.server.db.getBooleanValue("logs_down")) {
            throw new Server.Fail(503, "log server down");
        }
        if (!"application/x-protobuf".equals(r.headers.getFirst("Content-Type"))
                || !"gzip".equals(r.headers.getFirst("Content-Encoding"))
                || r.headers.getFirst("X-ZA-Log-Version") == null) {
            throw new Server.Fail(400, "not a log request");
        }
        return Okio.buffer(new GzipSource(new Buffer().write(r.bytes))).readByteArray();
    }

    private static Object keep(Server.Request r, List<ZaLogEntry> entries) {
        if (!String.valueOf(entries.size()).equals(r.headers.getFirst("X-ZA-Batch-Size"))) {
            throw new Server.Fail(400, "X-ZA-Batch-Size is not the entry count");
        }
        int request = r.server.db.getIntValue("log_requests");
        for (ZaLogEntry entry : entries) {
            JSONObject row = new JSONObject();
            row.put("type", String.valueOf(entry.log_type));
            row.put("request", request);
            row.put("batch_size", entries.size());
            row.put("product", r.headers.getFirst("X-ZA-Product"));
            row.put("platform", r.headers.getFirst("X-ZA-Platform"));
            row.put("entry", Base64.getEncoder().encodeToString(entry.encode()));
            r.server.table("logs").add(row);
        }
        return new JSONObject();
    }
}
