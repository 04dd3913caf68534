// Stand-in backend (see Server): the list screens (stories, followers and followees, editors,
// members, inviting and removing editors).
package stubserver;

import com.alibaba.fastjson.JSONObject;

import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

final class ListRoutes {
    private ListRoutes() {
    }

    /** One page of rows, newest first by key, below the {time} cursor, as views under listKey. */
    static JSONObject page(Server.Request r, String listKey, String key, List<JSONObject> rows, Function<JSONObject, JSONObject> view) {
        JSONObject answer = new JSONObject();
        List<JSONObject> views = new ArrayList<>();
        for (JSONObject row : Server.pageBefore(rows, key, r.cursor("time"), answer, "time")) {
            views.add(view.apply(row));
        }
        answer.put(listKey, views);
        return answer;
    }

    /** A story as a Story: its poster, and the circle of the list (else its first circle). */
    static JSONObject story(Server.Request r, JSONObject story) {
        JSONObject view = new JSONObject();
        for (String key : new String[]{"id", "title", "time", "type"}) {
            view.put(key, story.get(key));
        }
        view.put("display_date", DateTimeFormatter.ofPattern("M月d日").withZone(ZoneOffset.ofHours(8))
                .format(Instant.ofEpochSecond(story.getIntValue("time"))));
        view.put("poster", Views.user(r.server.find("users", story.getIntValue("user_id")), r.me));
        String circleId = r.path.contains("/circle/") ? r.params.get("id") : null;
        List<Object> circleIds = Views.ids(story, "circle_ids");
        if (circleId != null || !circleIds.isEmpty()) {
            int id = circleId != null ? Integer.parseInt(circleId) : (Integer) circleIds.get(0);
            view.put("circle", Views.circle(r.server, r.server.find("circles", id), r.me));
        }
        return view;
    }

    /** The stories a user ("me" or an id) posted, paged by before/{time}. */
    static Object posts(Server.Request r) {
        JSONObject user = r.user("id");
        return page(r, "stories", "time", r.server.select("stories", s -> s.getIntValue("user_id") == user.getIntValue("id")), s -> story(r, s));
    }

    static Object circleStories(Server.Request r) {
        int id = r.server.find("circles", r.id("id")).getIntValue("id");
        return page(r, "stories", "time", r.server.select("stories", s -> Views.ids(s, "circle_ids").contains(id)), s -> story(r, s));
    }

    /** The users who follow a user, paged by id. */
    static Object followers(Server.Request r) {
        JSONObject user = r.user("id");
        return page(r, "users", "id", r.server.select("users", u -> Views.ids(user, "followers").contains(u.getIntValue("id"))), u -> Views.user(u, r.me));
    }

    /** The users a user follows, paged by id. */
    static Object followees(Server.Request r) {
        JSONObject user = r.user("id");
        return page(r, "users", "id", r.server.select("users", u -> Views.has(u, "followers", user)), u -> Views.user(u, r.me));
    }

    /** The signed-in user's followees from the other network who are here, by page number. */
    static Object zhihuFollowees(Server.Request r) {
        JSONObject me = r.requireMe();
        List<JSONObject> users = new ArrayList<>();
        for (JSONObject user : Server.page(r.server.select("users", u -> Views.ids(me, "zhihu_followees").contains(u.getIntValue("id"))), r.id("page"))) {
            users.add(Views.user(user, me));
        }
        JSONObject answer = new JSONObject();
        answer.put("users", users);
        return answer;
    }

    /** The creator and the editors of a circle. */
    static Object editors(Server.Request r) {
        JSONObject circle = r.server.find("circles", r.id("id"));
        List<JSONObject> editors = new ArrayList<>();
        editors.add(Views.user(r.server.find("users", circle.getIntValue("creator")), r.me));
        editors.addAll(Views.users(r.server, Views.ids(circle, "editors"), r.me));
        JSONObject answer = new JSONObject();
        answer.put("editors", editors);
        return answer;
    }

    /** The members of a circle, paged by id. */
    static Object members(Server.Request r) {
        JSONObject circle = r.server.find("circles", r.id("id"));
        return page(r, "members", "id", r.server.select("users", u -> Views.has(circle, "members", u)), u -> Views.user(u, r.me));
    }

    /** The circle's creator invites a user as an editor: an invitation to that user. */
    static Object inviteEditor(Server.Request r) {
        JSONObject circle = creatorsCircle(r);
        JSONObject invitation = new JSONObject();
        invitation.put("circle_id", circle.getIntValue("id"));
        invitation.put("user_id", r.server.find("users", r.id("editor_id")).getIntValue("id"));
        invitation.put("inviter", r.me.getIntValue("id"));
        r.server.insert("invitations", invitation);
        return new JSONObject();
    }

    /** The circle's creator removes one of its editors; a user who is none (the creator too) is a 400. */
    static Object removeEditor(Server.Request r) {
        if (!Views.ids(creatorsCircle(r), "editors").remove((Object) r.id("editor_id"))) {
            throw new Server.Fail(400, "不是主编");
        }
        return new JSONObject();
    }

    /** The circle {circle_id}, or a 403 unless the signed-in user created it. */
    private static JSONObject creatorsCircle(Server.Request r) {
        JSONObject me = r.requireMe();
        JSONObject circle = r.server.find("circles", r.id("circle_id"));
        if (circle.getIntValue("creator") != me.getIntValue("id")) {
            throw new Server.Fail(403, "没有权限");
        }
        return circle;
    }
}
