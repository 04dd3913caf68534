// Stand-in backend (see Server): circles (lists, join, quit, no-interest, thumbnail).
package stubserver;

import com.alibaba.fastjson.JSONObject;

import java.util.Base64;
import java.util.List;

final class CircleRoutes {
    private CircleRoutes() {
    }

    static JSONObject list(Server s, List<JSONObject> circles, JSONObject me) {
        JSONObject answer = new JSONObject();
        answer.put("circles", Views.circles(s, circles, me));
        return answer;
    }

    static Object circlesOfStory(Server.Request r) {
        JSONObject story = r.server.find("stories", r.id("id"));
        return list(r.server, r.server.select("circles", c -> Views.ids(story, "circle_ids").contains(c.getIntValue("id"))), r.me);
    }

    /** The circles the signed-in user created or edits. */
    static Object ownedCircles(Server.Request r) {
        JSONObject me = r.requireMe();
        return list(r.server, r.server.select("circles", c -> Views.edits(c, me)), me);
    }

    /**
     * The circles a user ("me" or an id) is in, newest first, paged by before/{time}; with
     * for=unfollow only those joined as a member (which can be quit).
     */
    static Object circlesOfUser(Server.Request r) {
        JSONObject user = r.user("id");
        boolean unfollow = "unfollow".equals(r.query.get("for"));
        List<JSONObject> circles = r.server.select("circles", c -> Views.has(c, "members", user)
                || !unfollow && Views.edits(c, user));
        JSONObject answer = new JSONObject();
        answer.put("circles", Views.circles(r.server, Server.pageBefore(circles, "time", r.cursor("time"), answer, "time"), r.me));
        return answer;
    }

    static Object circle(Server.Request r) {
        return Views.circle(r.server, r.server.find("circles", r.id("id")), r.me);
    }

    static Object relatedCircles(Server.Request r) {
        JSONObject circle = r.server.find("circles", r.id("id"));
        return list(r.server, r.server.select("circles", c -> Views.ids(circle, "related").contains(c.getIntValue("id"))
                && !Views.has(c, "no_interest", r.me)), r.me);
    }

    /** Joins as a member, or with {"invitation_id"} of an invitation to me as an editor. */
    static Object join(Server.Request r) throws Exception {
        JSONObject me = r.requireMe();
        JSONObject circle = r.server.find("circles", r.id("id"));
        Integer invitationId = r.body().getInteger("invitation_id");
        if (invitationId == null) {
            if (!Views.has(circle, "members", me)) {
                Views.ids(circle, "members").add(me.getIntValue("id"));
            }
        } else {
            List<JSONObject> invitations = r.server.select("invitations", i -> i.getIntValue("id") == invitationId
                    && i.getIntValue("circle_id") == circle.getIntValue("id") && i.getIntValue("user_id") == me.getIntValue("id"));
            if (invitations.isEmpty()) {
                JSONObject answer = Views.circle(r.server, circle, me);
                answer.put("error_msg", "邀请无效");
                return answer;
            }
            r.server.table("invitations").removeAll(invitations);
            Views.ids(circle, "members").remove(me.get("id"));
            Views.ids(circle, "editors").add(me.getIntValue("id"));
        }
        return Views.circle(r.server, circle, me);
    }

    static Object quit(Server.Request r) {
        JSONObject me = r.requireMe();
        JSONObject circle = r.server.find("circles", r.id("id"));
        if (!Views.has(circle, "members", me)) {
            JSONObject answer = Views.circle(r.server, circle, me);
            answer.put("error_msg", "还没有订阅");
            return answer;
        }
        Views.ids(circle, "members").remove(me.get("id"));
        return Views.circle(r.server, circle, me);
    }

    static Object noInterest(Server.Request r) {
        JSONObject me = r.requireMe();
        JSONObject circle = r.server.find("circles", r.id("id"));
        if (!Views.has(circle, "no_interest", me)) {
            Views.ids(circle, "no_interest").add(me.getIntValue("id"));
        }
        return new JSONObject();
    }

    /** Stores the body as the circle's thumbnail (creator or editors only) and points the url at it. */
    static Object uploadThumbnail(Server.Request r) {
        JSONObject me = r.requireMe();
        JSONObject circle = r.server.find("circles", r.id("id"));
        if (!Views.edits(circle, me)) {
            throw new Server.Fail(403, "没有权限");
        }
        circle.put("thumbnail_data", Base64.getEncoder().encodeToString(r.bytes));
        circle.put("thumbnail", "http://" + r.host + Server.API + "/circle/" + circle.get("id") + "/thumbnail?v=" + r.bytes.length);
        return Views.circle(r.server, circle, me);
    }

    static Object thumbnail(Server.Request r) {
        String data = r.server.find("circles", r.id("id")).getString("thumbnail_data");
        if (data == null) {
            throw new Server.Fail(404, "no thumbnail");
        }
        return Base64.getDecoder().decode(data);
    }
}
