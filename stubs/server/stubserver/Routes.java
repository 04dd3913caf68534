// Stand-in backend (see Server): the route table. Each area adds its lines in its own section
// below, pointing at one small static method per route in its own XxxRoutes class.
package stubserver;

import static stubserver.Server.API;

final class Routes {
    private Routes() {
    }

    static void register(Server s) {
        // net (issue 4): sign-in stand-in, start jobs, circles, comments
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

        // analytics (issue 5)

        // lists (issue 7)

        // favorites (issue 8)

        // settings (issue 9)

        // notifications (issue 10)
        s.route("GET", API + "/notifications", NotificationRoutes::notifications);
        s.route("GET", API + "/notifications/before/{time}", NotificationRoutes::notifications);
        s.route("GET", API + "/invitation/{id}", NotificationRoutes::invitation);
        s.route("GET", API + "/story/{id}/likes", NotificationRoutes::likes);
        s.route("GET", API + "/story/{id}/reposts", NotificationRoutes::reposts);

    }
}
