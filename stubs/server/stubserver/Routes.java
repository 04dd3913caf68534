// Stand-in backend (see Server): the route table, a section per area, each route pointing at one
// small static method in that area's XxxRoutes class:
//   static Object name(Server.Request r) -> a JSONObject/JSONArray/bean (200, JSON) or byte[];
//   throw new Server.Fail(status, message) for an error answer.
// r.id("x") reads path segment {x} (r.cursor("x") one that a route may lack), r.query the query,
// r.body() the JSON/form body, r.me the user of the request's token (r.requireMe() answers 401
// without one, r.user("id") reads "me" or an id); r.server.table/find/insert/select work on the
// seed's sections, Server.pageBefore/page page a list (Server.PAGE rows), Views turns rows into
// what the models read. New seed sections go into stubs/server/seed.json.
package stubserver;

import static stubserver.Server.API;

final class Routes {
    private Routes() {
    }

    static void register(Server s) {
        // sign-in stand-in, start jobs, circles, comments
        s.route("POST", API + "/sign_in", StartRoutes::signIn);
        s.route("GET", API + "/splash", StartRoutes::splash);
        s.route("GET", API + "/splash/{id}/image", StartRoutes::splashImage);
        s.route("GET", API + "/categories", StartRoutes::categories);
        s.route("GET", API + "/story/{id}/circles", CircleRoutes::circlesOfStory);
        s.route("GET", API + "/user/me/owned-circles", CircleRoutes::ownedCircles);
        s.route("GET", API + "/user/{id}/circles", CircleRoutes::circlesOfUser);
        s.route("GET", API + "/user/{id}/circles/before/{time}", CircleRoutes::circlesOfUser);
        s.route("GET", API + "/circle/{id}", CircleRoutes::circle);
        s.route("GET", API + "/circle/{id}/related", CircleRoutes::relatedCircles);
        s.route("POST", API + "/circle/{id}/join", CircleRoutes::join);
        s.route("POST", API + "/circle/{id}/quit", CircleRoutes::quit);
        s.route("POST", API + "/circle/{id}/no-interest", CircleRoutes::noInterest);
        s.route("POST", API + "/circle/{id}/thumbnail", CircleRoutes::uploadThumbnail);
        s.route("GET", API + "/circle/{id}/thumbnail", CircleRoutes::thumbnail);
        s.route("GET", API + "/story/{id}/comments", CommentRoutes::comments);
        s.route("GET", API + "/story/{id}/comments/before/{before}", CommentRoutes::comments);
        s.route("GET", API + "/story/{id}/normal-comments", CommentRoutes::normalComments);
        s.route("GET", API + "/story/{id}/normal-comments/before/{before}", CommentRoutes::normalComments);
        s.route("POST", API + "/story/{id}/comment", CommentRoutes::create);
        s.route("POST", API + "/comment/{id}/like", CommentRoutes::like);
        s.route("DELETE", API + "/comment/{id}/like", CommentRoutes::unlike);
        s.route("GET", API + "/comment/{id}/likes", CommentRoutes::likes);
        s.route("GET", API + "/comment/{id}/replies", CommentRoutes::replies);

        // analytics: the log server
        s.route("POST", "/api/v1/logs/entry", LogRoutes::entry);
        s.route("POST", "/api/v1/logs/batch", LogRoutes::batch);
        s.route("GET", "/api/v1/logs", LogRoutes::logs);

        // lists
        s.route("GET", API + "/user/{id}/posts", ListRoutes::posts);
        s.route("GET", API + "/user/{id}/posts/before/{time}", ListRoutes::posts);
        s.route("GET", API + "/circle/{id}/stories", ListRoutes::circleStories);
        s.route("GET", API + "/circle/{id}/stories/before/{time}", ListRoutes::circleStories);
        s.route("GET", API + "/user/{id}/followers", ListRoutes::followers);
        s.route("GET", API + "/user/{id}/followers/before/{time}", ListRoutes::followers);
        s.route("GET", API + "/user/{id}/followees", ListRoutes::followees);
        s.route("GET", API + "/user/{id}/followees/before/{time}", ListRoutes::followees);
        s.route("GET", API + "/zhihu-followees/page/{page}", ListRoutes::zhihuFollowees);
        s.route("GET", API + "/circle/{id}/editors", ListRoutes::editors);
        s.route("GET", API + "/circle/{id}/members", ListRoutes::members);
        s.route("GET", API + "/circle/{id}/members/before/{time}", ListRoutes::members);
        s.route("POST", API + "/circle/{circle_id}/invite/editor/{editor_id}", ListRoutes::inviteEditor);
        s.route("POST", API + "/circle/{circle_id}/remove/editor/{editor_id}", ListRoutes::removeEditor);

        // favorites
        s.route("GET", API + "/favorites/", FavoriteRoutes::favorites);
        s.route("GET", API + "/favorites/before/{time}", FavoriteRoutes::favorites);
        s.route("GET", API + "/favorites/import-info", FavoriteRoutes::importInfo);
        s.route("POST", API + "/favorites/import", FavoriteRoutes::importFavorites);
        s.route("POST", API + "/favorites/give-up-import", FavoriteRoutes::giveUpImport);

        // settings
        s.route("GET", "/api/daily/android/{version_name}/{version_code}", SettingRoutes::announcement);

        // notifications
        s.route("GET", API + "/notifications", NotificationRoutes::notifications);
        s.route("GET", API + "/notifications/before/{time}", NotificationRoutes::notifications);
        s.route("GET", API + "/invitation/{id}", NotificationRoutes::invitation);
        s.route("GET", API + "/story/{id}/likes", NotificationRoutes::likes);
        s.route("GET", API + "/story/{id}/reposts", NotificationRoutes::reposts);

    }
}
