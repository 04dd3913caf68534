// Stand-in backend (see Server): the signed-in user's favorites, paged by before/{time}, and the
// import from the other network: import info for an account there (an import token), the import
// itself and giving it up. Users carry "favorites_importable" until they import or give up; the
// other network's accounts are the seed section "import_accounts" (uid, name, story_ids).
package stubserver;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

final class FavoriteRoutes {
    private FavoriteRoutes() {
    }

    /** A page of my favorite stories, newest favorite first; last_time is the next page's cursor. */
    static Object favorites(Server.Request r) {
        JSONObject me = r.requireMe();
        JSONObject answer = new JSONObject();
        List<JSONObject> stories = new ArrayList<>();
        for (JSONObject favorite : Server.pageBefore(r.server.select("favorites", f -> f.getIntValue("user_id") == me.getIntValue("id")),
                "time", r.cursor("time"), answer, "last_time")) {
            JSONObject story = r.server.find("stories", favorite.getIntValue("story_id"));
            JSONObject view = new JSONObject();
            for (String key : new String[]{"id", "title", "image", "time"}) {
                view.put(key, story.get(key));
            }
            stories.add(view);
        }
        answer.put("stories", stories);
        answer.put("importable", me.getBooleanValue("favorites_importable") ? 1 : 0);
        return answer;
    }

    /** What an import from the other network's account "user" would bring, with a token to run it. */
    static Object importInfo(Server.Request r) {
        JSONObject me = importer(r);
        if (!"sina".equals(r.query.get("source")) || r.query.get("access_token") == null) {
            throw new Server.Fail(400, "授权无效");
        }
        List<JSONObject> accounts = r.server.select("import_accounts", a -> a.getString("uid").equals(r.query.get("user")));
        if (accounts.isEmpty()) {
            throw new Server.Fail(404, "没有找到该账号的收藏夹");
        }
        JSONObject token = new JSONObject();
        token.put("import_token", UUID.randomUUID().toString());
        token.put("user_id", me.getIntValue("id"));
        token.put("uid", accounts.get(0).getString("uid"));
        r.server.table("import_tokens").add(token);
        JSONObject answer = new JSONObject();
        answer.put("name", accounts.get(0).getString("name"));
        answer.put("count", Views.ids(accounts.get(0), "story_ids").size());
        answer.put("import_token", token.getString("import_token"));
        return answer;
    }

    /** Adds the account's stories (those not yet there) to my favorites; the offer ends. */
    static Object importFavorites(Server.Request r) throws Exception {
        JSONObject me = importer(r);
        String importToken = r.body().getString("import_token");
        List<JSONObject> tokens = r.server.select("import_tokens", t -> t.getString("import_token").equals(importToken)
                && t.getIntValue("user_id") == me.getIntValue("id"));
        if (tokens.isEmpty()) {
            throw new Server.Fail(400, "导入凭证无效");
        }
        JSONObject account = r.server.select("import_accounts", a -> a.getString("uid").equals(tokens.get(0).getString("uid"))).get(0);
        int time = Server.now();
        for (Object storyId : Views.ids(account, "story_ids")) {
            if (r.server.select("favorites", f -> f.getIntValue("user_id") == me.getIntValue("id") && storyId.equals(f.get("story_id"))).isEmpty()) {
                JSONObject favorite = new JSONObject();
                favorite.put("user_id", me.getIntValue("id"));
                favorite.put("story_id", storyId);
                favorite.put("time", time--);
                r.server.table("favorites").add(favorite);
            }
        }
        r.server.table("import_tokens").removeAll(tokens);
        me.put("favorites_importable", false);
        return new JSONObject();
    }

    static Object giveUpImport(Server.Request r) {
        importer(r).put("favorites_importable", false);
        return new JSONObject();
    }

    /** Me, while the import is still offered to me. */
    private static JSONObject importer(Server.Request r) {
        JSONObject me = r.requireMe();
        if (!me.getBooleanValue("favorites_importable")) {
            throw new Server.Fail(403, "收藏夹已经导入或已放弃导入");
        }
        return me;
    }
}
