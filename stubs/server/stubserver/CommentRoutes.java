// Stand-in backend (see Server): comments of a story, posting, likes and replies.
package stubserver;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

final class CommentRoutes {
    private CommentRoutes() {
    }

    static JSONObject view(Server s, JSONObject comment, JSONObject me) {
        JSONObject view = new JSONObject();
        view.put("id", comment.get("id"));
        view.put("content", comment.get("content"));
        view.put("time", comment.get("time"));
        view.put("likes", Views.ids(comment, "likers").size());
        view.put("voted", Views.has(comment, "likers", me));
        view.put("own", me != null && comment.getIntValue("user_id") == me.getIntValue("id"));
        view.put("user", Views.user(s.find("users", comment.getIntValue("user_id")), me));
        if (comment.get("reply_to") != null) {
            JSONObject replied = s.find("comments", comment.getIntValue("reply_to"));
            JSONObject repliedView = new JSONObject();
            repliedView.put("id", replied.get("id"));
            repliedView.put("content", replied.get("content"));
            repliedView.put("user", Views.user(s.find("users", replied.getIntValue("user_id")), me));
            view.put("reply_to", repliedView);
        }
        return view;
    }

    static List<JSONObject> views(Server s, List<JSONObject> comments, JSONObject me) {
        List<JSONObject> views = new ArrayList<>();
        for (JSONObject comment : comments) {
            views.add(view(s, comment, me));
        }
        return views;
    }

    /** A page of comments, newest first, paged by before/{id of the last comment}. */
    static JSONObject page(Server.Request r, List<JSONObject> comments) {
        JSONObject answer = new JSONObject();
        answer.put("count", comments.size());
        answer.put("comments", views(r.server, Server.pageBefore(comments, "id", r.cursor("before"), new JSONObject(), "id"), r.me));
        return answer;
    }

    /** All comments of the story, replies included. */
    static Object comments(Server.Request r) {
        int story = r.server.find("stories", r.id("id")).getIntValue("id");
        return page(r, r.server.select("comments", c -> c.getIntValue("story_id") == story));
    }

    /** The comments of the story that reply to none. */
    static Object normalComments(Server.Request r) {
        int story = r.server.find("stories", r.id("id")).getIntValue("id");
        return page(r, r.server.select("comments", c -> c.getIntValue("story_id") == story && c.get("reply_to") == null));
    }

    /** {"content"[, "reply_to"]} from the signed-in user; empty content is refused in the body. */
    static Object create(Server.Request r) throws Exception {
        JSONObject me = r.requireMe();
        JSONObject body = r.body();
        JSONObject comment = new JSONObject();
        comment.put("story_id", r.server.find("stories", r.id("id")).getIntValue("id"));
        String content = body.getString("content");
        if (content == null || content.trim().isEmpty()) {
            JSONObject answer = new JSONObject();
            answer.put("error_msg", "评论不能为空");
            return answer;
        }
        comment.put("user_id", me.getIntValue("id"));
        comment.put("content", content);
        comment.put("time", Server.now());
        comment.put("reply_to", body.getInteger("reply_to"));
        return view(r.server, r.server.insert("comments", comment), me);
    }

    static Object like(Server.Request r) {
        JSONObject me = r.requireMe();
        JSONObject comment = r.server.find("comments", r.id("id"));
        if (!Views.has(comment, "likers", me)) {
            Views.ids(comment, "likers").add(me.getIntValue("id"));
        }
        return view(r.server, comment, me);
    }

    static Object unlike(Server.Request r) {
        JSONObject me = r.requireMe();
        JSONObject comment = r.server.find("comments", r.id("id"));
        Views.ids(comment, "likers").remove(me.get("id"));
        return view(r.server, comment, me);
    }

    static JSONObject story(Server s, JSONObject comment) {
        JSONObject story = s.find("stories", comment.getIntValue("story_id"));
        JSONObject view = new JSONObject();
        view.put("id", story.get("id"));
        view.put("title", story.get("title"));
        return view;
    }

    static Object likes(Server.Request r) {
        JSONObject comment = r.server.find("comments", r.id("id"));
        JSONObject answer = new JSONObject();
        answer.put("comment", view(r.server, comment, r.me));
        answer.put("users", Views.users(r.server, Views.ids(comment, "likers"), r.me));
        answer.put("story", story(r.server, comment));
        return answer;
    }

    static Object replies(Server.Request r) {
        JSONObject comment = r.server.find("comments", r.id("id"));
        JSONObject answer = new JSONObject();
        answer.put("origin_comment", view(r.server, comment, r.me));
        answer.put("replies", views(r.server, r.server.select("comments", c -> c.get("reply_to") != null
                && c.getIntValue("reply_to") == comment.getIntValue("id")), r.me));
        answer.put("story", story(r.server, comment));
        return answer;
    }
}
