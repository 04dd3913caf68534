// Stand-in backend (see Server): notifications, invitations, a story's likes and reposts.
package stubserver;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

final class NotificationRoutes {
    private NotificationRoutes() {
    }

    /**
     * The signed-in user's notifications, newest first, paged by before/{time of the last one};
     * last_time is the user's stored read time (rows not newer count as read).
     */
    static Object notifications(Server.Request r) {
        JSONObject me = r.requireMe();
        List<JSONObject> page = Server.pageBefore(r.server.select("notifications", n -> n.getIntValue("user_id") == me.getIntValue("id")),
                "time", r.cursor("time"), new JSONObject(), "time");
        List<JSONObject> views = new ArrayList<>();
        for (JSONObject notification : page) {
            views.add(view(r.server, notification, me));
        }
        JSONObject answer = new JSONObject();
        answer.put("notifications", views);
        answer.put("last_time", me.getIntValue("notifications_read_time"));
        return answer;
    }

    /** A notification with its users and the text of its subject (a comment, story or circle). */
    static JSONObject view(Server s, JSONObject notification, JSONObject me) {
        JSONObject view = new JSONObject();
        for (String key : new String[]{"id", "type", "object_id", "custom_text", "time"}) {
            view.put(key, notification.get(key));
        }
        List<JSONObject> users = Views.users(s, Views.ids(notification, "users"), me);
        view.put("users", users);
        view.put("user_count", users.size());
        int type = notification.getIntValue("type");
        int subject = notification.getIntValue("object_id");
        if (type == 1 || type == 2) {
            view.put("description", s.find("comments", subject).get("content"));
        } else if (type >= 20 && type <= 22) {
            view.put("description", s.find("stories", subject).get("title"));
        } else if (type == 10 || type == 11) {
            view.put("description", s.find("circles", s.find("invitations", subject).getIntValue("circle_id")).get("name"));
        } else if (type != 30 && type != 50) {
            view.put("description", s.find("circles", subject).get("name"));
        }
        return view;
    }

    /** An invitation to the signed-in user: the circle and who invited. */
    static Object invitation(Server.Request r) {
        JSONObject me = r.requireMe();
        JSONObject invitation = r.server.find("invitations", r.id("id"));
        if (invitation.getIntValue("user_id") != me.getIntValue("id")) {
            throw new Server.Fail(404, "invitation " + r.id("id") + " not found");
        }
        JSONObject answer = new JSONObject();
        answer.put("id", invitation.get("id"));
        answer.put("circle", Views.circle(r.server, r.server.find("circles", invitation.getIntValue("circle_id")), me));
        answer.put("inviter", Views.user(r.server.find("users", invitation.getIntValue("inviter")), me));
        return answer;
    }

    static Object likes(Server.Request r) {
        return storyUsers(r, "likers");
    }

    static Object reposts(Server.Request r) {
        return storyUsers(r, "reposters");
    }

    /** A story with its counts, and the users stored under key (likers or reposters). */
    static JSONObject storyUsers(Server.Request r, String key) {
        JSONObject story = r.server.find("stories", r.id("id"));
        JSONObject view = new JSONObject();
        view.put("id", story.get("id"));
        view.put("title", story.get("title"));
        JSONObject count = new JSONObject();
        count.put("likes", Views.ids(story, "likers").size());
        count.put("reposts", Views.ids(story, "reposters").size());
        count.put("comments", r.server.select("comments", c -> c.getIntValue("story_id") == story.getIntValue("id")).size());
        view.put("count", count);
        JSONObject answer = new JSONObject();
        answer.put("story", view);
        answer.put("users", Views.users(r.server, Views.ids(story, key), r.me));
        return answer;
    }
}
