// Stand-in backend (see Server): how stored rows look in answers, as the app's models read them.
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

public final class Views {
    private Views() {
    }

    /** Whether the list stored under key holds the user's id (a null user holds nothing). */
    public static boolean has(JSONObject row, String key, JSONObject user) {
        JSONArray ids = row.getJSONArray(key);
        return user != null && ids != null && ids.contains(user.getIntValue("id"));
    }

    /** Whether the user (null: nobody) created the circle or is one of its editors. */
    public static boolean edits(JSONObject circle, JSONObject user) {
        return user != null && (circle.getIntValue("creator") == user.getIntValue("id") || has(circle, "editors", user));
    }

    /** The list of ids under key, created empty when missing. */
    public static JSONArray ids(JSONObject row, String key) {
        JSONArray ids = row.getJSONArray(key);
        if (ids == null) {
            ids = new JSONArray();
            row.put(key, ids);
        }
        return ids;
    }

    /** A user as an Editor, seen by me (null: anonymous). */
    public static JSONObject user(JSONObject user, JSONObject me) {
        JSONObject view = new JSONObject();
        for (String key : new String[]{"id", "name", "bio", "avatar", "title", "url", "zhihu_url_token", "wechat_bound"}) {
            view.put(key, user.get(key));
        }
        view.put("is_self", me != null && me.getIntValue("id") == user.getIntValue("id"));
        view.put("following", has(user, "followers", me));
        return view;
    }

    /** The users of the ids, each as an Editor seen by me. */
    public static List<JSONObject> users(Server s, List<Object> ids, JSONObject me) {
        List<JSONObject> users = new ArrayList<>();
        for (Object id : ids) {
            users.add(user(s.find("users", (Integer) id), me));
        }
        return users;
    }

    /** A circle as a Circle, seen by me. */
    public static JSONObject circle(Server s, JSONObject circle, JSONObject me) {
        JSONObject view = new JSONObject();
        for (String key : new String[]{"id", "name", "description", "thumbnail", "image", "style", "member_alias", "time"}) {
            view.put(key, circle.get(key));
        }
        view.put("creator", user(s.find("users", circle.getIntValue("creator")), me));
        view.put("following", has(circle, "members", me) || edits(circle, me));
        JSONObject count = new JSONObject();
        count.put("editors", ids(circle, "editors").size());
        count.put("members", ids(circle, "members").size());
        count.put("stories", s.select("stories", story -> ids(story, "circle_ids").contains(circle.getIntValue("id"))).size());
        view.put("count", count);
        return view;
    }

    public static List<JSONObject> circles(Server s, List<JSONObject> circles, JSONObject me) {
        List<JSONObject> views = new ArrayList<>();
        for (JSONObject circle : circles) {
            views.add(circle(s, circle, me));
        }
        return views;
    }
}
