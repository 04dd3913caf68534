// Stand-in backend (see Server): the status service's announcement for the app's version.
package stubserver;

import com.alibaba.fastjson.JSONObject;

final class SettingRoutes {
    private SettingRoutes() {
    }

    /**
     * The newest release of the seed's "versions" section above the asking version code: its text
     * and download url. None above: a text saying the asking version is the newest.
     */
    static Object announcement(Server.Request r) {
        int code = r.id("version_code");
        JSONObject newest = null;
        for (JSONObject version : r.server.select("versions", v -> v.getIntValue("version_code") > code)) {
            if (newest == null || version.getIntValue("version_code") > newest.getIntValue("version_code")) {
                newest = version;
            }
        }
        JSONObject answer = new JSONObject();
        if (newest == null) {
            answer.put("text", r.params.get("version_name") + " 已是最新版本");
        } else {
            answer.put("text", newest.getString("version_name") + " 新版本：" + newest.getString("text"));
            answer.put("url", newest.getString("url"));
        }
        return answer;
    }
}
